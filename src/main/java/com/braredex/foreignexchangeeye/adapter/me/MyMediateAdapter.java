/*
 * Binds a list of MediateDetailEntity records into item_my_mediate rows, one row per entry,
 * through BaseAdapter's getViewHolder and onBindViewHolder pair. Each bind fills the user, country
 * and time, status badge, title, emoji-rendered content, trader and amount views. It then uses the
 * status to decide which action buttons show. Taps on the two buttons are passed to Consumer
 * callbacks that the owning screen installs through the two setters. The callbacks are read at tap
 * time, so they may be set before or after rows are bound.
 */
package com.braredex.foreignexchangeeye.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.util.Consumer;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity.MediateDetailEntity;
import com.braredex.foreignexchangeeye.entity.my.TraderEntity;
import com.braredex.foreignexchangeeye.entity.my.UserEntity;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.vallatec.exposure.emotionmanager.emoji.EmojiDisplay;
import com.vallatec.exposure.emotionmanager.emoji.EmojiParse;
import com.vallatec.exposure.emotionmanager.utils.EmoticonsKeyboardUtils;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.util.List;

/**
 * 我的申诉的Adapter
 */
public class MyMediateAdapter extends BaseAdapter<MyMediateAdapter.MyMediateVH, MediateDetailEntity> {
    /**
     * Receives the row's entity when its replenish button is tapped; while null, taps do nothing.
     */
    private Consumer<MediateDetailEntity> onReplenishClick;
    /**
     * Receives the row's entity when its confirm button is tapped; while null, taps are ignored.
     */
    private Consumer<MediateDetailEntity> onConfirmSolvedClick;

    @Override
    protected MyMediateVH getViewHolder(View itemView, int viewType) {
        // Called when a row view is created; the holder caches the child views so each bind avoids
        // searching the view tree again.
        return new MyMediateVH(itemView);
    }

    public MyMediateAdapter(List<MediateDetailEntity> mData) {
        super(mData, R.layout.item_my_mediate);
    }

    @Override
    public void onBindViewHolder(MyMediateVH holder, int position) {
        super.onBindViewHolder(holder, position);
        Context context = holder.itemView.getContext();
        MediateDetailEntity mediateDetailEntity = mData.get(position);
        // User and trader are dereferenced without checks, so every entity must carry both.
        final UserEntity user = mediateDetailEntity.getUser();
        // 处理用户信息
        GlideApp.with(context)
                .load(user.getIcon())
                .apply(PicUtil.getAvatarRequest())
                .into(holder.ivHeader);
        holder.tvName.setText(user.getName());

        // 如果是中国，则不显示国旗和间隔线
        if ("156".equals(mediateDetailEntity.getCountryCode())) {
            // Visibility is set in both branches because holders are recycled, and a row must not
            // keep the flag state of the entity it showed before.
            holder.ivNationalFlag.setVisibility(View.GONE);
            holder.viewMargin.setVisibility(View.GONE);
        } else {
            holder.ivNationalFlag.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(mediateDetailEntity.getFlag())
                    .into(holder.ivNationalFlag);
            holder.viewMargin.setVisibility(View.VISIBLE);
        }
        // 处理国家和时间
        String exposureTime = MyString.getExposureTime(mediateDetailEntity.getTime(), context);
        // Joins the country name and the relative time from MyString.getExposureTime with one
        // space, in that order.
        holder.tvNationalTime.setText(String.format("%s %s", mediateDetailEntity.getCountryName(), exposureTime));

        // 处理申诉状态
        holder.tvState.setText(getMediateStateText(mediateDetailEntity.getAppend_status()));
        // A status outside the six mapped values gets an empty label and background id 0;
        // setBackgroundResource(0) removes the background, so the badge shows nothing.
        holder.tvState.setBackgroundResource(getMediateStateBg(mediateDetailEntity.getAppend_status()));
        holder.tvState.setTextColor(Color.parseColor("#FFFFFF"));
        // 处理标题
        String translateTitle = mediateDetailEntity.getTranslateTitle();
        // A null or empty translated title falls back to the original title; the content below
        // follows the same rule.
        if (TextUtils.isEmpty(translateTitle)) {
            translateTitle = mediateDetailEntity.getOriginalTitle();
        }
        holder.tvTitle.setText(translateTitle);
        // 处理内容
        String translateContent = mediateDetailEntity.getTranlateContent();
        if (TextUtils.isEmpty(translateContent)) {
            translateContent = mediateDetailEntity.getOriginalContent();
        }
        // Emoji codes are first turned into spans, then EmojiDisplay scales the emoticon images to
        // the content view's font height so they line up with the text.
        SpannableString spannableString = EmojiParse.getEmoji(context, translateContent);
        int fontHeight = EmoticonsKeyboardUtils.getFontHeight(holder.tvContent);
        SpannableString emotionContent = EmojiDisplay.getEmotionContent(context, spannableString, fontHeight);
        holder.tvContent.setText(emotionContent);

        // Each "调解" in the label becomes "投诉"; replaceAll treats the pattern as a regex, which
        // matches literally here because it has no special characters. The label must be non-null.
        holder.tvTraderLabel.setText(mediateDetailEntity.getObject_label().replaceAll("调解", "投诉"));
        // 初始化交易商信息
        TraderEntity trader = mediateDetailEntity.getTrader();
        GlideApp.with(context)
                .load(trader.getIco())
                .into(holder.ivTraderIcon);
        holder.tvTraderName.setText(trader.getName());
        // 初始化金额信息
        holder.tvMoneyLabel.setText(mediateDetailEntity.getAmount_label().replaceAll("调解", "投诉"));
        holder.tvMoney.setText(mediateDetailEntity.getAmount());

        // 设置已回复状态的事件
        if (mediateDetailEntity.getAppend_status() == 112) {
            // 已回复
            holder.tvConfirm.setVisibility(View.VISIBLE);
            // The end margin follows the confirm button, so no gap is left when the button is
            // hidden; only status 112 (已回复) shows them.
            holder.viewMarginEnd.setVisibility(View.VISIBLE);
        } else {
            holder.tvConfirm.setVisibility(View.GONE);
            holder.viewMarginEnd.setVisibility(View.GONE);
        }
        // Any status up to 112 shows the replenish button: 100, 110 and 112, plus any unmapped
        // lower value. 200, 301 and 401 hide it. For example, status 110 shows replenish only,
        // while 112 shows both buttons.
        if (mediateDetailEntity.getAppend_status() <= 112) {
            // 如果是待审核、处理中、已回复状态则显示追加按钮
            holder.tvReplenish.setVisibility(View.VISIBLE);
        } else {
            holder.tvReplenish.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind, so a recycled holder reports the entity now at
        // its position, captured by the lambda. The field is checked at tap time, so a listener
        // set later still takes effect.
        holder.tvReplenish.setOnClickListener(v -> {
            if (onReplenishClick != null) {
                onReplenishClick.accept(mediateDetailEntity);
            }
        });
        holder.tvConfirm.setOnClickListener(v -> {
            if (onConfirmSolvedClick != null) {
                onConfirmSolvedClick.accept(mediateDetailEntity);
            }
        });

        // 最后一个去掉分割线
        holder.viewDivider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces any earlier replenish callback; passing null makes taps do nothing but leaves the
     * button visible.
     */
    public void setOnReplenishClickListener(Consumer<MediateDetailEntity> onReplenishClick) {
        this.onReplenishClick = onReplenishClick;
    }

    public void setOnConfirmSolvedClickListener(Consumer<MediateDetailEntity> onConfirmSolvedClick) {
        this.onConfirmSolvedClick = onConfirmSolvedClick;
    }

    /**
     * 根据申诉状态获取状态的背景图片
     *
     * @param appendStatus 状态值
     * @return 返回背景图片的资源Id
     */
    private int getMediateStateBg(int appendStatus) {
        // Statuses 301 and 401 share the grey shape; any other unmapped value returns 0, meaning
        // no background.
        switch (appendStatus) {
            case 100:
                return R.drawable.shape_corner3_blue;
            case 110:
                return R.drawable.shape_corner3_red;
            case 112:
                return R.drawable.shape_corner3_yellow;
            case 200:
                return R.drawable.shape_corner3_green;
            case 301:
            case 401:
                return R.drawable.shape_corner3_grey;
            default:
                return 0;
        }
    }

    /**
     * 根据申诉状态获取状态的文字
     *
     * @param appendStatus 状态值
     * @return 返回状态值对应的文字
     */
    public static String getMediateStateText(int appendStatus) {
        // Being static, it can be called without an adapter instance; unmapped statuses yield an
        // empty string.
        switch (appendStatus) {
            case 100:
                return "待审核";
            case 110:
                return "处理中";
            case 112:
                return "已回复";
            case 200:
                return "已解决";
            case 301:
                return "已放弃";
            case 401:
                return "未通过";
            default:
                return "";
        }
    }

    /**
     * Holds every view a row binds, looked up once per holder; the last three fields back the
     * status-dependent action buttons.
     */
    protected static class MyMediateVH extends RecyclerView.ViewHolder {
        private ImageView ivHeader;
        private TextView tvName;
        private ImageView ivNationalFlag;
        private TextView tvNationalTime;
        private TextView tvState;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTraderLabel;
        private ImageView ivTraderIcon;
        private TextView tvTraderName;
        private TextView tvMoneyLabel;
        private TextView tvMoney;
        private View viewMargin;
        private View viewDivider;
        private TextView tvConfirm;
        private TextView tvReplenish;
        private View viewMarginEnd;


        /**
         * Each id must exist in item_my_mediate, because findViewById returns null otherwise and
         * binding would fail on first use.
         */
        public MyMediateVH(View itemView) {
            super(itemView);
            // 初始化用户信息相关的控件
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            ivNationalFlag = itemView.findViewById(R.id.iv_national_flag);
            tvNationalTime = itemView.findViewById(R.id.tv_national_time);
            tvState = itemView.findViewById(R.id.tv_state);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            // 初始化交易商信息相关的控件
            tvTraderLabel = itemView.findViewById(R.id.tv_trader_label);
            ivTraderIcon = itemView.findViewById(R.id.iv_trader_icon);
            tvTraderName = itemView.findViewById(R.id.tv_trader_name);
            // 初始化金额信息相关的控件
            tvMoneyLabel = itemView.findViewById(R.id.tv_money_label);
            tvMoney = itemView.findViewById(R.id.tv_money);
            // 初始化国家旗帜和国家名称之间的间隔空白
            viewMargin = itemView.findViewById(R.id.view_margin);
            viewDivider = itemView.findViewById(R.id.view_divider);
            // 初始化已回复状态的事件
            tvConfirm = itemView.findViewById(R.id.tv_confirm);
            tvReplenish = itemView.findViewById(R.id.tv_replenish);
            viewMarginEnd = itemView.findViewById(R.id.view_margin_end);
        }
    }
}

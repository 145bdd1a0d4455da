/*
 * Binds MediateDetailEntity records into item_mediate_solved rows. The rows show the same user,
 * country and time, status, title, content, trader and amount fields as the appeal list, but have
 * no action buttons or click callbacks. Each bind reads one entity by position and writes every
 * view, so a recycled row is overwritten. The badge text and background come from the two status
 * switch helpers at the bottom.
 */
package com.braredex.foreignexchangeeye.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.my.MediateEntity;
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
 * 我的已解决的Adapter
 */
public class SolvedAdapter extends BaseAdapter<SolvedAdapter.SolvedVH, MediateEntity.MediateDetailEntity> {
    @Override
    protected SolvedVH getViewHolder(View itemView, int viewType) {
        return new SolvedVH(itemView);
    }

    public SolvedAdapter(List<MediateEntity.MediateDetailEntity> mData) {
        super(mData, R.layout.item_mediate_solved);
    }

    @Override
    public void onBindViewHolder(SolvedVH holder, int position) {
        super.onBindViewHolder(holder, position);
        Context context = holder.itemView.getContext();
        MediateEntity.MediateDetailEntity mediateDetailEntity = mData.get(position);
        // User and trader are used without null checks, so every entity must carry both.
        final UserEntity user = mediateDetailEntity.getUser();
        // 处理用户信息
        GlideApp.with(context)
                .load(user.getIcon())
                .apply(PicUtil.getAvatarRequest())
                .into(holder.ivHeader);
        holder.tvName.setText(user.getName());

        // 如果是中国，则不显示国旗和间隔线
        if ("156".equals(mediateDetailEntity.getCountryCode())) {
            // Flag and spacer visibility are set in both branches so a recycled row does not keep
            // the previous entity's state.
            holder.ivNationalFlag.setVisibility(View.GONE);
            holder.viewMargin.setVisibility(View.GONE);
        } else {
            holder.ivNationalFlag.setVisibility(View.VISIBLE);
            // Flag images are loaded with PicUtil.getWikiRequest options here, and the trader icon
            // below with getGlideRequest.
            GlideApp.with(context)
                    .load(mediateDetailEntity.getFlag())
                    .apply(PicUtil.getWikiRequest())
                    .into(holder.ivNationalFlag);
            holder.viewMargin.setVisibility(View.VISIBLE);
        }
        // 处理国家和时间
        String exposureTime = MyString.getExposureTime(mediateDetailEntity.getTime(), context);
        // Joins the country name and the relative time from getExposureTime with a single space,
        // country first.
        holder.tvNationalTime.setText(String.format("%s %s", mediateDetailEntity.getCountryName(), exposureTime));

        // 处理申诉状态
        holder.tvState.setText(getMediateStateText(mediateDetailEntity.getAppend_status()));
        // A status outside the six mapped values gives an empty label and background id 0, which
        // clears the badge background.
        holder.tvState.setBackgroundResource(getMediateStateBg(mediateDetailEntity.getAppend_status()));
        holder.tvState.setTextColor(Color.parseColor("#FFFFFF"));
        // 处理标题
        String translateTitle = mediateDetailEntity.getTranslateTitle();
        // A null or empty translated text falls back to the original, for both the title and the
        // content.
        if (TextUtils.isEmpty(translateTitle)) {
            translateTitle = mediateDetailEntity.getOriginalTitle();
        }
        holder.tvTitle.setText(translateTitle);
        // 处理内容
        String translateContent = mediateDetailEntity.getTranlateContent();
        if (TextUtils.isEmpty(translateContent)) {
            translateContent = mediateDetailEntity.getOriginalContent();
        }
        // Emoji codes become spans first, then their images are scaled to the content view's font
        // height; getFontHeight reads the bound TextView, so this runs for each row.
        SpannableString spannableString = EmojiParse.getEmoji(context, translateContent);
        int fontHeight = EmoticonsKeyboardUtils.getFontHeight(holder.tvContent);
        SpannableString emotionContent = EmojiDisplay.getEmotionContent(context, spannableString, fontHeight);
        holder.tvContent.setText(emotionContent);

        // Every "调解" in the label becomes "投诉"; the label must be non-null.
        holder.tvTraderLabel.setText(mediateDetailEntity.getObject_label().replaceAll("调解", "投诉"));
        // 初始化交易商信息
        TraderEntity trader = mediateDetailEntity.getTrader();
        GlideApp.with(context)
                .load(trader.getIco())
                .apply(PicUtil.getGlideRequest())
                .into(holder.ivTraderIcon);
        holder.tvTraderName.setText(trader.getName());
        // 初始化金额信息
        holder.tvMoneyLabel.setText(mediateDetailEntity.getAmount_label().replaceAll("调解", "投诉"));
        holder.tvMoney.setText(mediateDetailEntity.getAmount());


        // 最后一个去掉分割线
        holder.viewDivider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 根据申诉状态获取状态的背景图片
     *
     * @param appendStatus 状态值
     * @return 返回背景图片的资源Id
     */
    private int getMediateStateBg(int appendStatus) {
        // Statuses 301 and 401 share the grey shape, and unmapped values return 0.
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
        // Being static, it can be called without an adapter instance; unmapped statuses return an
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
     * Caches fourteen row views once per holder; it has no fields for action buttons.
     */
    protected static class SolvedVH extends RecyclerView.ViewHolder {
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


        /**
         * Every id must exist in item_mediate_solved, since findViewById returns null otherwise
         * and binding would fail on first use.
         */
        public SolvedVH(View itemView) {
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
        }
    }
}

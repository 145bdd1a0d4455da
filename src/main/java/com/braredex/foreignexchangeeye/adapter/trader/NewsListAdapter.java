/*
 * Displays a list of items in a RecyclerView using two row layouts: one for items that carry an
 * image and one for items without. getItemViewType picks the layout by checking whether the item's
 * image string is empty. onCreateViewHolder inflates the matching layout into a ViewHolderOne or
 * ViewHolderTwo, and onBindViewHolder fills that holder from the item at the same position. Both
 * branches set the country name, formatted time, a label on a colored background, the flag icon
 * and the title; only the image layout also loads the item's picture. Taps and long presses go to
 * the Click given to setOnClick, so it must be set before any row is touched.
 */
package com.braredex.foreignexchangeeye.adapter.trader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaoguangEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.vallatec.exposure.framework.http.MyString;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, kept by reference. getItemCount and every bind read it directly, so the caller
     * must notify the adapter after changing it.
     */
    private List<BaoguangEntity.DataBean.ResultBean.ItemsBean> baoguang_list;
    /**
     * Receiver for row taps and long presses; both row listeners call it on every gesture.
     */
    private Click onClick;
    /**
     * Built once from mContext in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private Context mContext;
    private String code;

    /**
     * These are the only two values getItemViewType returns; onCreateViewHolder and
     * onBindViewHolder both switch on them.
     */
    private static final int VIEW_TYPE_ONE = 1;//有图片类型
    private static final int VIEW_TYPE_TWO = 2;//无图片类型

    public void setOnClick(Click onClick){
        this.onClick = onClick;
    }

    /**
     * Callback for row gestures. position is the holder's layout position at the moment of the
     * gesture, and view is the whole row.
     */
    public interface Click {
        void onItemClick(int position, View view);

        void onItemLongClick(int position, View view);
    }

    /**
     * Stores the list, code and context and prepares the inflater; mContext is also used later for
     * time formatting and image loading.
     */
    public NewsListAdapter(List<BaoguangEntity.DataBean.ResultBean.ItemsBean> baoguang_list, String code, Context mContext) {
        this.baoguang_list = baoguang_list;
        this.mContext = mContext;
        this.code = code;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty image string selects the layout without the right-hand picture, so a
        // non-empty image address gives 1 and a missing one gives 2.
        String image = baoguang_list.get(position).getImage();
        if(!TextUtils.isEmpty(image)){
            return VIEW_TYPE_ONE;
        }else {
            return VIEW_TYPE_TWO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two handled below, and getItemViewType
        // never produces one.
        RecyclerView.ViewHolder holder=null;

        switch (viewType){
            case VIEW_TYPE_ONE:
                // Inflated with attachToRoot false so RecyclerView can attach the row itself while
                // the parent's layout params still apply.
                holder = new ViewHolderOne(inflater.inflate(R.layout.item_trader_baoguang, parent, false));
                break;
            case VIEW_TYPE_TWO:
                holder = new ViewHolderTwo(inflater.inflate(R.layout.item_trader_baoguang_noicon, parent, false));

                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Listeners are set again on every bind, replacing the ones left from the item this holder
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens rather than captured at bind
                // time, so the reported position follows later moves of the row.
                onClick.onItemClick(holder.getLayoutPosition(), holder.itemView);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClick.onItemLongClick(holder.getLayoutPosition(), holder.itemView);
                // Returning true consumes the long press, so no ordinary click is delivered for
                // the same touch.
                return true;
            }
        });

        // Recomputed from the current item; the casts below assume it matches the type this holder
        // was created with.
        int itemViewType = getItemViewType(position);

        switch (itemViewType){
            case VIEW_TYPE_ONE:
                // An empty country name clears the text a recycled row may still show.
                if (!TextUtils.isEmpty(baoguang_list.get(position).getCountryName())){
                    ((ViewHolderOne) holder).tv_item_trader_news_name.setText(baoguang_list.get(position).getCountryName());
                } else {
                    ((ViewHolderOne) holder).tv_item_trader_news_name.setText("");
                }
                // The item's time is turned into display text by MyString.getExposureTime, using
                // the adapter's context.
                String exposureTime = MyString.getExposureTime(baoguang_list.get(position).getTime(), mContext);
                ((ViewHolderOne) holder).tv_item_trader_news_date.setText(exposureTime);
                //设置背景
                GradientDrawable statusBg = (GradientDrawable) ((ViewHolderOne) holder).tv_item_trader_news_status.getBackground();
                // The color from TraderController.getTraderNewsLabelBgColor is applied first. A
                // non-empty bgcolor then overrides it with the raw value. Either string must be in
                // a form Color.parseColor accepts.
                statusBg.setColor(Color.parseColor(TraderController.getTraderNewsLabelBgColor(baoguang_list.get(position).getBgcolor())));
                String bgcolor = baoguang_list.get(position).getBgcolor();
                if (!TextUtils.isEmpty(bgcolor)){
                    statusBg.setColor(Color.parseColor(bgcolor));
                }

                // Flag icon; the same placeholder image shows while loading and after a failed
                // load.
                GlideApp.with(mContext).load(baoguang_list.get(position).getFlag())
                        .placeholder(R.mipmap.kuaijia_moren)
                        .error(R.mipmap.kuaijia_moren)
                        .into(((ViewHolderOne) holder).iv_item_trader_news_img);

                // The right-hand picture's address passes through BasicUtils.heguiUrlReplace
                // before loading, and the trader default logo covers loading and failure.
                GlideApp.with(mContext).load(BasicUtils.heguiUrlReplace(baoguang_list.get(position).getImage()))
                        .placeholder(R.mipmap.trader_default_logo)
                        .error(R.mipmap.trader_default_logo)
                        .into(((ViewHolderOne) holder).iv_item_trader_news_img_right);
                ((ViewHolderOne) holder).tv_text.setText(baoguang_list.get(position).getTitle());
                ((ViewHolderOne) holder).tv_item_trader_news_status.setText(baoguang_list.get(position).getLabel());
                // The translated title is used only when MyString.langType is 1 and a translation
                // exists. In both cases the label comes first, followed by four spaces, so label A
                // with title B reads "A    B". rl_3 is hidden either way.
                if (MyString.langType==1&&!TextUtils.isEmpty(baoguang_list.get(position).getTranslateTitle())) {
                    ((ViewHolderOne) holder).tv_item_trader_news_title.setText(baoguang_list.get(position).getLabel() + "    " + baoguang_list.get(position).getTranslateTitle()+"");
                    ((ViewHolderOne) holder).rl_3.setVisibility(View.GONE);
                }else {
                    ((ViewHolderOne) holder).tv_item_trader_news_title.setText(baoguang_list.get(position).getLabel() + "    " + baoguang_list.get(position).getTitle()+"");
                    ((ViewHolderOne) holder).rl_3.setVisibility(View.GONE);
                }
                break;
            // Same steps as the image row, applied to the holder's _noicon views, with no
            // right-hand picture.
            case VIEW_TYPE_TWO:
                if (!TextUtils.isEmpty(baoguang_list.get(position).getCountryName())){
                    ((ViewHolderTwo) holder).tv_item_trader_news_name_noicon.setText(baoguang_list.get(position).getCountryName());
                } else {
                    ((ViewHolderTwo) holder).tv_item_trader_news_name_noicon.setText("");
                }
                String exposureTime_noicon = MyString.getExposureTime(baoguang_list.get(position).getTime(), mContext);
                ((ViewHolderTwo) holder).tv_item_trader_news_date_noicon.setText(exposureTime_noicon);
                //设置背景
                GradientDrawable statusBg_noicon = (GradientDrawable) ((ViewHolderTwo) holder).tv_item_trader_news_status_noicon.getBackground();
                statusBg_noicon.setColor(Color.parseColor(TraderController.getTraderNewsLabelBgColor(baoguang_list.get(position).getBgcolor())));
                String bgcolor_noicon = baoguang_list.get(position).getBgcolor();
                if (!TextUtils.isEmpty(bgcolor_noicon)){
                    statusBg_noicon.setColor(Color.parseColor(bgcolor_noicon));
                }

                // Uses default_icon as placeholder and error image instead of the image row's
                // placeholder.
                GlideApp.with(mContext).load(baoguang_list.get(position).getFlag())
                        .placeholder(R.mipmap.default_icon)
                        .error(R.mipmap.default_icon)
                        .into(((ViewHolderTwo) holder).iv_item_trader_news_img_noicon);

                ((ViewHolderTwo) holder).tv_text_noicon.setText(baoguang_list.get(position).getTitle());
                ((ViewHolderTwo) holder).tv_item_trader_news_status_noicon.setText(baoguang_list.get(position).getLabel());
                // Same title rule as the image row; rl_3_no is hidden in both outcomes.
                if (MyString.langType==1&&!TextUtils.isEmpty(baoguang_list.get(position).getTranslateTitle())) {
                    ((ViewHolderTwo) holder).tv_item_trader_news_title_noicon.setText(baoguang_list.get(position).getLabel() + "    " + baoguang_list.get(position).getTranslateTitle()+"");
                    ((ViewHolderTwo) holder).rl_3_no.setVisibility(View.GONE);
                }else {
                    ((ViewHolderTwo) holder).tv_item_trader_news_title_noicon.setText(baoguang_list.get(position).getLabel() + "    " + baoguang_list.get(position).getTitle()+"");
                    ((ViewHolderTwo) holder).rl_3_no.setVisibility(View.GONE);
                }


                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return baoguang_list.size();
    }

    /**
     * Holds the views of the image layout, looked up once when the row is inflated so that binds
     * avoid repeated findViewById calls.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {

        private TextView tv_item_trader_news_name;
        private TextView tv_item_trader_news_date;
        private TextView tv_item_trader_news_status;
        private TextView tv_text;
        private ImageView iv_item_trader_news_img;
        private ImageView iv_item_trader_news_img_right;
        private RelativeLayout rl_3;
        private TextView tv_item_trader_news_title;


        public ViewHolderOne(View view) {
            super(view);
            rl_3 = view.findViewById(R.id.rl_3);
            tv_item_trader_news_title = view.findViewById(R.id.tv_item_trader_news_title);
            tv_item_trader_news_name = view.findViewById(R.id.tv_item_trader_news_name);
            tv_item_trader_news_date = view.findViewById(R.id.tv_item_trader_news_date);
            tv_text = view.findViewById(R.id.tv_text);
            tv_item_trader_news_status = view.findViewById(R.id.tv_item_trader_news_status);
            iv_item_trader_news_img = view.findViewById(R.id.iv_item_trader_news_img);
            iv_item_trader_news_img_right = view.findViewById(R.id.iv_item_trader_news_img_right);

        }
    }

    /**
     * Same role for the layout without the right-hand picture; its view ids carry the _noicon or
     * _no suffix.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {

        private TextView tv_item_trader_news_name_noicon;
        private TextView tv_item_trader_news_date_noicon;
        private TextView tv_item_trader_news_status_noicon;
        private TextView tv_text_noicon;
        private ImageView iv_item_trader_news_img_noicon;
        private RelativeLayout rl_3_no;
        private TextView tv_item_trader_news_title_noicon;


        public ViewHolderTwo(View view) {
            super(view);
            rl_3_no = view.findViewById(R.id.rl_3_no);
            tv_item_trader_news_status_noicon = view.findViewById(R.id.tv_item_trader_news_status_noicon);
            tv_item_trader_news_title_noicon = view.findViewById(R.id.tv_item_trader_news_title_noicon);
            tv_text_noicon = view.findViewById(R.id.tv_text_noicon);
            iv_item_trader_news_img_noicon = view.findViewById(R.id.iv_item_trader_news_img_noicon);
            tv_item_trader_news_name_noicon = view.findViewById(R.id.tv_item_trader_news_name_noicon);
            tv_item_trader_news_date_noicon = view.findViewById(R.id.tv_item_trader_news_date_noicon);

        }
    }

}

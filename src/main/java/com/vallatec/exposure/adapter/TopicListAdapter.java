/*
 * Binds each ExposureListBean.ResultBean from the held list into an item_topic_list row and passes
 * the tapped item to the Consumer given at construction. Every bind sets the visibility of the
 * optional views (label, trader, picture) and resets it again, so recycled rows never keep a
 * previous item's state.
 */
package com.vallatec.exposure.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.util.Consumer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.bumptech.glide.Glide;
import com.vallatec.exposure.data.ExposureListBean;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.util.List;

/**
 * Rows of exposure posts: category badge, title (translated when MyString.langType is 1), trader,
 * flag, country and relative time, and the first picture when there is one.
 */
public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicVH> {

    private final Context mContext;
    private final List<ExposureListBean.ResultBean> mData;
    /**
     * Called with the row's item when the row is tapped.
     */
    private final Consumer<ExposureListBean.ResultBean> onItemClick;

    public TopicListAdapter(Context context, List<ExposureListBean.ResultBean> data, Consumer<ExposureListBean.ResultBean> onItemClick) {
        mContext = context;
        mData = data;
        this.onItemClick = onItemClick;
    }

    @Override
    public TopicVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new TopicVH(LayoutInflater.from(mContext).inflate(R.layout.item_topic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicVH holder, int position) {
        ExposureListBean.ResultBean item = mData.get(position);
        // The label hides when it is empty. Its background is mutated before it is recoloured, so
        // each row gets its own colour instead of changing the drawable shared by every row
        // inflated from the layout. The colour string from TraderController must parse with
        // Color.parseColor.
        holder.tvLabel.setVisibility(TextUtils.isEmpty(item.getLabel()) ? View.GONE : View.VISIBLE);
        holder.tvLabel.setText(item.getLabel());
        ((GradientDrawable) holder.tvLabel.getBackground().mutate())
                .setColor(Color.parseColor(TraderController.getTraderNewsLabelBgColor(item.getBgcolor())));
        // The translated title is used only when langType is 1 and a translation exists. Otherwise
        // the original title is shown.
        holder.tvTitle.setText(MyString.langType == 1 && !TextUtils.isEmpty(item.getTranslateTitle())
                ? item.getTranslateTitle() : item.getTitle());
        holder.tvTrader.setVisibility(TextUtils.isEmpty(item.getTraderName()) ? View.GONE : View.VISIBLE);
        holder.tvTrader.setText(item.getTraderName());
        // The flag path goes through BasicUtils.Url_data before loading.
        Glide.with(mContext).load(BasicUtils.Url_data(item.getFlag())).apply(PicUtil.getWikiRequest()).into(holder.ivFlag);
        holder.tvCountry.setText(item.getCountryName());
        // MyString.getExposureTime turns the post's UTC time string into the displayed relative
        // time.
        holder.tvTime.setText(MyString.getExposureTime(item.getTime(), mContext));
        List<String> images = item.getImages();
        // Only the first picture is shown. A null or empty list hides the image view.
        if (images != null && !images.isEmpty()) {
            holder.ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(BasicUtils.Url_data(images.get(0))).apply(PicUtil.getGlideRequest()).into(holder.ivImage);
        } else {
            holder.ivImage.setVisibility(View.GONE);
        }
        // The listener is set again on each bind so that it captures the row's current item.
        holder.itemView.setOnClickListener(v -> onItemClick.accept(item));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class TopicVH extends RecyclerView.ViewHolder {
        final TextView tvLabel, tvTitle, tvTrader, tvCountry, tvTime;
        final ImageView ivFlag, ivImage;

        TopicVH(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tv_topic_label);
            tvTitle = view.findViewById(R.id.tv_topic_title);
            tvTrader = view.findViewById(R.id.tv_topic_trader);
            ivFlag = view.findViewById(R.id.iv_topic_flag);
            tvCountry = view.findViewById(R.id.tv_topic_country);
            tvTime = view.findViewById(R.id.tv_topic_time);
            ivImage = view.findViewById(R.id.iv_topic_image);
        }
    }
}

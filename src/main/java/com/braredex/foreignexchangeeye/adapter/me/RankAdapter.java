/*
 * Renders a list of SolvedRankBean entries into item_mediate_rank rows, each with a trader logo, a
 * joined trader name, a text value and a horizontal progress bar. Row styling depends only on
 * adapter position. Positions 0, 1 and 2 each get their own name color, bar background and bar
 * gradient, and all later rows share a fourth style. The bar's fill is resized on each bind from
 * the entry's percent through a ConstraintSet.
 */
package com.braredex.foreignexchangeeye.adapter.me;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.SolvedRankBean;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.util.List;

/**
 * 排行榜Adapter
 */
public class RankAdapter extends BaseAdapter<RankAdapter.RankVH, SolvedRankBean> {
    public RankAdapter(List<SolvedRankBean> mData) {
        super(mData, R.layout.item_mediate_rank);
    }

    @Override
    protected RankVH getViewHolder(View itemView, int viewType) {
        return new RankVH(itemView);
    }

    @Override
    public void onBindViewHolder(RankVH holder, int position) {
        super.onBindViewHolder(holder, position);

        SolvedRankBean solvedRankBean = mData.get(position);
        // 处理交易商信息
        SolvedRankBean.TraderBean trader = solvedRankBean.getTrader();
        String ico = trader.getIco();
        GlideApp.with(holder.ivTraderLogo)
                .load(ico)
                .apply(PicUtil.getGlideRequest())
                .into(holder.ivTraderLogo);
        // The name is the global short name followed directly by the local short name, with no
        // separator, and either part is skipped when null or empty. For example, "FX" and "外汇"
        // give "FX外汇", and two empty parts give an empty name.
        String traderName = "";
        // 如果外文名不为空
        if (!TextUtils.isEmpty(trader.getGlobalshortName())) {
            traderName += trader.getGlobalshortName();
        }
        // 如果中文名不为空
        if (!TextUtils.isEmpty(trader.getLocalShortName())) {
            traderName += trader.getLocalShortName();
        }
        holder.tvTraderName.setText(traderName);

        // Colors are chosen by position, not by rank value, so the list must already be in rank
        // order for the top three to be highlighted.
        holder.tvTraderName.setTextColor(getNameColor(position));

        // The text in the money view comes from getRank.
        holder.tvMoney.setText(solvedRankBean.getRank());
        holder.clProgressBg.setBackgroundResource(getProgressBgColor(position));
        holder.viewProgress.setBackgroundResource(getProgressDrawable(position));

        // 动态设置进度条的占比
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the background's current constraints, so only the progress view's percent
        // width changes when the set is applied back. Dividing by 100.0F keeps the fraction:
        // percent 45 becomes 0.45, so the bar spans 45% of the background, while integer division
        // would give 0. The set is rebuilt on every bind, so recycled rows don't keep an old
        // width.
        set.clone(holder.clProgressBg);
        set.constrainPercentWidth(R.id.view_progress, solvedRankBean.getPercent() / 100.0F);
        set.applyTo(holder.clProgressBg);
    }

    /**
     * 获取名称的颜色值
     *
     * @param position 条目的位置
     * @return 返回真正的颜色值
     */
    private int getNameColor(int position) {
        // Positions 0 to 2 get distinct colors, and every later position uses #333333.
        switch (position) {
            case 0:
                return Color.parseColor("#F47537");
            case 1:
                return Color.parseColor("#DEA32E");
            case 2:
                return Color.parseColor("#4FBF91");
            default:
                return Color.parseColor("#333333");
        }
    }

    /**
     * 获取进度的背景颜色
     *
     * @param position 条目的位置
     * @return 返回进度的背景颜色Id
     */
    private int getProgressBgColor(int position) {
        // Matched by position with getProgressDrawable so each bar's fill pairs with its
        // background; rows from position 3 on use the blue pair.
        switch (position) {
            case 0:
                return R.drawable.shape_red_corner3;
            case 1:
                return R.drawable.shape_yellow_corner3;
            case 2:
                return R.drawable.shape_green_corner3;
            default:
                return R.drawable.shape_blue_corner3;
        }
    }

    /**
     * 获取进度条的Drawable
     *
     * @param position 条目的位置
     * @return 返回前景色的Drawable资源文件
     */
    private int getProgressDrawable(int position) {
        switch (position) {
            case 0:
                return R.drawable.shape_red_gradient;
            case 1:
                return R.drawable.shape_yellow_gradient;
            case 2:
                return R.drawable.shape_green_gradient;
            default:
                return R.drawable.shape_blue_gradient;
        }
    }

    /**
     * Caches the five row views once per holder; cl_progress_bg must be a ConstraintLayout
     * containing view_progress for the width change to apply.
     */
    protected static class RankVH extends RecyclerView.ViewHolder {
        private ImageView ivTraderLogo;
        private TextView tvTraderName;
        private TextView tvMoney;
        private ConstraintLayout clProgressBg;
        private View viewProgress;

        public RankVH(View itemView) {
            super(itemView);
            ivTraderLogo = itemView.findViewById(R.id.iv_trader_logo);
            tvTraderName = itemView.findViewById(R.id.tv_trader_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            clProgressBg = itemView.findViewById(R.id.cl_progress_bg);
            viewProgress = itemView.findViewById(R.id.view_progress);
        }
    }
}

/*
 * Binds search results of two kinds into RecyclerView rows. Dealer entries are project 1 with type
 * 1, or project 2; agent-system entries are project 1 with type 2. onBindViewHolder picks a branch
 * from the item's project and type, then fills the name, score or badges, logo and first match
 * term. Items matching neither branch only get their category tag. ViewHolder binds its views with
 * ButterKnife and forwards each row click, with its layout position, to the listener set through
 * setMyItemListener.
 */
package com.braredex.foreignexchangeeye.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.RegulatorController;
import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.DensityUtil;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.view.zidingyi_view.GildeImageView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.MyImageView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ThemeColroButton;
import com.libs.view.optional.util.Dip;
import com.vallatec.exposure.framework.interfaces.MyItemListener;

import java.util.ArrayList;
import java.util.List;

public class BitAllSearchAdapter extends RecyclerView.Adapter<BitAllSearchAdapter.ViewHolder> {
    /**
     * The empty list is replaced by whatever the constructor receives; getItemCount calls size()
     * on it, so a null argument would throw there.
     */
    private List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> list = new ArrayList<>();
    /**
     * Stays null until setMyItemListener is called; while null, row clicks do nothing.
     */
    private MyItemListener myItemListener;
    /**
     * Used by binding for Glide requests, resource lookups and dip-to-pixel conversions.
     */
    private Context context;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * getItemCount and binding once the adapter is notified.
     */
    public BitAllSearchAdapter(Context context, List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Can be set before or after holders are created, because each click reads this field at click
     * time.
     */
    public void setMyItemListener(MyItemListener myItemListener) {
        this.myItemListener = myItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches item views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allsearch_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // tv_history ends up hidden either way; only its tint depends on the history flag.
            if (list.get(position).isIs_history_code()) {
                holder.tv_history.setVisibility(View.GONE);
                holder.tv_history.applyTheme(Color.parseColor("#FFA658"));
            } else {
                holder.tv_history.setVisibility(View.GONE);
            }
            // The category tag is set for every item before the type check, so rows matching
            // neither branch still show it. Color.parseColor throws on a malformed color string,
            // which the catch at the end swallows, leaving the row partly bound.
            holder.tv_biaoshi.setText("" + list.get(position).getCategory().getName());
            holder.tv_biaoshi.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_biaoshi.applyTheme(Color.parseColor(list.get(position).getCategory().getColor()));
            // Dealer branch covers project 1 with type 1 and project 2 with any type. For example,
            // project 2 with type 2 lands here, not in the agent branch.
            if ((list.get(position).getProject() == 1 && list.get(position).getType() == 1)
                    || (list.get(position).getProject() == 2)) {// 交易商
                holder.ll_pingfen.setVisibility(View.VISIBLE);
                ThemeColroButton tvGuanfang = holder.tv_guanfang;
                tvGuanfang.setVisibility(View.GONE);
                holder.rl_top.setBackgroundColor(Color.parseColor("#ffffff"));
                // For official items the tag's text and tint are prepared, the backdrop is made
                // fully transparent and ll_back is shown.
                if (list.get(position).isOffical()) {
                    tvGuanfang.setVisibility(View.GONE);
                    holder.tv_guanfang.setText("" + list.get(position).getOfficalTip());
                    holder.tv_guanfang.setTextColor(Color.parseColor("#ffffff"));
                    holder.tv_guanfang.applyTheme(Color.parseColor(list.get(position).getOfficalColor()));
                    holder.view_bg.setBackgroundColor(Color.parseColor("#00000000"));
                    holder.ll_back.setVisibility(View.VISIBLE);
                    holder.ll_back.setBackgroundColor(Color.parseColor("#00000000"));
                }
                ImageView ivVr = holder.iv_vr;
                if (list.get(position).isIsVr()) {
                    ivVr.setVisibility(View.GONE);
                    ivVr.setImageResource(R.drawable.vr_loading_60x60);
                    ((AnimationDrawable) ivVr.getDrawable()).start();
                } else {
                    ivVr.setVisibility(View.GONE);
                }
                // Both tv_jiancheng and tv_regulator_name get the same name. Equal short names are
                // shown once. If one is empty, the other is shown. Otherwise the English name is
                // followed by the trimmed local name, e.g. "FXT" and "Trade " give "FXTTrade".
                if (list.get(position).getLocalShortName().equals(list.get(position).getEnglishShortName())) {
                    holder.tv_jiancheng.setText(list.get(position).getEnglishShortName());
                    holder.tv_regulator_name.setText(list.get(position).getEnglishShortName());
                } else {
                    if (TextUtils.isEmpty(list.get(position).getLocalShortName())) {
                        holder.tv_jiancheng.setText(list.get(position).getEnglishShortName());
                        holder.tv_regulator_name.setText(list.get(position).getEnglishShortName());
                    } else if (TextUtils.isEmpty(list.get(position).getEnglishShortName())) {
                        holder.tv_jiancheng.setText(list.get(position).getLocalShortName());
                        holder.tv_regulator_name.setText(list.get(position).getLocalShortName());
                    } else {
                        holder.tv_jiancheng.setText(list.get(position).getEnglishShortName() + list.get(position).getLocalShortName().trim());
                        holder.tv_regulator_name.setText(list.get(position).getEnglishShortName() + list.get(position).getLocalShortName().trim());
                    }
                }
                double score = list.get(position).getScore();
                // Scores at or below 0.0001 count as no score and show "0.00"; larger scores are
                // formatted by RegulatorController.getGradeStr.
                if (score > 0.0001) {//综合评分
                    holder.tv_dealer_rank_grade_num.setText("" + RegulatorController.getGradeStr(score));
                } else {
                    holder.tv_dealer_rank_grade_num.setText("0.00");
                }
                holder.ll_zuan.setVisibility(View.GONE);
                // BasicUtils.GetTabAll_Data folds the item's labels into one string for the first
                // label view.
                String labelText = BasicUtils.GetTabAll_Data(list.get(position).getLabels());//第一个属性
                if (!TextUtils.isEmpty(labelText)) {
                    holder.tv_trader_head_label_1.setEllipsize(TextUtils.TruncateAt.END);
                    holder.tv_trader_head_label_1.setMaxLines(1);
                    holder.tv_trader_head_label_1.setVisibility(View.GONE);
                    holder.tv_trader_head_label_1.setText(labelText.toString());
                } else {
                    holder.tv_trader_head_label_1.setVisibility(View.GONE);
                }
                holder.tv_text.setVisibility(View.GONE);
                // When match terms exist, tv_jiancheng is overwritten with the first term's type
                // label plus a colon, replacing the name set above. tv_data then gets the first
                // string of that term, so a term with an empty terms list throws here.
                if (list.get(position).getMatchTerm().size() > 0) {
                    GlideApp.with(context).load(list.get(position).getIco()).placeholder(R.mipmap.icon).into(holder.iv_tubiao);
                    if (list.get(position).getMatchTerm().size() > 0) {
                        holder.tv_jiancheng.setText(BasicUtils.GetTest_Data(list.get(position).getMatchTerm().get(0).getType()) + ":");
                    }
                    holder.tv_data.setText(list.get(position).getMatchTerm().get(0).getTerms().get(0));
                }
                holder.tv_data.setTextColor(Color.parseColor("#666666"));

                // Logos get all corners rounded by 3 dp through the GildeImageView transform. The
                // dealer branch passes the logo through BasicUtils.Url_data first; the agent
                // branch loads it as is.
                RequestOptions options = new RequestOptions()
                        .optionalTransform(new GildeImageView(BasicUtils.dip2px(context, 3), GildeImageView.CornerType.ALL));
                GlideApp.with(context).load(BasicUtils.Url_data(list.get(position).getLogo()))
                        .apply(options)
                        .placeholder(R.mipmap.sousuo_bit)
                        .into(holder.iv_regulator_item_bg_daili);
                TextView tvDealerRankItemIconPro = holder.tv_dealer_rank_item_icon_pro;
                if (!TextUtils.isEmpty(list.get(position).getAnnotation())) {
                    tvDealerRankItemIconPro.setText("" + list.get(position).getAnnotation());
                    tvDealerRankItemIconPro.setTextColor(Color.parseColor("#ffffff"));
                }
                if (!TextUtils.isEmpty(list.get(position).getColor())) {
                    // mutate() gives this view its own drawable state, so recoloring the badge
                    // does not tint other views built from the same background resource. The cast
                    // requires the badge background to be a GradientDrawable.
                    GradientDrawable gradientDrawable = (GradientDrawable) tvDealerRankItemIconPro.getBackground().mutate();
                    gradientDrawable.setColor(Color.parseColor(list.get(position).getColor()));
                    tvDealerRankItemIconPro.setBackground(gradientDrawable);
                    // The first entry of the measured size is treated as the width. Badges
                    // narrower than the x120 dimension get only their top-left corner rounded by
                    // Dip.dip2. setCornerRadii takes x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so {r, r, 0, 0, 0, 0, 0, 0} rounds one corner.
                    int[] badgeSize = DUtils.unDisplayViewSize(tvDealerRankItemIconPro);
                    int width = badgeSize[0];
                    if (width < (int) context.getResources().getDimension(R.dimen.x120)) {
                        float radius = Dip.dip2;
                        gradientDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
                    }
                }
                holder.iv_regulator_item_bg_daili.setBorder(6, 1, Color.parseColor("#dfdfdf"));
            } else if (list.get(position).getProject() == 1 && list.get(position).getType() == 2) {//代理系统
                // Here the icon always loads, while the dealer branch loads it only when match
                // terms exist.
                GlideApp.with(context).load(list.get(position).getIco()).placeholder(R.mipmap.icon).into(holder.iv_tubiao);
                if (list.get(position).getMatchTerm().size() > 0) {
                    holder.tv_jiancheng.setText(BasicUtils.GetTest_Data(list.get(position).getMatchTerm().get(0).getType()) + ":");
                }
                holder.tv_text.setVisibility(View.GONE);
                if (list.get(position).getMatchTerm().size() > 0) {
                    holder.tv_data.setText(list.get(position).getMatchTerm().get(0).getTerms().get(0));
                }
                holder.tv_data.setTextColor(Color.parseColor("#666666"));
                holder.ll_pingfen.setVisibility(View.GONE);
                holder.ll_zuan.setVisibility(View.VISIBLE);
                TextView tv_ag_label = holder.tv_ag_label;
                TextView tv_ag_labe2 = holder.tv_ag_labe2;
                TextView tv_ag_labe3 = holder.tv_ag_labe3;
                // Unlike the dealer branch there is no equality check, so identical names are
                // joined, e.g. "ABC" and "ABC" give "ABCABC". tv_jiancheng is not set from the
                // names here; it changes only when a match term exists.
                if (TextUtils.isEmpty(list.get(position).getLocalShortName())) {
                    holder.tv_regulator_name.setText(list.get(position).getEnglishShortName());
                } else if (TextUtils.isEmpty(list.get(position).getEnglishShortName())) {
                    holder.tv_regulator_name.setText(list.get(position).getLocalShortName());
                } else {
                    holder.tv_regulator_name.setText(list.get(position).getEnglishShortName() + list.get(position).getLocalShortName().trim());
                }
                // Only the first agent badge is rendered; the second and third label views are
                // hidden whatever the badge count. For example, three badges show just the first
                // badge's name.
                if (list.get(position).getAgentBadge().size() == 0) {//没有图标隐藏标签
                    tv_ag_label.setVisibility(View.GONE);
                    tv_ag_labe2.setVisibility(View.GONE);
                    tv_ag_labe3.setVisibility(View.GONE);
                } else if (list.get(position).getAgentBadge().size() >= 1) {
                    if (!TextUtils.isEmpty(list.get(position).getAgentBadge().get(0).getBackgroundColor())) {
                        // A fresh mutated copy of shape_corner_trader_fs_bg is used, so each badge
                        // gets its own fill and 0.25 dp stroke, both set to that badge's
                        // background color.
                        GradientDrawable gradientDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_corner_trader_fs_bg).mutate();
                        gradientDrawable.setStroke(DensityUtil.dip2px(context, 0.25f), Color.parseColor(list.get(position).getAgentBadge().get(0).getBackgroundColor()));
                        gradientDrawable.setColor(Color.parseColor(list.get(position).getAgentBadge().get(0).getBackgroundColor()));
                        tv_ag_label.setBackground(gradientDrawable);
                    }
                    if (!TextUtils.isEmpty(list.get(position).getAgentBadge().get(0).getFontColor())) {
                        tv_ag_label.setTextColor(Color.parseColor(list.get(position).getAgentBadge().get(0).getFontColor()));
                    }
                    // The name is set whether or not colors were given, so a badge without colors
                    // keeps the view's existing background and text color.
                    tv_ag_label.setText(list.get(position).getAgentBadge().get(0).getName());
                    tv_ag_label.setVisibility(View.VISIBLE);
                    tv_ag_labe2.setVisibility(View.GONE);
                    tv_ag_labe3.setVisibility(View.GONE);
                }
                RequestOptions options = new RequestOptions()
                        .optionalTransform(new GildeImageView(BasicUtils.dip2px(context, 3), GildeImageView.CornerType.ALL));
                GlideApp.with(context).load(list.get(position).getLogo()).apply(options).placeholder(R.mipmap.jiaoyishang_moren).into(holder.iv_regulator_item_bg_daili);
                // An item without an annotation shows the fixed text "IB" on the badge.
                if (!TextUtils.isEmpty(list.get(position).getAnnotation())) {
                    holder.tv_dealer_rank_item_icon_pro.setText(list.get(position).getAnnotation());
                    holder.tv_dealer_rank_item_icon_pro.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tv_dealer_rank_item_icon_pro.setText("IB");
                    holder.tv_dealer_rank_item_icon_pro.setTextColor(Color.parseColor("#ffffff"));
                }
                GradientDrawable gradientDrawable = (GradientDrawable) holder.tv_dealer_rank_item_icon_pro.getBackground().mutate();
                // As in the dealer branch, an empty or missing color keeps the badge's current fill.
                if (!TextUtils.isEmpty(list.get(position).getColor()))
                    gradientDrawable.setColor(Color.parseColor(list.get(position).getColor()));
                holder.tv_dealer_rank_item_icon_pro.setBackground(gradientDrawable);
                // Same width test as the dealer branch: badges narrower than x120 keep only a
                // rounded top-left corner.
                int[] badgeSize = DUtils.unDisplayViewSize(holder.tv_dealer_rank_item_icon_pro);
                int width = badgeSize[0];
                if (width < (int) context.getResources().getDimension(R.dimen.x120)) {
                    float radius = Dip.dip2;
                    gradientDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
                }
                holder.iv_regulator_item_bg_daili.setBorder(6, 1, Color.parseColor("#dfdfdf"));
                // Without agent labels the first label view is hidden, so a recycled holder shows
                // no earlier row's label.
                if (list.get(position).getAgentLabel().size() > 0) { //渲染标签
                    // BasicUtils.GetAg_Data folds the agent labels into one string, which is shown
                    // in one line and ellipsized at the end.
                    String labelText = BasicUtils.GetAg_Data(list.get(position).getAgentLabel());//第一个属性
                    if (!TextUtils.isEmpty(labelText)) {
                        holder.tv_trader_head_label_1.setEllipsize(TextUtils.TruncateAt.END);
                        holder.tv_trader_head_label_1.setMaxLines(1);
                        holder.tv_trader_head_label_1.setVisibility(View.VISIBLE);
                        holder.tv_trader_head_label_1.setText(labelText.toString());
                    } else {
                        holder.tv_trader_head_label_1.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_trader_head_label_1.setVisibility(View.GONE);
                }
            }
        } catch
        (Exception e) {
            // Any exception while binding stops filling this row, and the views not yet set keep
            // their previous values; nothing is logged or rethrown.
            e.toString();
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element of the held list, including items that fall into neither branch.
        return list.size();
    }

    /**
     * Non-static inner class so the click handler can read the adapter's current myItemListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_biaoshi)
        ThemeColroButton tv_biaoshi;
        @BindView(R.id.iv_tubiao)
        ImageView iv_tubiao;
        @BindView(R.id.tv_jiancheng)
        TextView tv_jiancheng;
        @BindView(R.id.tv_data)
        TextView tv_data;
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.tv_guanfang)
        ThemeColroButton tv_guanfang;
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.ll_back)
        LinearLayout ll_back;
        @BindView(R.id.iv_regulator_item_bg_daili)
        MyImageView iv_regulator_item_bg_daili;
        @BindView(R.id.tv_regulator_name)
        TextView tv_regulator_name;
        @BindView(R.id.tv_dealer_rank_grade_num)
        TextView tv_dealer_rank_grade_num;//评分
        @BindView(R.id.tv_dealer_rank_item_icon_pro)
        TextView tv_dealer_rank_item_icon_pro;//直佣标签
        @BindView(R.id.iv_vr)
        ImageView iv_vr;
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;
        @BindView(R.id.tv_history)
        ThemeColroButton tv_history;
        @BindView(R.id.ll_pingfen)
        LinearLayout ll_pingfen;
        @BindView(R.id.ll_zuan)
        LinearLayout ll_zuan;
        @BindView(R.id.tv_trader_head_label_1)
        TextView tv_trader_head_label_1;
        @BindView(R.id.tv_trader_head_label_2)
        TextView tv_trader_head_label_2;
        @BindView(R.id.tv_trader_head_label_3)
        TextView tv_trader_head_label_3;//标签
        @BindView(R.id.tv_trader_head_label_4)
        TextView tv_trader_head_label_4;//标签
        @BindView(R.id.tv_ag_label)
        TextView tv_ag_label;//钻石资质
        @BindView(R.id.tv_ag_labe2)
        TextView tv_ag_labe2;//钻石资质
        @BindView(R.id.tv_ag_labe3)
        TextView tv_ag_labe3;//钻石资质
        @BindView(R.id.v_1)
        View v_1;
        @BindView(R.id.v_2)
        View v_2;
        @BindView(R.id.v_3)
        View v_3;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Must run before any bound field is used. ButterKnife fails at bind time if an
            // @BindView id is missing from allsearch_item.
            ButterKnife.bind(this, itemView);
            // One listener is set per holder at creation, not per bind, so recycled holders reuse
            // it and look up the position when clicked.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myItemListener != null)
                        myItemListener.onItemClick(v, getLayoutPosition());
                }
            });
        }
    }
}

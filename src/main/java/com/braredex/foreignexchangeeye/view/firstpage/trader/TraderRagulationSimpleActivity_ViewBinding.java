/*
 * Connects TraderRagulationSimpleActivity to its layout through Butter Knife. The constructor
 * looks up each required view in a source view, casts it to the expected widget type and stores it
 * in the activity's fields. It also attaches debounced click listeners to the two return views.
 * unbind reverses this by nulling every field it set and detaching both listeners, and it may run
 * once per instance. Construction must happen after the activity's content view exists, because
 * every lookup is required and fails otherwise.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.zidingyi_view.MyImageView;

public class TraderRagulationSimpleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TraderRagulationSimpleActivity target;

  /**
   * Holds the iv_return view so unbind can remove the click listener attached to it.
   */
  private View view2131297595;

  /**
   * Holds the rl_return view. It has a listener but no activity field, so this reference is the
   * only way unbind can reach it.
   */
  private View view2131298846;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; the content view must already be set.
   */
  public TraderRagulationSimpleActivity_ViewBinding(TraderRagulationSimpleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraderRagulationSimpleActivity_ViewBinding(final TraderRagulationSimpleActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because it serves both as a field and as a click source. The
    // description string names both, so a missing view produces an error saying which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297595 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before doClick runs. The
    // anonymous class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both iv_return and rl_return forward here with the clicked view, so onViewClicked must
        // tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup finds the view by id and casts it to the given class in one step. A
    // missing id or a wrong widget type stops construction with an error naming the field.
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
    target.ivRegulatorItemBgDaili = Utils.findRequiredViewAsType(source, R.id.iv_regulator_item_bg_daili, "field 'ivRegulatorItemBgDaili'", MyImageView.class);
    target.tvDealerRankName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_name, "field 'tvDealerRankName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.llHuanjing = Utils.findRequiredViewAsType(source, R.id.ll_huanjing, "field 'llHuanjing'", LinearLayout.class);
    target.tvDealerRankGrade = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_grade, "field 'tvDealerRankGrade'", LinearLayout.class);
    target.tvDealerRankIndustry = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_industry, "field 'tvDealerRankIndustry'", TextView.class);
    target.ivTraderHeadCnMore = Utils.findRequiredViewAsType(source, R.id.iv_trader_head_cn_more, "field 'ivTraderHeadCnMore'", ImageView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.to_look_tv, "field 'lookTv'", TextView.class);
    target.ragulationBiaozhuiLayout = Utils.findRequiredViewAsType(source, R.id.ragulation_biaozhui_layout, "field 'ragulationBiaozhuiLayout'", LinearLayout.class);
    target.traderRagulationToSeeLayout = Utils.findRequiredViewAsType(source, R.id.trader_ragulation_to_see_layout, "field 'traderRagulationToSeeLayout'", LinearLayout.class);
    target.tvTrIn4ItemType = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_type, "field 'tvTrIn4ItemType'", TextView.class);
    target.tvTrIn4ItemNow = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_now, "field 'tvTrIn4ItemNow'", TextView.class);
    target.tvTrIn4ItemLicensed = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_licensed, "field 'tvTrIn4ItemLicensed'", TextView.class);
    target.tvTrIn4ItemNum = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_num, "field 'tvTrIn4ItemNum'", TextView.class);
    target.tvTrIn4ItemRegulator = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_regulator, "field 'tvTrIn4ItemRegulator'", TextView.class);
    target.tvTrIn4ItemBritime = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_britime, "field 'tvTrIn4ItemBritime'", TextView.class);
    target.tvTrIn4ItemTimeover = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_timeover, "field 'tvTrIn4ItemTimeover'", TextView.class);
    target.tvTrIn4ItemPhone = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_phone, "field 'tvTrIn4ItemPhone'", TextView.class);
    target.tvTrIn4ItemEmail = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_email, "field 'tvTrIn4ItemEmail'", TextView.class);
    target.tvTrIn4ItemWebsite = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_website, "field 'tvTrIn4ItemWebsite'", TextView.class);
    target.tvTrIn4ItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_address, "field 'tvTrIn4ItemAddress'", TextView.class);
    target.ivTrIn4ItemStamp = Utils.findRequiredViewAsType(source, R.id.iv_tr_in4_item_stamp, "field 'ivTrIn4ItemStamp'", ImageView.class);
    target.tv55 = Utils.findRequiredViewAsType(source, R.id.tv_55, "field 'tv55'", TextView.class);
    target.tvTrIn4ItemCertificate = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_certificate, "field 'tvTrIn4ItemCertificate'", TextView.class);
    target.tvTrIn4ItemLook = Utils.findRequiredViewAsType(source, R.id.tv_tr_in4_item_look, "field 'tvTrIn4ItemLook'", TextView.class);
    target.llTrIn4ItemCertificate = Utils.findRequiredViewAsType(source, R.id.ll_tr_in4_item_certificate, "field 'llTrIn4ItemCertificate'", LinearLayout.class);
    target.traderRagulationBodyLayout = Utils.findRequiredViewAsType(source, R.id.trader_ragulation_body_layout, "field 'traderRagulationBodyLayout'", LinearLayout.class);
    // rl_return is only a click target with no field, so the view is kept solely in view2131298846
    // for later detaching.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    view2131298846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TraderRagulationSimpleActivity target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of silently touching a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree; the activity must
    // not use these fields after unbind.
    target.ivReturn = null;
    target.tvTopName = null;
    target.llShowLogoName = null;
    target.ivRegulatorItemBgDaili = null;
    target.tvDealerRankName = null;
    target.tvName = null;
    target.tvValue = null;
    target.llHuanjing = null;
    target.tvDealerRankGrade = null;
    target.tvDealerRankIndustry = null;
    target.ivTraderHeadCnMore = null;
    target.lookTv = null;
    target.ragulationBiaozhuiLayout = null;
    target.traderRagulationToSeeLayout = null;
    target.tvTrIn4ItemType = null;
    target.tvTrIn4ItemNow = null;
    target.tvTrIn4ItemLicensed = null;
    target.tvTrIn4ItemNum = null;
    target.tvTrIn4ItemRegulator = null;
    target.tvTrIn4ItemBritime = null;
    target.tvTrIn4ItemTimeover = null;
    target.tvTrIn4ItemPhone = null;
    target.tvTrIn4ItemEmail = null;
    target.tvTrIn4ItemWebsite = null;
    target.tvTrIn4ItemAddress = null;
    target.ivTrIn4ItemStamp = null;
    target.tv55 = null;
    target.tvTrIn4ItemCertificate = null;
    target.tvTrIn4ItemLook = null;
    target.llTrIn4ItemCertificate = null;
    target.traderRagulationBodyLayout = null;

    // Listeners are removed because each one holds the activity; leaving them would keep the
    // activity reachable from its views.
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131298846.setOnClickListener(null);
    view2131298846 = null;
  }
}

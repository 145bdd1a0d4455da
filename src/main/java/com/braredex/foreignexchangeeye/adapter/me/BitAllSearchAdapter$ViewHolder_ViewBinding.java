/*
 * Copies each view of an inflated search result row into the holder field of the same name,
 * checking its class, and later nulls every one of them. The constructor needs the row as source
 * and runs on the UI thread. unbind may be called once, because it clears target before the views
 * and a second call throws IllegalStateException.
 */
package com.braredex.foreignexchangeeye.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.zidingyi_view.MyImageView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ThemeColroButton;

/**
 * Binds the row views of BitAllSearchAdapter.ViewHolder (layout allsearch_item). The holder sets
 * its own row click listener, so nothing here listens for clicks.
 */
public class BitAllSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private BitAllSearchAdapter.ViewHolder target;

  @UiThread
  public BitAllSearchAdapter$ViewHolder_ViewBinding(BitAllSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing from the row layout or has another view class.
    target.tv_biaoshi = Utils.findRequiredViewAsType(source, R.id.tv_biaoshi, "field 'tv_biaoshi'", ThemeColroButton.class);
    target.iv_tubiao = Utils.findRequiredViewAsType(source, R.id.iv_tubiao, "field 'iv_tubiao'", ImageView.class);
    target.tv_jiancheng = Utils.findRequiredViewAsType(source, R.id.tv_jiancheng, "field 'tv_jiancheng'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // tv_guanfang must be a ThemeColroButton despite its tv_ prefix, so a plain TextView under
    // this id fails the class check; tv_biaoshi and tv_history work the same way.
    target.tv_guanfang = Utils.findRequiredViewAsType(source, R.id.tv_guanfang, "field 'tv_guanfang'", ThemeColroButton.class);
    // Looked up as a plain View with no class check, so any view type under this id is accepted;
    // v_1 to v_3 below work the same way.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // The view under this id must be a MyImageView, or the lookup throws.
    target.iv_regulator_item_bg_daili = Utils.findRequiredViewAsType(source, R.id.iv_regulator_item_bg_daili, "field 'iv_regulator_item_bg_daili'", MyImageView.class);
    target.tv_regulator_name = Utils.findRequiredViewAsType(source, R.id.tv_regulator_name, "field 'tv_regulator_name'", TextView.class);
    target.tv_dealer_rank_grade_num = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_grade_num, "field 'tv_dealer_rank_grade_num'", TextView.class);
    target.tv_dealer_rank_item_icon_pro = Utils.findRequiredViewAsType(source, R.id.tv_dealer_rank_item_icon_pro, "field 'tv_dealer_rank_item_icon_pro'", TextView.class);
    target.iv_vr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'iv_vr'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", ThemeColroButton.class);
    target.ll_pingfen = Utils.findRequiredViewAsType(source, R.id.ll_pingfen, "field 'll_pingfen'", LinearLayout.class);
    target.ll_zuan = Utils.findRequiredViewAsType(source, R.id.ll_zuan, "field 'll_zuan'", LinearLayout.class);
    // Four trader label TextViews, numbered 1 to 4 in both field and id.
    target.tv_trader_head_label_1 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_1, "field 'tv_trader_head_label_1'", TextView.class);
    target.tv_trader_head_label_2 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_2, "field 'tv_trader_head_label_2'", TextView.class);
    target.tv_trader_head_label_3 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_3, "field 'tv_trader_head_label_3'", TextView.class);
    target.tv_trader_head_label_4 = Utils.findRequiredViewAsType(source, R.id.tv_trader_head_label_4, "field 'tv_trader_head_label_4'", TextView.class);
    target.tv_ag_label = Utils.findRequiredViewAsType(source, R.id.tv_ag_label, "field 'tv_ag_label'", TextView.class);
    // The labe2 and labe3 spellings appear in the field and the id alike; renaming either side
    // alone stops the build.
    target.tv_ag_labe2 = Utils.findRequiredViewAsType(source, R.id.tv_ag_labe2, "field 'tv_ag_labe2'", TextView.class);
    target.tv_ag_labe3 = Utils.findRequiredViewAsType(source, R.id.tv_ag_labe3, "field 'tv_ag_labe3'", TextView.class);
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.v_3 = Utils.findRequiredView(source, R.id.v_3, "field 'v_3'");
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local so the field can be cleared before the views are.
    BitAllSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent; the holder itself stays usable, but its view
    // fields become null.
    this.target = null;

    // Each field set in the constructor is cleared here; a field added there needs a matching line
    // here, or its view stays referenced from the holder.
    target.tv_biaoshi = null;
    target.iv_tubiao = null;
    target.tv_jiancheng = null;
    target.tv_data = null;
    target.tv_text = null;
    target.tv_guanfang = null;
    target.view_bg = null;
    target.ll_back = null;
    target.iv_regulator_item_bg_daili = null;
    target.tv_regulator_name = null;
    target.tv_dealer_rank_grade_num = null;
    target.tv_dealer_rank_item_icon_pro = null;
    target.iv_vr = null;
    target.rl_top = null;
    target.tv_history = null;
    target.ll_pingfen = null;
    target.ll_zuan = null;
    target.tv_trader_head_label_1 = null;
    target.tv_trader_head_label_2 = null;
    target.tv_trader_head_label_3 = null;
    target.tv_trader_head_label_4 = null;
    target.tv_ag_label = null;
    target.tv_ag_labe2 = null;
    target.tv_ag_labe3 = null;
    target.v_1 = null;
    target.v_2 = null;
    target.v_3 = null;
  }
}

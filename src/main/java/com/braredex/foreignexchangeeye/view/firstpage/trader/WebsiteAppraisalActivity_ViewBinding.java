/*
 * Binds a WebsiteAppraisalActivity's layout views into its fields and routes taps on the back
 * icon, the title text and the return area to the activity's one click handler. Views bound for
 * clicks are also kept in this object's fields so that unbind can strip their listeners; unbind
 * then nulls the activity fields and refuses any later call. The constructor must run after the
 * layout is set.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;

public class WebsiteAppraisalActivity_ViewBinding implements Unbinder {
  private WebsiteAppraisalActivity target;

  /**
   * These click-bound views are held until unbind; rlReturnView has no matching field on the
   * activity.
   */
  private View ivReturnView;
  private View tvTopNameView;
  private View rlReturnView;

  public WebsiteAppraisalActivity_ViewBinding(WebsiteAppraisalActivity target) {
    // Binding against the decor view requires the activity's content to be set first, or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public WebsiteAppraisalActivity_ViewBinding(final WebsiteAppraisalActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and appears only in the exception thrown
    // when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is clickable too, so onViewClicked receives it alongside the return icon and
    // return area and must tell them apart by view.
    view = Utils.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName' and method 'onViewClicked'");
    target.tvTopName = Utils.castView(view, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    tvTopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain lookups with no listener; each still throws if its id is absent or its view
    // has another type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvWebsiteAppraisal = Utils.findRequiredViewAsType(source, R.id.rv_website_appraisal, "field 'rvWebsiteAppraisal'", RecyclerView.class);
    target.ivWebsiteAppraisalSign = Utils.findRequiredViewAsType(source, R.id.iv_website_appraisal_sign, "field 'ivWebsiteAppraisalSign'", ImageView.class);
    target.tvItemWaCountry = Utils.findRequiredViewAsType(source, R.id.tv_item_wa_country, "field 'tvItemWaCountry'", TextView.class);
    target.llWaMainCountry = Utils.findRequiredViewAsType(source, R.id.ll_wa_main_country, "field 'llWaMainCountry'", LinearLayout.class);
    target.llWebsiteAppraisalEnsignCountry = Utils.findRequiredViewAsType(source, R.id.ll_website_appraisal_ensign_country, "field 'llWebsiteAppraisalEnsignCountry'", LinearLayout.class);
    target.llShowLogoname = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoname'", LinearLayout.class);
    // rl_return is bound for its click only, so its reference lives solely in rlReturnView and no
    // activity field is set or later nulled for it.
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onViewClicked'");
    rlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebsiteAppraisalActivity target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rvWebsiteAppraisal = null;
    target.ivWebsiteAppraisalSign = null;
    target.tvItemWaCountry = null;
    target.llWaMainCountry = null;
    target.llWebsiteAppraisalEnsignCountry = null;
    target.llShowLogoname = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvTopNameView.setOnClickListener(null);
    tvTopNameView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}

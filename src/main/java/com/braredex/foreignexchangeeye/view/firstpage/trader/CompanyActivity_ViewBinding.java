/*
 * Looks up the views of a CompanyActivity layout, stores them in the activity's fields, and routes
 * clicks on two return controls to its onViewClicked method. unbind later clears those fields and
 * listeners. The constructors must run before unbind, and unbind may run only once. The activity's
 * own logic reads the fields between the two calls.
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

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; null here marks the bindings as already
   * cleared.
   */
  private CompanyActivity target;

  /**
   * These two views are kept apart from the activity's fields so unbind can still reach them to
   * detach their listeners after those fields are nulled.
   */
  private View ivReturnView;
  private View rlReturnView;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // With no root given, the lookups search the whole window by starting at the decor view, so
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source tree or the view has another
    // type; the quoted string names the field in that error.
    target.tvCompanyChg = Utils.findRequiredViewAsType(source, R.id.tv_company_chg, "field 'tvCompanyChg'", TextView.class);
    target.tvCompanyEnglish = Utils.findRequiredViewAsType(source, R.id.tv_company_english, "field 'tvCompanyEnglish'", TextView.class);
    target.tvCompanyRegister = Utils.findRequiredViewAsType(source, R.id.tv_company_register, "field 'tvCompanyRegister'", TextView.class);
    target.llCompanyChg = Utils.findRequiredViewAsType(source, R.id.ll_company_chg, "field 'llCompanyChg'", LinearLayout.class);
    target.llCompanyEnglish = Utils.findRequiredViewAsType(source, R.id.ll_company_english, "field 'llCompanyEnglish'", LinearLayout.class);
    target.tvCompanyEvidence1 = Utils.findRequiredViewAsType(source, R.id.tv_company_evidence_1, "field 'tvCompanyEvidence1'", TextView.class);
    target.tvCompanySynopsis = Utils.findRequiredViewAsType(source, R.id.tv_company_synopsis, "field 'tvCompanySynopsis'", TextView.class);
    View view;
    // The view is first found untyped because it serves two uses, the typed field and the click
    // listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the single shared handler can tell this control from
        // the other return control.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnView = view;
    // Same wiring as the icon above; both return controls end in the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvCompanyEvidence = Utils.findRequiredViewAsType(source, R.id.rv_company_evidence, "field 'rvCompanyEvidence'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyRegulatorInformation = Utils.findRequiredViewAsType(source, R.id.tv_company_regulator_information, "field 'tvCompanyRegulatorInformation'", TextView.class);
    target.tvCompanyChinaShortName = Utils.findRequiredViewAsType(source, R.id.tv_company_china_short_name, "field 'tvCompanyChinaShortName'", TextView.class);
    target.tvCompanyEnglishShortName = Utils.findRequiredViewAsType(source, R.id.tv_company_english_short_name, "field 'tvCompanyEnglishShortName'", TextView.class);
    target.tvCompanyRegisterCountry = Utils.findRequiredViewAsType(source, R.id.tv_company_register_country, "field 'tvCompanyRegisterCountry'", TextView.class);
    target.tvCompanyServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_company_service_num, "field 'tvCompanyServiceNum'", TextView.class);
    target.tvCompanyOfficialQq = Utils.findRequiredViewAsType(source, R.id.tv_company_official_qq, "field 'tvCompanyOfficialQq'", TextView.class);
    target.tvCompanyServiceEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_service_email, "field 'tvCompanyServiceEmail'", TextView.class);
    target.ivCompanyRegisterEnsign = Utils.findRequiredViewAsType(source, R.id.iv_company_register_ensign, "field 'ivCompanyRegisterEnsign'", ImageView.class);
    target.llShowLogoName = Utils.findRequiredViewAsType(source, R.id.ll_show_logo_name, "field 'llShowLogoName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after the binder's own reference is dropped.
    CompanyActivity target = this.target;
    // A second unbind, or one after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding, so reading
    // any of them afterwards gives null.
    target.tvCompanyChg = null;
    target.tvCompanyEnglish = null;
    target.tvCompanyRegister = null;
    target.llCompanyChg = null;
    target.llCompanyEnglish = null;
    target.tvCompanyEvidence1 = null;
    target.tvCompanySynopsis = null;
    target.ivReturn = null;
    target.rlReturn = null;
    target.tvTopName = null;
    target.rlTop = null;
    target.rvCompanyEvidence = null;
    target.tvCompanyName = null;
    target.tvCompanyRegulatorInformation = null;
    target.tvCompanyChinaShortName = null;
    target.tvCompanyEnglishShortName = null;
    target.tvCompanyRegisterCountry = null;
    target.tvCompanyServiceNum = null;
    target.tvCompanyOfficialQq = null;
    target.tvCompanyServiceEmail = null;
    target.ivCompanyRegisterEnsign = null;
    target.llShowLogoName = null;

    // Removing the listeners drops the anonymous classes, which each capture the activity as
    // target.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlReturnView.setOnClickListener(null);
    rlReturnView = null;
  }
}

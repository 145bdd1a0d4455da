/*
 * Attaches a BazaarFragment's widget fields and click handling to the views under a given root
 * view, and later detaches them. The constructor finds each required view by id, casts it to the
 * field's widget type and stores it on the fragment. For the five clickable views it also keeps
 * its own reference and sends debounced clicks to the fragment's one onViewClicked method. unbind
 * may run only once after construction: it nulls the fragment's fields, then removes the listeners
 * through the references held here.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BazaarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone,
   * so a second unbind throws instead of running again.
   */
  private BazaarFragment target;

  /**
   * The five View fields keep the clickable views apart from the fragment's fields, so unbind can
   * still remove their listeners after it has nulled those fields.
   */
  private View llBazaarReleaseView;

  private View llBazaarSearchView;

  private View ivBazaarReleaseView;

  private View rlReloadingView;

  private View rlBazaarReturnView;

  /**
   * There is no one-argument form here, so the caller must pass the root that holds every id
   * below; any id not found makes findRequiredView throw, with the quoted text naming the field in
   * the message.
   */
  public BazaarFragment_ViewBinding(final BazaarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bazaar_release, "field 'llBazaarRelease' and method 'onViewClicked'");
    target.llBazaarRelease = Utils.castView(view, R.id.ll_bazaar_release, "field 'llBazaarRelease'", LinearLayout.class);
    llBazaarReleaseView = view;
    // Each listener captures target, and all five call the same onViewClicked, so the view passed
    // in as p0 is the only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no listener, so no reference to them is
    // kept for unbind.
    target.prvBazaar = Utils.findRequiredViewAsType(source, R.id.prv_bazaar, "field 'prvBazaar'", PullableRecyclerView.class);
    target.prlBazaar = Utils.findRequiredViewAsType(source, R.id.prl_bazaar, "field 'prlBazaar'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bazaar_search, "field 'llBazaarSearch' and method 'onViewClicked'");
    target.llBazaarSearch = Utils.castView(view, R.id.ll_bazaar_search, "field 'llBazaarSearch'", LinearLayout.class);
    llBazaarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bazaar_release, "field 'ivBazaarRelease' and method 'onViewClicked'");
    target.ivBazaarRelease = Utils.castView(view, R.id.iv_bazaar_release, "field 'ivBazaarRelease'", ImageView.class);
    ivBazaarReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reloading, "field 'rlReloading' and method 'onViewClicked'");
    target.rlReloading = Utils.castView(view, R.id.rl_reloading, "field 'rlReloading'", RelativeLayout.class);
    rlReloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bazaar_return, "field 'rlBazaarReturn' and method 'onViewClicked'");
    target.rlBazaarReturn = Utils.castView(view, R.id.rl_bazaar_return, "field 'rlBazaarReturn'", RelativeLayout.class);
    rlBazaarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBazaarText = Utils.findRequiredViewAsType(source, R.id.tv_bazaar_text, "field 'tvBazaarText'", TextView.class);
  }

  @Override
  public void unbind() {
    BazaarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails at the check above before it touches
    // anything.
    this.target = null;

    target.llBazaarRelease = null;
    target.prvBazaar = null;
    target.prlBazaar = null;
    target.llBazaarSearch = null;
    target.ivBazaarRelease = null;
    target.rlReloading = null;
    target.rlBazaarReturn = null;
    target.tvBazaarText = null;

    // Each anonymous listener holds the fragment, so removing it stops a view that is still alive
    // from keeping the fragment reachable.
    llBazaarReleaseView.setOnClickListener(null);
    llBazaarReleaseView = null;
    llBazaarSearchView.setOnClickListener(null);
    llBazaarSearchView = null;
    ivBazaarReleaseView.setOnClickListener(null);
    ivBazaarReleaseView = null;
    rlReloadingView.setOnClickListener(null);
    rlReloadingView = null;
    rlBazaarReturnView.setOnClickListener(null);
    rlBazaarReturnView = null;
  }
}

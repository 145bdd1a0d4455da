/*
 * Binds a CircleTianyanFragment to its layout. Each required view is looked up under the root by
 * id, typed, and stored in the fragment's matching field. Eleven views get a debounced click
 * listener that forwards to the fragment's one onViewClicked method. Three of those eleven have no
 * fragment field and exist here only as click targets. unbind clears all twenty-one fragment
 * fields and all eleven listeners exactly once, after which the fragment must not use these views.
 */
package com.braredex.foreignexchangeeye.view.firendcircle;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.xTabView.XTabLayout;

public class CircleTianyanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Its being null is the sign that the bindings were
   * already cleared.
   */
  private CircleTianyanFragment target;

  /**
   * These eleven saved references are the only way unbind can detach the listeners. For
   * rl_click_top_im, tv_my_zhuye and tv_faquan_nologin, the fragment has no field at all, so
   * nothing else points at them.
   */
  private View rlImBlueXiaoxiView;
  private View rlImBlueXiaoxiTopView;
  private View rlImBlueXiaoxiNologinView;
  private View llImFabuView;
  private View rlClickView;
  private View tvFaquanView;
  private View tvFaquanTopView;
  private View ucShenfenView;
  private View rlClickTopImView;
  private View tvMyZhuyeView;
  private View tvFaquanNologinView;

  public CircleTianyanFragment_ViewBinding(final CircleTianyanFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom. A layout missing several of these ids therefore reports only the
    // first one in this order, with its quoted label in the exception.
    view = Utils.findRequiredView(source, R.id.rl_im_blue_xiaoxi, "field 'rl_im_blue_xiaoxi' and method 'onViewClicked'");
    target.rl_im_blue_xiaoxi = Utils.castView(view, R.id.rl_im_blue_xiaoxi, "field 'rl_im_blue_xiaoxi'", RelativeLayout.class);
    rlImBlueXiaoxiView = view;
    // All eleven listeners funnel into the same onViewClicked, so that method must switch on the
    // clicked view's id. For example, a tap on tv_faquan_nologin reaches it even though the
    // fragment keeps no field for that view. The debouncing base drops a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_im_blue_xiaoxi_top, "field 'rl_im_blue_xiaoxi_top' and method 'onViewClicked'");
    target.rl_im_blue_xiaoxi_top = Utils.castView(view, R.id.rl_im_blue_xiaoxi_top, "field 'rl_im_blue_xiaoxi_top'", RelativeLayout.class);
    rlImBlueXiaoxiTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_im_blue_xiaoxi_nologin, "field 'rl_im_blue_xiaoxi_nologin' and method 'onViewClicked'");
    target.rl_im_blue_xiaoxi_nologin = Utils.castView(view, R.id.rl_im_blue_xiaoxi_nologin, "field 'rl_im_blue_xiaoxi_nologin'", RelativeLayout.class);
    rlImBlueXiaoxiNologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // login_im is kept as a plain View, so any view class under that id passes.
    target.login_im = Utils.findRequiredView(source, R.id.login_im, "field 'login_im'");
    target.rl_no_login = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rl_no_login'", RelativeLayout.class);
    // A missing WebView or a view of another class under my_web_view throws here, before the
    // fragment can load anything into it.
    target.my_web_view = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'my_web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_im_fabu, "field 'll_im_fabu' and method 'onViewClicked'");
    target.ll_im_fabu = Utils.castView(view, R.id.ll_im_fabu, "field 'll_im_fabu'", LinearLayout.class);
    llImFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_click, "field 'rl_click' and method 'onViewClicked'");
    target.rl_click = Utils.castView(view, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
    rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_top_layout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rl_top_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_faquan, "field 'tv_faquan' and method 'onViewClicked'");
    // Despite its tv_ prefix, this field is cast to ImageView. The layout must declare an
    // ImageView, or a subclass, under tv_faquan, or the cast check throws.
    target.tv_faquan = Utils.castView(view, R.id.tv_faquan, "field 'tv_faquan'", ImageView.class);
    tvFaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faquan_top, "field 'tv_faquan_top' and method 'onViewClicked'");
    target.tv_faquan_top = Utils.castView(view, R.id.tv_faquan_top, "field 'tv_faquan_top'", ImageView.class);
    tvFaquanTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id uc_tablayout fills the field slidingTabLayout. Renaming either one breaks the link,
    // and the label quoted in errors uses the field name.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.uc_tablayout, "field 'slidingTabLayout'", XTabLayout.class);
    target.uc_shenfen_top = Utils.findRequiredViewAsType(source, R.id.uc_shenfen_top, "field 'uc_shenfen_top'", ImageView.class);
    // The id viewPager_new fills uc_viewpager, and the view must be a NoScrollViewPager.
    target.uc_viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager_new, "field 'uc_viewpager'", NoScrollViewPager.class);
    target.unread_msg_number_top = Utils.findRequiredViewAsType(source, R.id.unread_msg_number_top, "field 'unread_msg_number_top'", TextView.class);
    target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uc_shenfen, "field 'uc_shenfen' and method 'onViewClicked'");
    target.uc_shenfen = Utils.castView(view, R.id.uc_shenfen, "field 'uc_shenfen'", ImageView.class);
    ucShenfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are stored untyped, so only their presence is checked.
    target.include_toolbar_search = Utils.findRequiredView(source, R.id.include_toolbar_search, "field 'include_toolbar_search'");
    target.include_toolbar_small = Utils.findRequiredView(source, R.id.include_toolbar_small, "field 'include_toolbar_small'");
    target.v_title_big_mask = Utils.findRequiredView(source, R.id.v_title_big_mask, "field 'v_title_big_mask'");
    // The label names only the method because no fragment field receives this view. It is still
    // required, so its absence throws just like a missing field view.
    view = Utils.findRequiredView(source, R.id.rl_click_top_im, "method 'onViewClicked'");
    rlClickTopImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_zhuye, "method 'onViewClicked'");
    tvMyZhuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faquan_nologin, "method 'onViewClicked'");
    tvFaquanNologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CircleTianyanFragment target = this.target;
    // Reading and then nulling this.target before the field clearing means a second call throws
    // instead of working on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clearing covers each field assigned in the constructor, so any later access to these
    // views from the fragment sees null.
    target.rl_im_blue_xiaoxi = null;
    target.rl_im_blue_xiaoxi_top = null;
    target.rl_im_blue_xiaoxi_nologin = null;
    target.login_im = null;
    target.rl_no_login = null;
    target.my_web_view = null;
    target.ll_im_fabu = null;
    target.abl_bar = null;
    target.rl_click = null;
    target.rl_top_layout = null;
    target.tv_faquan = null;
    target.tv_faquan_top = null;
    target.slidingTabLayout = null;
    target.uc_shenfen_top = null;
    target.uc_viewpager = null;
    target.unread_msg_number_top = null;
    target.unread_msg_number = null;
    target.uc_shenfen = null;
    target.include_toolbar_search = null;
    target.include_toolbar_small = null;
    target.v_title_big_mask = null;

    // The listeners are detached through the saved views, because three of them have no fragment
    // field and the other fields are already null by this point.
    rlImBlueXiaoxiView.setOnClickListener(null);
    rlImBlueXiaoxiView = null;
    rlImBlueXiaoxiTopView.setOnClickListener(null);
    rlImBlueXiaoxiTopView = null;
    rlImBlueXiaoxiNologinView.setOnClickListener(null);
    rlImBlueXiaoxiNologinView = null;
    llImFabuView.setOnClickListener(null);
    llImFabuView = null;
    rlClickView.setOnClickListener(null);
    rlClickView = null;
    tvFaquanView.setOnClickListener(null);
    tvFaquanView = null;
    tvFaquanTopView.setOnClickListener(null);
    tvFaquanTopView = null;
    ucShenfenView.setOnClickListener(null);
    ucShenfenView = null;
    rlClickTopImView.setOnClickListener(null);
    rlClickTopImView = null;
    tvMyZhuyeView.setOnClickListener(null);
    tvMyZhuyeView = null;
    tvFaquanNologinView.setOnClickListener(null);
    tvFaquanNologinView = null;
  }
}

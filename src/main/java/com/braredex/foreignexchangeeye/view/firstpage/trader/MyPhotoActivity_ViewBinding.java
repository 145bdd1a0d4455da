/*
 * Binds the photo screen's views into MyPhotoActivity's fields and sends clicks on the return,
 * save and share views to its onViewClicked, in ButterKnife's generated-binder form. A view that
 * is both a field and a click source is looked up once and cast, so the field and the listener
 * share one instance. unbind clears the fields and listeners and throws on a second call.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.braredex.foreignexchangeeye.R;
import com.github.chrisbanes.photoview.PhotoView;

public class MyPhotoActivity_ViewBinding implements Unbinder {
  private MyPhotoActivity target;

  /**
   * Untyped references to the three clickable views, held so unbind can remove their listeners
   * after the fields on target are nulled.
   */
  private View ivPhotoReturnView;

  private View llPhotoSaveView;

  private View llPhotoShareView;

  public MyPhotoActivity_ViewBinding(MyPhotoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPhotoActivity_ViewBinding(final MyPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    // If the view is missing, the exception text names both the field and the method. castView
    // then throws if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_photo_return, "field 'ivPhotoReturn' and method 'onViewClicked'");
    target.ivPhotoReturn = Utils.castView(view, R.id.iv_photo_return, "field 'ivPhotoReturn'", ImageView.class);
    ivPhotoReturnView = view;
    // All three listeners call the same onViewClicked with the clicked view, and that method
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhotoTopName = Utils.findRequiredViewAsType(source, R.id.tv_photo_top_name, "field 'tvPhotoTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo_save, "field 'btnPhotoSave' and method 'onViewClicked'");
    target.btnPhotoSave = Utils.castView(view, R.id.ll_photo_save, "field 'btnPhotoSave'", LinearLayout.class);
    llPhotoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo_share, "field 'btnPhotoShare' and method 'onViewClicked'");
    target.btnPhotoShare = Utils.castView(view, R.id.ll_photo_share, "field 'btnPhotoShare'", LinearLayout.class);
    llPhotoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhotoTest = Utils.findRequiredViewAsType(source, R.id.iv_photo_test, "field 'ivPhotoTest'", ImageView.class);
    target.ssivPhoto = Utils.findRequiredViewAsType(source, R.id.ssiv_photo, "field 'ssivPhoto'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    MyPhotoActivity target = this.target;
    // Throws on a second call, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivPhotoReturn = null;
    target.tvPhotoTopName = null;
    target.btnPhotoSave = null;
    target.btnPhotoShare = null;
    target.ivPhotoTest = null;
    target.ssivPhoto = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    ivPhotoReturnView.setOnClickListener(null);
    ivPhotoReturnView = null;
    llPhotoSaveView.setOnClickListener(null);
    llPhotoSaveView = null;
    llPhotoShareView.setOnClickListener(null);
    llPhotoShareView = null;
  }
}

/*
 * Binds four views of the official photo album screen into the activity's fields and wires one
 * return view to the activity's no-argument onViewClicked, in ButterKnife's generated-binder form.
 * unbind undoes both and may run only once.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.view.widget.PhotoViewPager;

public class OfficialPhotoAlbumActivity_ViewBinding implements Unbinder {
  private OfficialPhotoAlbumActivity target;

  /**
   * The only clickable view, held so unbind can detach its listener.
   */
  private View rlWhitePhotoReturnView;

  public OfficialPhotoAlbumActivity_ViewBinding(OfficialPhotoAlbumActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OfficialPhotoAlbumActivity_ViewBinding(final OfficialPhotoAlbumActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvWhitePhotoTopName = Utils.findRequiredViewAsType(source, R.id.tv_white_photo_top_name, "field 'tvWhitePhotoTopName'", TextView.class);
    target.ivWhitePhotoTopImg = Utils.findRequiredViewAsType(source, R.id.iv_white_photo_top_img, "field 'ivWhitePhotoTopImg'", ImageView.class);
    // The lookup throws IllegalStateException if the id is missing, or if the view is not a
    // PhotoViewPager.
    target.vpPhotoContent = Utils.findRequiredViewAsType(source, R.id.vp_photo_content, "field 'vpPhotoContent'", PhotoViewPager.class);
    target.tvPhotoContent = Utils.findRequiredViewAsType(source, R.id.tv_photo_content, "field 'tvPhotoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_white_photo_return, "method 'onViewClicked'");
    rlWhitePhotoReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfficialPhotoAlbumActivity target = this.target;
    // A second unbind fails fast here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWhitePhotoTopName = null;
    target.ivWhitePhotoTopImg = null;
    target.vpPhotoContent = null;
    target.tvPhotoContent = null;

    rlWhitePhotoReturnView.setOnClickListener(null);
    rlWhitePhotoReturnView = null;
  }
}

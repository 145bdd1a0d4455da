/*
 * Base activity that fixes the setup order for its subclasses and sends runtime permission
 * requests through EasyPermission to one PermissionCallBackM. onCreate styles the status bar,
 * inflates the subclass's layout and binds views, then calls setHandler, initParams and initViews
 * in that order. requestPermission saves the request code, permissions and callback in fields. The
 * later result paths (the system permission result, a return from the settings screen, and the
 * never-ask-again dialog) report back through that saved callback.
 */
package com.vallatec.exposure.framework.baseUi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.exposure.framework.permission.EasyPermission;
import com.vallatec.exposure.framework.permission.PermissionCallBackM;
import com.vallatec.exposure.framework.permission.PermissionUtils;

/**
 * Activity基类
 */

public abstract class BaseVcActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener, EasyPermission.PermissionCallback {
    public Context mContext;
    private Unbinder mUnbinder;
    protected Handler mHandler;
    /**
     * Set by requestPermission and read by the granted and denied handlers and by
     * onActivityResult. Each new request overwrites the previous one, so only one request is
     * tracked at a time.
     */
    private PermissionCallBackM mPermissionCallBack;
    private int mRequestCode;
    private String[] mPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatus();
        // The status bar is styled before content is set. ButterKnife binding must come after
        // setContentView because it looks up views in the inflated layout.
        setContentView(initLayoutInflater());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // These three subclass hooks run after binding and after mContext is assigned, so they can
        // use bound fields and mContext.
        setHandler();
        initParams();
        //页面初始化
        initViews();
    }

    public void setStatus() {
        Window window = getWindow();
        // On API 21 and later, the translucent flag is cleared so the bar background is drawn in
        // the transparent color. On API 23 and later, the light-status-bar flag asks for dark
        // icons. Because setSystemUiVisibility takes the whole flag set, it replaces any other
        // system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending message and posted Runnable, so nothing queued on
            // this handler runs after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    protected abstract int initLayoutInflater();

    /**
     * 设置handler
     */
    protected abstract void setHandler();

    /**
     * 初始化参数
     */
    protected abstract void initParams();

    /**
     * 初始化页面控件
     */
    protected abstract void initViews();

    /**
     * 请求权限
     *
     * @param requestcode        请求Code
     * @param permissions        请求的权限
     * @param rationale          拒绝提示
     * @param permissionCallBack 权限回调
     */
    protected void requestPermission(int requestcode, String[] permissions, String rationale, PermissionCallBackM permissionCallBack) {
        mRequestCode = requestcode;
        mPermissionCallBack = permissionCallBack;
        mPermissions = permissions;
        EasyPermission.with(this)
                .addRequestCode(requestcode)
                .permissions(permissions)
                .rationale(rationale)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从设置页返回，以最后一次检查的结果为准
        if (requestCode == EasyPermission.SETTINGS_REQ_CODE) {
            // Returning from the settings screen gives no permission result. The saved permissions
            // are therefore checked again here, and the saved request code is reported rather than
            // the settings request code.
            if (EasyPermission.hasPermissions(this, mPermissions)) {
                this.onEasyPermissionGranted(mRequestCode, mPermissions);
            } else {
                this.onEasyPermissionDenied(mRequestCode, mPermissions);
            }
        }
    }

    @Override
    public void onEasyPermissionGranted(int requestCode, String... perms) {
        if (null != mPermissionCallBack) {
            mPermissionCallBack.onPermissionGrantedM(requestCode, perms);
        }
    }

    @Override
    public void onEasyPermissionDenied(final int requestCode, final String... perms) {
        // When this check returns true, the denial reaches the callback only through the click
        // listener passed in; its message is the two string resources around the rationale for
        // perms. When it returns false, the callback hears of the denial at once.
        if (EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.HB_000041) + PermissionUtils.getRationale(mContext, perms) + getString(R.string.HB_000066),
                android.R.string.ok, android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != mPermissionCallBack) {
                            mPermissionCallBack.onPermissionDeniedM(requestCode, perms);
                        }
                    }
                }, perms)) {
        } else {
            if (null != mPermissionCallBack) {
                mPermissionCallBack.onPermissionDeniedM(requestCode, perms);
            }
        }
    }

    /*** menu事件*/
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    /**
     * 工具栏返回键-点击事件
     */
    public void goBack(View view) {
        finish();
    }
}

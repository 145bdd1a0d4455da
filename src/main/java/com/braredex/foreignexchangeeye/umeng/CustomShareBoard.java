package com.braredex.foreignexchangeeye.umeng;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.my.Share_Entity;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;

/**
 * Share dialog built on R.style.MyDialog. Each constructor only stores the share payload and then
 * calls initView, so all fields are set before the view setup runs.
 */
public class CustomShareBoard extends Dialog implements View.OnClickListener {

    private String title, url, content, image_url;
    private Bitmap bitmap;
    private Context mActivity;
    private String code;
    private int my_falg = -1;
    private CommonAdapter<Share_Entity> adapter;
    private CommonAdapter<Share_Entity> bottom_adapter;
    private String FordwardType;
    /**
     * Defaults to true. Only the constructors that take an is_show_bottom argument can turn it
     * off.
     */
    private boolean is_show_bottom = true;
    private String TypeName;
    private Handler shareHandler;
    private MaiDianCallBack maiDianCallBack;

    public CustomShareBoard(Context context, String title, String url, Bitmap bitmap, String content, String image_url) {
        super(context, R.style.MyDialog);
        mActivity = context;
        this.title = title;
        this.url = url;
        this.content = content;
        this.image_url = image_url;
        this.bitmap = bitmap;
        initView(context);
    }

    /**
     * ForwardType is kept in the field spelled FordwardType. The other two constructors leave
     * code, FordwardType and TypeName null.
     */
    public CustomShareBoard(Context context, String title, String url, Bitmap bitmap, String content, String image_url,
                            String code, String ForwardType, String TypeName, boolean is_show_bottom) {
        super(context, R.style.MyDialog);
        mActivity = context;
        this.title = title;
        this.url = url;
        this.content = content;
        this.image_url = image_url;
        this.bitmap = bitmap;
        this.code = code;
        this.FordwardType = ForwardType;
        this.TypeName = TypeName;
        this.is_show_bottom = is_show_bottom;
        initView(context);
    }

    public CustomShareBoard(Context context, String title, String url, Bitmap bitmap, String content, String image_url, boolean is_show_bottom) {
        super(context, R.style.MyDialog);
        mActivity = context;
        this.title = title;
        this.url = url;
        this.content = content;
        this.image_url = image_url;
        this.bitmap = bitmap;
        this.is_show_bottom = is_show_bottom;
        initView(context);
    }

    public void setMaiDianCallBack(MaiDianCallBack maiDianCallBack) {
        this.maiDianCallBack = maiDianCallBack;
    }

    private TextView tv_cancel;
    private RecyclerView gr_list, gr_list_bottom;

    private void initView(Context context) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_cancel:
                try {
                    if (shareHandler != null) {
                        // Tells the listener registered through setMyListener about the cancel
                        // with what = 1 before the dialog closes. Nothing is sent when no listener
                        // is set.
                        shareHandler.sendEmptyMessage(1);
                    }
                    dismiss();
                } catch (Exception e) {

                }
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        String json = (String) msg.obj;
                        Gson gson = new Gson();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    break;
            }
        }
    };

    /**
     * ACTION_VIEW lets the system choose the app for the URI. If no installed app handles it,
     * startActivity throws ActivityNotFoundException.
     */
    public static void jumpWebDownload(String url, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Replaces any listener set earlier. Only one Handler receives the cancel message.
     */
    public void setMyListener(Handler handlerAA) {
        this.shareHandler = handlerAA;
    }

    public interface MaiDianCallBack {
        void onMaiDianCallBack(String type);
    }

    /**
     * Turns a platform display name into a short key. Both 微信 labels give "wx", both QQ labels
     * give "qq", and 新浪微博 gives "weibo". Any other name is returned unchanged. A null name throws
     * NullPointerException from the string switch.
     */
    private String notice(String name) {
        switch (name) {
            case "微信":
                return "wx";
            case "微信朋友圈":
                return "wx";
            case "QQ好友":
                return "qq";
            case "QQ空间":
                return "qq";
            case "新浪微博":
                return "weibo";
            default:
                return name;
        }
    }
}

/*
 * Shows a dialog anchored to the bottom of the screen that shares the caller's title, link, text
 * and bitmap. Each constructor stores its arguments and then calls initView, which builds two
 * grids that share one click listener. A pick in the top grid reports its 1-based slot to an
 * optional MaiDianCallBack, maps the label through notice to a platform key for ShareSender, and
 * dismisses. A pick in the bottom grid opens the link through jumpWebDownload. Cancel posts
 * message 1 to the Handler given to setMyListener, if there is one, and then dismisses.
 */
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
     * Defaults to true, so with the six-argument constructor the browser row shows whenever url is
     * non-empty.
     */
    private boolean is_show_bottom = true;
    private String TypeName;
    /**
     * Stays null until setMyListener is called, and only the cancel button sends to it.
     */
    private Handler shareHandler;
    private MaiDianCallBack maiDianCallBack;

    /**
     * The assignments come before initView because initView reads url and is_show_bottom to set
     * the bottom row's visibility; code, FordwardType and TypeName keep their null defaults here.
     */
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
     * Also stores code, ForwardType and TypeName; passing false for is_show_bottom hides the
     * browser row even when a link is present.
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

    /**
     * The callback is read at click time, so it can be set after construction as long as this
     * happens before the user picks a platform.
     */
    public void setMaiDianCallBack(MaiDianCallBack maiDianCallBack) {
        this.maiDianCallBack = maiDianCallBack;
    }

    private TextView tv_cancel;
    private RecyclerView gr_list, gr_list_bottom;

    /**
     * A board at the bottom of the screen: five platforms (a choice is reported to maiDianCallBack
     * as "1" to "5" in this order and shared through the platform key from notice), then, when
     * is_show_bottom and there is a link, a row that opens the link in a browser, then cancel.
     */
    private void initView(Context context) {
        setContentView(R.layout.dialog_custom_share_board);
        getWindow().setGravity(android.view.Gravity.BOTTOM);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_cancel = findViewById(R.id.share_cancel);
        tv_cancel.setOnClickListener(this);
        gr_list = findViewById(R.id.gr_list);
        gr_list_bottom = findViewById(R.id.gr_list_bottom);

        // Labels and icons are parallel arrays, and index i of each forms one entry. A new
        // platform must go in both arrays at the same index, and the split at 5 below sends only
        // the last entry to the bottom row.
        String[] names = {"微信", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博", "浏览器打开"};
        int[] icons = {R.color.share_wx, R.color.share_wx_circle, R.color.share_qq, R.color.share_qzone, R.color.share_weibo, R.color.share_browser};
        java.util.List<Share_Entity> platforms = new java.util.ArrayList<>();
        java.util.List<Share_Entity> bottom = new java.util.ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Share_Entity item = new Share_Entity();
            item.setName(names[i]);
            item.setIcon(icons[i]);
            (i < 5 ? platforms : bottom).add(item);
        }
        com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener onPick =
                new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Both adapters share this listener, so the grid is told apart by the item
                        // view's parent. The position counts within that grid, so the browser row
                        // reports 0.
                        if (view.getParent() == gr_list_bottom) {
                            jumpWebDownload(url, mActivity);
                        } else {
                            if (maiDianCallBack != null) {
                                // Positions start at zero, so the third platform (position 2) is
                                // reported as "3".
                                maiDianCallBack.onMaiDianCallBack(String.valueOf(position + 1));
                            }
                            // The label at this position is turned into a share key by notice
                            // before it is handed to ShareSender with the dialog's stored content.
                            com.umeng.socialize.ShareSender.share(mActivity, notice(platforms.get(position).getName()),
                                    title, url, content, bitmap);
                        }
                        // Runs after either branch, so the board closes after every pick.
                        dismiss();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                };
        adapter = new CommonAdapter<Share_Entity>(context, R.layout.item_custom_share, platforms) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Share_Entity item, int position) {
                holder.setText(R.id.share_item_name, item.getName());
                holder.setImageResource(R.id.share_item_icon, item.getIcon());
            }
        };
        bottom_adapter = new CommonAdapter<Share_Entity>(context, R.layout.item_custom_share, bottom) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Share_Entity item, int position) {
                holder.setText(R.id.share_item_name, item.getName());
                holder.setImageResource(R.id.share_item_icon, item.getIcon());
            }
        };
        adapter.setOnItemClickListener(onPick);
        bottom_adapter.setOnItemClickListener(onPick);
        // Five columns place the five platforms on a single row.
        gr_list.setLayoutManager(new android.support.v7.widget.GridLayoutManager(context, 5));
        gr_list.setAdapter(adapter);
        gr_list_bottom.setLayoutManager(new android.support.v7.widget.GridLayoutManager(context, 5));
        gr_list_bottom.setAdapter(bottom_adapter);
        // The row is hidden when is_show_bottom is false or url is null or empty, so a tap only
        // reaches jumpWebDownload with a non-empty url.
        gr_list_bottom.setVisibility(is_show_bottom && !android.text.TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view has this listener registered, so any other id does nothing.
        switch (v.getId()) {
            case R.id.share_cancel:
                // Exceptions are caught and ignored; if sending throws, dismiss is skipped and the
                // dialog stays open.
                try {
                    if (shareHandler != null) {
                        // Message 1 carries no obj and tells the owner that cancel was tapped; it
                        // is sent before the dialog closes.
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
     * Static, so other screens can open a link the same way: an implicit ACTION_VIEW intent for
     * the parsed URI, with the system choosing the app that handles it.
     */
    public static void jumpWebDownload(String url, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public void setMyListener(Handler shareHandler) {
        this.shareHandler = shareHandler;
    }

    /**
     * Receives the 1-based platform slot as a string, from "1" to "5".
     */
    public interface MaiDianCallBack {
        void onMaiDianCallBack(String type);
    }

    /**
     * Two labels map to each of "wx" and "qq", so "QQ空间" and "QQ好友" both give "qq". Any label not
     * listed, such as the browser label, is returned unchanged.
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

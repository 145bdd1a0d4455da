/*
 * Shows the sub-types of one bazaar category so the user can pick what to release. onCreate wires
 * the list and requests the category head for the "id" extra. handleMessage then titles the screen
 * with the category name and appends its sub-items. Tapping a row fills the user id into the row's
 * url and opens WebBazaarActivity as a release form.
 */
package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.analysis.GsonUtil;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean.BazaarTypeDetailsResponse;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean.BazaarTypeDetailsResponse.ContentBean.ResultBean.ItemsBean;
import com.braredex.foreignexchangeeye.view.bazaar.newbaz.controllers.BazaarSecondPageController;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the type of a bazaar release within a category (the category id comes as "id"): the
 * category's sub-items, from the head the category page requests; one opens its release page.
 */
public class ReleaseTypeActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    /**
     * Key of the category id extra, written by newInstance and read once in onCreate.
     */
    private static final String INTENT_ID = "id";

    RecyclerView rvReleaseType;
    RelativeLayout rlBlueReturn;
    TextView tvBlueTopName;
    RelativeLayout rlBlueRight;

    /**
     * Backs the adapter; only handleMessage adds to it.
     */
    private final List<ItemsBean> items = new ArrayList<>();

    public static void newInstance(Activity activity, String id) {
        activity.startActivity(new Intent(activity, ReleaseTypeActivity.class).putExtra(INTENT_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.braredex.foreignexchangeeye.R.layout.activity_release_type);
        ButterKnife.bind(this);
        // The platform's one-line list row; each row shows only the sub-item name through text1.
        CommonAdapter<ItemsBean> adapter = new CommonAdapter<ItemsBean>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            protected void convert(ViewHolder holder, ItemsBean item, int position) {
                holder.setText(android.R.id.text1, item.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // As the category page's release: "{uid}" becomes the user id, or empty if there is none.
                String uid = DUtils.getUserID(ReleaseTypeActivity.this, false);
                // Request code 7 and isRelease true, so the web page hides collect and share. For
                // example, a url ending "?u={uid}" with user id "42" becomes "?u=42".
                WebBazaarActivity.startActivityForResult(ReleaseTypeActivity.this,
                        items.get(position).getUrl().replace("{uid}", uid != null ? uid : ""), items.get(position).getName(), 7, true);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvReleaseType.setLayoutManager(new LinearLayoutManager(this));
        rvReleaseType.setAdapter(adapter);
        // The only request this screen makes; its reply arrives as what WHAT_HEAD.
        BazaarSecondPageController.getInstance().getHeadData(getIntent().getStringExtra(INTENT_ID), new WeakRefHandler(this));
    }

    /** The category's head: its name titles the screen and its sub-items are listed. */
    @Override
    public void handleMessage(Message msg) {
        // Any other what, including the failure code, only shows the no-network toast and leaves
        // the list empty.
        if (msg.what != BazaarSecondPageController.WHAT_HEAD) {
            DUtils.toastShow(com.braredex.foreignexchangeeye.R.string.no_network_content);
            return;
        }
        BazaarTypeDetailsResponse.ContentBean content = GsonUtil.stringToObject(String.valueOf(msg.obj), BazaarTypeDetailsResponse.class).getContent();
        // A reply that is missing its content or is not marked succeeded is dropped silently.
        if (content != null && content.isSucceed()) {
            tvBlueTopName.setText(content.getResult().getName());
            // Appends rather than replaces, which is enough because onCreate sends a single
            // request.
            items.addAll(content.getResult().getItems());
            rvReleaseType.getAdapter().notifyDataSetChanged();
        }
    }

    public void onViewClicked(View view) {
        // Only the return button is handled here.
        if (view.getId() == com.braredex.foreignexchangelegitimate.R.id.rl_blue_return) {
            AppManager.getInstance().killActivity(this);
        }
    }
}

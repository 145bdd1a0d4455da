/*
 * Lets the user pick the trader a new post is about. A search of at least two trimmed characters
 * sends a dealer query through HaoyouUtils. The reply arrives in handleMessage, which replaces the
 * traders list and refreshes the anonymous adapter and the empty notice. Tapping a row opens
 * PostSendActivity with the category and the trader's code and display name, then closes this
 * screen. The extras "cid" and "name" are only passed through, and "mediate" picks the title.
 */
package com.vallatec.exposure.exposureui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huanxin.chat.HaoyouUtils;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of a new post in category "cid" ("name"): the user searches the trader the post is
 * about; picking one opens PostSendActivity for that category and trader. "mediate" marks a
 * complaint, which only changes the title.
 */
public class ExposurePlatSelectActivity extends AppCompatActivity implements WeakRefHandler.HandlerFunc {

    private final WeakRefHandler mHandler = new WeakRefHandler(this);
    /**
     * The adapter's only data source. handleMessage rebuilds it for every result.
     */
    private final List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> traders = new ArrayList<>();
    private String cid, name;
    private EditText etSearch;
    private TextView tvEmpty;
    /**
     * An inline adapter over traders: each row shows the display name and the icon loaded through
     * BasicUtils.Url_data.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exposure_plat_select);
        cid = getIntent().getStringExtra("cid");
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title)).setText((getIntent().getBooleanExtra("mediate", false) ? "选择投诉平台" : "选择曝光平台")
                + (TextUtils.isEmpty(name) ? "" : " · " + name));
        etSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
                // Rows look up their views on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_select, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                BitSearchEntity.DataBeanX.ResultBean.ItemsBean trader = traders.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_plat_name)).setText(traderName(trader));
                Glide.with(ExposurePlatSelectActivity.this).load(BasicUtils.Url_data(trader.getIco())).apply(PicUtil.getGlideRequest())
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_plat_logo));
                // Each bind captures that row's trader.
                holder.itemView.setOnClickListener(v -> choose(trader));
            }

            @Override
            public int getItemCount() {
                return traders.size();
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(adapter);
    }

    /**
     * Uses the local short name and falls back to the English one when it is empty. The same name
     * is shown in the row and passed on.
     */
    private static String traderName(BitSearchEntity.DataBeanX.ResultBean.ItemsBean trader) {
        return TextUtils.isEmpty(trader.getLocalShortName()) ? trader.getEnglishShortName() : trader.getLocalShortName();
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        // Shorter keywords are rejected with a toast and no request is sent. For example, " a "
        // trims to one character.
        if (keyword.length() < 2) {
            DUtils.toastShow("至少输入2个关键字");
            return;
        }
        // Project 1, type 1: dealers.
        HaoyouUtils.Get_BitSearch_Data("1", keyword, "1", "1", mHandler, 1);
    }

    /**
     * categoryId and name pass through from this screen's extras, so the post form knows the
     * category.
     */
    private void choose(BitSearchEntity.DataBeanX.ResultBean.ItemsBean trader) {
        Intent intent = new Intent(this, PostSendActivity.class);
        intent.putExtra("categoryId", cid);
        intent.putExtra("name", name);
        intent.putExtra("shortName", traderName(trader));
        intent.putExtra("traderCode", trader.getCode());
        // isFromTrader is false for posts started from this selection flow.
        intent.putExtra("isFromTrader", false);
        startActivity(intent);
        // Finishing here means back from the post form skips this screen.
        finish();
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what values 1 and -1 are handled. Any other message changes nothing.
        if (isFinishing() || (msg.what != 1 && msg.what != -1)) {
            return;
        }
        // Cleared before parsing, so a failure shows an empty list rather than the previous
        // results.
        traders.clear();
        boolean ok = false;
        if (msg.what == 1) {
            try {
                BitSearchEntity reply = new Gson().fromJson(msg.obj.toString(), BitSearchEntity.class);
                if (reply.isSuccess() && reply.getData().getResult() != null) {
                    // ok is set only after the items are added. If the parse or the addAll throws,
                    // ok stays false and the list stays empty.
                    traders.addAll(reply.getData().getResult().getItems());
                    ok = true;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // The whole list is refreshed, because it was fully replaced.
        adapter.notifyDataSetChanged();
        // The empty notice shows one text when the search succeeded with no hits and another when
        // it failed. It is visible only while the list is empty.
        tvEmpty.setText(ok ? R.string.no_data_content : R.string._018004);
        tvEmpty.setVisibility(traders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

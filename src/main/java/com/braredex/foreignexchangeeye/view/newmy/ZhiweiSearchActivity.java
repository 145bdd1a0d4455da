/*
 * Lists professions fetched from the server and hands the tapped one back to the caller as the
 * activity result. onCreate wires the search box, builds an adapter over the shared professions
 * list and starts a first load with an empty keyword. Each load sends keyword, country and
 * language as query parameters; on success or failure the callback rebuilds professions and calls
 * show, which refreshes the list and toggles the empty-state view. A tap on a row sets RESULT_OK
 * with that row's name and id and finishes.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.huanxin.chat.IMOkHttpRequestManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profession picker of the profile step: lists the server's professions (GET
 * /user/profession/list, filtered by keyword) and returns the tapped one as "professionname"
 * (String) and "professionid" (int).
 */
public class ZhiweiSearchActivity extends AppCompatActivity {
    /**
     * Shared by the adapter and the load callbacks; it is cleared and refilled in place so the
     * adapter keeps the same list reference.
     */
    private final List<JSONObject> professions = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private View tv_no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DUtils.statusBarCompat(this, true, true);
        setContentView(R.layout.activity_zhiwei_search);
        findViewById(R.id.rl_exit).setOnClickListener(v -> finish());
        tv_no_data = findViewById(R.id.tv_no_data);
        EditText et_search = findViewById(R.id.et_search);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a load; returning false for other actions
            // leaves them to the EditText's normal handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Spaces at either end are trimmed, so a blank query searches with an empty keyword,
            // the same as the first load.
            load(v.getText().toString().trim());
            return true;
        });
        adapter = new CommonAdapter<JSONObject>(this, R.layout.item_aone_search, professions) {
            @Override
            protected void convert(ViewHolder holder, JSONObject profession, int position) {
                holder.setText(R.id.tv_name, profession.optString("name"));
                holder.itemView.setOnClickListener(v -> {
                    // optString gives "" and optInt gives 0 when a field is missing, so a row
                    // without name or id still returns a result instead of throwing.
                    setResult(RESULT_OK, new Intent().putExtra("professionname", profession.optString("name"))
                            .putExtra("professionid", profession.optInt("id")));
                    finish();
                });
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(adapter);
        load("");
    }

    private void load(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("countryCode", BasicUtils.GetCountryString(this));
        map.put("languageCode", BasicUtils.GetLanguageString(this));
        IMOkHttpRequestManager.getInstance().getByASyn(UrlProxy.getInstance().getHuibaUrl() + "/user/profession/list", map,
                new IMOkHttpRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Clearing before parsing means a reply that fails to parse leaves the
                        // list empty and the no-data view showing, not the previous results.
                        professions.clear();
                        try {
                            // The reply must have the shape {"data":{"result":[...]}}; a missing
                            // key or a non-object item throws, is logged below, and keeps only the
                            // rows added before it.
                            JSONArray list = new JSONObject(result).getJSONObject("data").getJSONArray("result");
                            for (int i = 0; i < list.length(); i++) {
                                professions.add(list.getJSONObject(i));
                            }
                        } catch (Exception e) {
                            DUtils.eLog("profession list: " + e);
                        }
                        show();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // A failed request also empties the list, so the empty-state view appears.
                        professions.clear();
                        show();
                    }
                });
    }

    private void show() {
        adapter.notifyDataSetChanged();
        tv_no_data.setVisibility(professions.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

package com.braredex.foreignexchangeeye.view.firstpage;

import android.text.TextUtils;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Local record of the traders the user opened: each trader's page data by code, and an entry in
 * the search history that SearchActivity lists (newest first, at most 20, no repeated text).
 */
public class LocalHistoryController {

    private static final int MAX_HISTORY = 20;
    private static LocalHistoryController instance;

    public static synchronized LocalHistoryController getInstance() {
        if (instance == null) {
            instance = new LocalHistoryController();
        }
        return instance;
    }

    /** Keeps the trader's page data (part1 JSON) under its code. */
    public void saveSpecifiedTrader(String traderJson) {
        try {
            String code = new JSONObject(traderJson).optString("code");
            if (!TextUtils.isEmpty(code)) {
                ACache.get(MyApplication.getContext()).put("local_trader_" + code, traderJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Puts the opened trader (code, shown name) on top of the search history. */
    public void saveTop200History(String code, int type, String name) {
        String text = name == null ? "" : name.trim();
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(text)) {
            return;
        }
        makeRoom(SearchData.class, text);
        BasicUtils.InsertZixuan_histroy(text, code);
    }

    /**
     * Readies a history table for the text, by the same rules as SearchActivity's own history: a
     * repeat is removed (the new row goes on top), and at the cap the oldest entry makes room.
     */
    public static void makeRoom(Class<? extends SearchData> table, String text) {
        LitePal.deleteAll(table, "History_text = ? ", text);
        if (LitePal.findAll(table).size() >= MAX_HISTORY) {
            LitePal.deleteAll(table, "History_text = ? ", LitePal.findFirst(table).getHistory_text());
        }
    }
}

package com.braredex.foreignexchangeeye.controller.fristpage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Helpers of the rated lists (regulators, traders). */
public class RegulatorController {

    /**
     * Pairs the parsed rows with their raw JSON (same index) and keeps, in order, the rows whose
     * label list is complete: a "labels" array whose every group has a "data" array, as the row
     * binder reads them.
     */
    public static <T> List<T> saveLabelList(List<T> rows, JSONArray raw) {
        List<T> kept = new ArrayList<>();
        for (int i = 0; i < rows.size() && i < raw.length(); i++) {
            JSONObject item = raw.optJSONObject(i);
            JSONArray groups = item == null ? null : item.optJSONArray("labels");
            boolean complete = groups != null;
            for (int g = 0; complete && g < groups.length(); g++) {
                JSONObject group = groups.optJSONObject(g);
                complete = group != null && group.optJSONArray("data") != null;
            }
            if (complete) {
                kept.add(rows.get(i));
            }
        }
        return kept;
    }

    /** A score as shown: two decimals. */
    public static String getGradeStr(double score) {
        return String.format(Locale.US, "%.2f", score);
    }
}

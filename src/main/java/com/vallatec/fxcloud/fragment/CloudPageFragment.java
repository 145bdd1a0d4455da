package com.vallatec.fxcloud.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.vallatec.fxcloud.CloudController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * A statistics page of cloud account "id" (argument) with the period tabs (1, 3, 6, 12 months up
 * to today; the first at start): a picked period loads its whole days through request(), and
 * server replies (what 1) reach onReply().
 */
public abstract class CloudPageFragment extends Fragment implements WeakRefHandler.HandlerFunc {
    private static final int[] PERIOD_MONTHS = {1, 3, 6, 12};

    TextView lastMonth;
    TextView threeMonth;
    TextView halfYear;
    TextView oneYear;
    LinearLayout enquityDirectTopLayout;

    private final Handler handler = new WeakRefHandler(this);
    protected long mtId;

    protected abstract int layout();

    /** Loads the range start..end (yyyy-MM-dd HH:mm:ss). */
    protected abstract void request(String start, String end);

    /** Shows a server reply; chart pages get none. */
    protected void onReply(String body) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        mtId = getArguments().getLong("id");
        onViewClicked(lastMonth);
        return view;
    }

    /** A period tab: selects it and loads its months up to today. */
    public void onViewClicked(View view) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        String end = format.format(day.getTime());
        day.add(Calendar.MONTH, -PERIOD_MONTHS[selectPeriod(view)]);
        load(format.format(day.getTime()), end);
    }

    /** Marks the clicked period tab selected and the others not; returns its index (-1: none). */
    int selectPeriod(View clicked) {
        TextView[] tabs = {lastMonth, threeMonth, halfYear, oneYear};
        int index = -1;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(tabs[i] == clicked);
            index = tabs[i] == clicked ? i : index;
        }
        return index;
    }

    /** Loads the days start..end (yyyy-MM-dd). */
    void load(String start, String end) {
        request(start + " 00:00:00", end + " 23:59:59");
    }

    /** GETs path for the account and range; the reply comes to onReply. */
    void get(String path, String start, String end) {
        CloudController.get(path, mtId, start, end, handler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            onReply((String) msg.obj);
        }
    }
}

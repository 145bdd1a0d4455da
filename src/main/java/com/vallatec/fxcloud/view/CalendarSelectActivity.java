/*
 * Keeps its state in the two date texts: one DatePicker, built in code and placed in bodyFrame,
 * writes into whichever text `editing` points to. Tapping the start or end row points `editing` at
 * that text and moves the picker to its date. Confirm reads both texts as they stand. The texts
 * are both the display and the source the picker is reset from, so every write to them must keep
 * the yyyy-MM-dd form.
 */
package com.vallatec.fxcloud.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * Picks a start and an end date (both today at first); confirm returns them as extras
 * "startTime" and "endTime" (yyyy-MM-dd) with RESULT_OK, cancel returns nothing.
 */
public class CalendarSelectActivity extends AppCompatActivity {
    TextView startTv;
    TextView endTv;
    View startline;
    View endline;
    RelativeLayout confirmLayout;
    FrameLayout bodyFrame;

    /**
     * Created in onCreate rather than bound from the layout, so it is null until onCreate has run.
     */
    private DatePicker picker;
    /** The date the picker sets: the start's or the end's. */
    private TextView editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_select);
        ButterKnife.bind(this);
        // Locale.US keeps the digits ASCII, which the split("-") and Integer.parseInt calls below
        // depend on.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        startTv.setText(today);
        endTv.setText(today);
        // Set before picker.init so the listener never reads a null target, even if it fires
        // during setup.
        editing = startTv;
        picker = new DatePicker(this);
        bodyFrame.addView(picker);
        String[] day = today.split("-");
        // DatePicker months run from zero, so a month text of 03 becomes 2 here. The listener adds
        // 1 back and zero-pads, so 2 is written out as 03 again.
        picker.init(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]),
                (view, year, month, dayOfMonth) -> editing.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)));
        edit(startTv);
    }

    /** Lets the picker set tv's date, starting from it, and underlines that date. */
    private void edit(TextView tv) {
        editing = tv;
        // Exactly one underline is visible at a time, and it marks the text the picker is writing
        // to.
        startline.setVisibility(tv == startTv ? View.VISIBLE : View.INVISIBLE);
        endline.setVisibility(tv == endTv ? View.VISIBLE : View.INVISIBLE);
        // Parses the text the listener wrote, so a text in any other form would make parseInt
        // throw here.
        String[] day = tv.getText().toString().split("-");
        picker.updateDate(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_calendar_comfirm_layout:
                setResult(RESULT_OK, new Intent().putExtra("startTime", startTv.getText().toString())
                        .putExtra("endTime", endTv.getText().toString()));
                finish();
                break;
            // No setResult call is made, so the caller gets the default RESULT_CANCELED with no
            // extras.
            case R.id.activity_calendar_cancel_layout:
                finish();
                break;
            case R.id.activity_calendar_start_layout:
                edit(startTv);
                break;
            case R.id.activity_calendar_end_layout:
                edit(endTv);
                break;
        }
    }
}

/*
 * Adds a custom range to the period tabs. A click on the calendar layout starts
 * CalendarSelectActivity for a result, and a returned range clears every tab and goes through the
 * same load() that the tabs use. Overriding load() puts each range's days into the two TextViews
 * before request() runs.
 */
package com.vallatec.fxcloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.vallatec.fxcloud.CloudController;
import com.vallatec.fxcloud.view.CalendarSelectActivity;

/**
 * A statistics page that also shows its range and has a calendar button: the range picked in
 * CalendarSelectActivity replaces the period tabs' one.
 */
public abstract class CloudRangeFragment extends CloudPageFragment {
    TextView costStartTv;
    TextView costEndTv;
    LinearLayout calendarLayout;

    @Override
    public void onViewClicked(View view) {
        // Any other clicked view is taken to be a period tab.
        if (view.getId() == R.id.cloud_calendar_layout) {
            startActivityForResult(new Intent(getContext(), CalendarSelectActivity.class), CloudController.CALENDAR_CODE);
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CloudController.CALENDAR_CODE && resultCode == Activity.RESULT_OK) {
            // null matches no tab, so all four are unselected and the returned -1 is not used.
            selectPeriod(null);
            // The picker's extras are passed on as days; super.load adds 00:00:00 and 23:59:59.
            load(data.getStringExtra("startTime"), data.getStringExtra("endTime"));
        }
    }

    @Override
    void load(String start, String end) {
        // Shows the days without the times, which super.load adds only for the request.
        costStartTv.setText(start);
        costEndTv.setText(end);
        super.load(start, end);
    }
}

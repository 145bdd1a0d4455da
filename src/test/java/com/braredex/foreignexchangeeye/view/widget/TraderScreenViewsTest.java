/*
 * Checks custom views of the trader screens by building the screens that hold them and comparing
 * pixel sizes, derived from the display density, and the shapes each view draws. draw hands a view
 * a Canvas that records its rounded-rect, line and path calls as text instead of painting. line
 * builds the same text for expected lines, so expected and recorded lists compare as strings. The
 * last test uses a stub expandable adapter whose group headers note when they are drawn, to see
 * which header the pinned list draws on top.
 */
package com.braredex.foreignexchangeeye.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.firstpage.TraderYouhuiquanView;
import com.braredex.foreignexchangeeye.view.firstpage.help.HelpYouWriteFourActivity;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.BitActivity;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.BitListView;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.AccountTypeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The custom views of the trader screens, measured and drawn on the screens that hold them. */
@RunWith(RobolectricTestRunner.class)
public class TraderScreenViewsTest {
    /**
     * Pixels per dp of the test display; layout sizes in dp are compared after multiplying, so 56
     * dp at density 1.5 is 84 px.
     */
    private final float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

    @Test
    public void mergedTraderPageViewsDrawWhatTheirNamesSay() {
        Testing.startServer();
        Activity page = Robolectric.buildActivity(MergeTraderActivity.class, new Intent().putExtra("code", "T1004")).setup().get();
        View fab = page.findViewById(R.id.fb_trader);
        assertEquals(Math.round(56 * dp), fab.getHeight());
        // The button must be square, as wide as it is tall.
        assertEquals(fab.getWidth(), fab.getHeight());

        TraderGradeLinesView lines = page.findViewById(R.id.tglv_trader_grade);
        assertEquals(Math.round(52 * dp), lines.getHeight());
        float l = 2 * dp, r = lines.getWidth() - 2 * dp, step = 12 * dp;
        List<String> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) five.add(line(l, 2 * dp + i * step, r, 2 * dp + i * step));
        assertEquals(five, draw(lines));

        TraderYouhuiquanView coupon = page.findViewById(R.id.trader_youhuiquan_view);
        assertEquals(Math.round(64 * dp), coupon.getHeight());
        // The coupon must draw one path whose bounds fill the whole view.
        assertEquals(Arrays.asList("path " + new RectF(0, 0, coupon.getWidth(), coupon.getHeight()).toShortString()), draw(coupon));

        TraderBanner banner = page.findViewById(R.id.bv_trader_flagship_news);
        // Rows of 30 and 50 px: the banner takes the taller height and starts on its first child.
        banner.addView(row(page, 30));
        banner.addView(row(page, 50));
        page.getWindow().getDecorView().requestLayout();
        ShadowLooper.idleMainLooper();
        assertEquals(50, banner.getHeight());
        assertEquals(0, banner.getDisplayedChild());
        // Robolectric's windows say they are hidden; a window on screen tells its views it is shown.
        page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Three seconds of looper time must be enough for the banner to move on to its second
        // child.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, banner.getDisplayedChild());
    }

    @Test
    public void helpStepShowsItsProgressAndItsRegionPopOpensAndCloses() {
        HelpYouWriteFourActivity step = Robolectric.buildActivity(HelpYouWriteFourActivity.class).setup().get();
        View progress = step.findViewById(R.id.view_progress);
        float w = progress.getWidth(), h = progress.getHeight();
        // The progress view draws a full-width grey track, then a blue bar four fifths as wide,
        // each as a rounded rect.
        assertEquals(Arrays.asList("roundRect " + new RectF(0, 0, w, h).toShortString() + " ffeeeeee",
                "roundRect " + new RectF(0, 0, w * 4 / 5, h).toShortString() + " ff3e9ae8"), draw(progress));
        View pop = step.findViewById(R.id.select_regions_view);
        Testing.click(step.findViewById(R.id.et_address_input_group));
        assertEquals(View.VISIBLE, pop.getVisibility());
        // Tapping the shown pop itself hides it again.
        pop.performClick();
        assertEquals(View.GONE, pop.getVisibility());
    }

    @Test
    public void listsInScrollViewsShowAllRowsAndPinnedHeaderStaysOnTop() {
        BitActivity bit = Robolectric.buildActivity(BitActivity.class).setup().get();
        BitListView list = bit.findViewById(R.id.fs_trader);
        list.setAdapter(new ArrayAdapter<>(bit, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d")));
        ShadowLooper.idleMainLooper();
        // All four rows are laid out, and the list ends at the last row's bottom, so its height
        // fits every row with none left to scroll.
        assertEquals(4, list.getChildCount());
        assertEquals(list.getHeight(), list.getChildAt(3).getBottom());

        AccountTypeActivity types = Robolectric.buildActivity(AccountTypeActivity.class).setup().get();
        PinnedHeaderExpandableListView groups = types.findViewById(R.id.phelv_account_type);
        List<String> drawn = new ArrayList<>();
        groups.setAdapter(new Groups(drawn));
        groups.expandGroup(0);
        groups.expandGroup(1);
        // Selecting row 5 of group 0 moves that group's header off the top; the first visible
        // child is then a row with no tag, and the list must still draw group 0's header.
        groups.setSelectedChild(0, 5, true);
        ShadowLooper.idleMainLooper();
        assertNull(groups.getChildAt(0).getTag());
        draw(groups);
        assertEquals(Arrays.asList("group 0"), drawn);
        // Moving into group 1 must draw group 1's header instead; drawn is cleared so only this
        // draw's headers count.
        groups.setSelectedChild(1, 5, true);
        ShadowLooper.idleMainLooper();
        drawn.clear();
        draw(groups);
        assertEquals(Arrays.asList("group 1"), drawn);
    }

    private static TextView row(Activity page, int height) {
        TextView row = new TextView(page);
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        return row;
    }

    private static String line(float x0, float y0, float x1, float y1) {
        return "line " + new RectF(x0, y0, x1, y1).toShortString();
    }

    /** The shapes a view's draw paints, with their bounds (and colour for rounded rects). */
    private static List<String> draw(View view) {
        List<String> ops = new ArrayList<>();
        // Math.max with 1 keeps both bitmap sides positive for a view laid out at zero size, since
        // a bitmap cannot be created with a zero side.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // The colour is written as hex ARGB, so ffeeeeee is an opaque colour.
                ops.add("roundRect " + rect.toShortString() + " " + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                ops.add(line(x0, y0, x1, y1));
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                // A path is recorded only by its bounding box.
                path.computeBounds(bounds, true);
                ops.add("path " + bounds.toShortString());
            }
        });
        return ops;
    }

    /** Two groups of forty rows; a group's header tells the list of drawn headers when it is drawn. */
    private static class Groups extends BaseExpandableListAdapter {
        private final List<String> drawn;

        Groups(List<String> drawn) {
            this.drawn = drawn;
        }

        public int getGroupCount() { return 2; }
        public int getChildrenCount(int group) { return 40; }
        public Object getGroup(int group) { return group; }
        public Object getChild(int group, int child) { return child; }
        public long getGroupId(int group) { return group; }
        public long getChildId(int group, int child) { return child; }
        public boolean hasStableIds() { return false; }
        public boolean isChildSelectable(int group, int child) { return true; }

        public View getGroupView(int group, boolean expanded, View convert, ViewGroup parent) {
            // A new header for every call, with the convert view ignored, so each draw can be
            // traced to the group stored in its tag.
            View header = new View(parent.getContext()) {
                @Override
                protected void onDraw(Canvas canvas) {
                    drawn.add("group " + getTag());
                }
            };
            header.setTag(group);
            // Minimum heights of 40 and 30 px give headers and rows a size, since a plain View has
            // no content to measure.
            header.setMinimumHeight(40);
            return header;
        }

        public View getChildView(int group, int child, boolean last, View convert, ViewGroup parent) {
            View row = new View(parent.getContext());
            row.setMinimumHeight(30);
            return row;
        }
    }
}

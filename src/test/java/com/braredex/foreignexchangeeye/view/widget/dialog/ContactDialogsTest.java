/*
 * Robolectric tests drive three contact dialogs through their own buttons and check what each
 * leaves behind: whether the dialog still shows, which Activity was started and what a listener
 * received. The trader-page test starts MergeTraderActivity from the Intent that newTraderActivity
 * sends to the application, waits for server data to fill the head name, and only then taps the
 * contact row. The notice and course-contact tests build their dialogs directly on a bare
 * Activity. Tests that need server data call Testing.startServer first.
 */
package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.agents.CourseDetailBean;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactDialogsTest {

    /** The trader page's contact asks before dialling its phone: cancel only closes, confirm dials and closes. */
    @Test
    public void phoneConfirmFromTheTraderPageDialsOnlyOnConfirm() {
        Testing.startServer();
        // newTraderActivity does not return the page; it starts an Intent on the application,
        // which getNextStartedActivity hands to buildActivity so the page gets the same extras it
        // would get in the app.
        MergeTraderActivity.newTraderActivity(RuntimeEnvironment.getApplication(), "T1004", null);
        MergeTraderActivity page = Robolectric.buildActivity(MergeTraderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView head = page.findViewById(R.id.tv_trader_head_name);
        // Waiting for the head name puts the trader data on screen before the contact row is
        // tapped, so the dialog's content can be compared with a known phone number.
        assertTrue(Testing.waitUntil(() -> head.getText().length() > 0));
        Testing.click(page.findViewById(R.id.rl_trader_contact));
        // getLatestDialog returns the most recently shown dialog, so it is read right after each
        // click.
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals("+1 784 457 0099", ((TextView) cancelled.findViewById(R.id.content)).getText().toString());
        // Cancel must close the dialog and start nothing; a null next started Activity shows that
        // no dial Intent was sent.
        cancelled.findViewById(R.id.cancel).performClick();
        assertFalse(cancelled.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
        // The row is tapped again and the latest dialog read again, then checked to be a
        // PhoneDialog before its submit button is pressed.
        Testing.click(page.findViewById(R.id.rl_trader_contact));
        Dialog confirmed = ShadowDialog.getLatestDialog();
        assertTrue(confirmed instanceof PhoneDialog);
        confirmed.findViewById(R.id.submit).performClick();
        assertFalse(confirmed.isShowing());
        // Confirm uses ACTION_DIAL, and the tel: URI carries the number exactly as it is
        // displayed, spaces included.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 784 457 0099", dial.getDataString());
    }

    /** The common layout made a notice by setNullData shows only the message and cancel. */
    @Test
    public void commonDialogAsANoticeNamesWhatIsMissing() {
        // The dialog is built on a plain Activity with an empty string, and setNullData is called
        // before show so the notice fills the content view.
        PhoneDialog dialog = new PhoneDialog(Robolectric.setupActivity(Activity.class), R.style.MyDialog, "");
        dialog.setNullData("电话");
        dialog.show();
        // The expected message contains the word passed to setNullData, and submit is GONE, so the
        // notice offers only cancel.
        assertEquals("该发布者没有公布电话", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.submit).getVisibility());
    }

    /**
     * The course contacts list each contact; a row's button connects that contact, and close dismisses.
     * No screen of the project opens them, so the dialog is built directly.
     */
    @Test
    public void courseContactsConnectTheTappedContact() {
        Testing.startServer();
        // A TypeToken keeps the generic List type through Gson parsing; each of the two contacts
        // carries its own button name and colours.
        List<CourseDetailBean.DataBean.ResultBean.ContactlistBean> contacts = new Gson().fromJson("["
                + "{\"name\":\"在线客服\",\"value\":\"工作日 9:00-21:00\",\"button\":{\"name\":\"咨询\",\"backcolor\":\"#1C77FF\",\"fontcolor\":\"#FFFFFF\",\"bordercolor\":\"#1C77FF\"}},"
                + "{\"name\":\"客服热线\",\"value\":\"+852 3008 6600\",\"button\":{\"name\":\"拨打\",\"backcolor\":\"#FFFFFF\",\"fontcolor\":\"#1C77FF\",\"bordercolor\":\"#1C77FF\"}}]",
                new TypeToken<List<CourseDetailBean.DataBean.ResultBean.ContactlistBean>>() { }.getType());
        CourseDetailDialog dialog = new CourseDetailDialog(Robolectric.setupActivity(Activity.class), R.style.dialog, contacts);
        List<String> connected = new ArrayList<>();
        // The listener records each contact's value, so the assertion below shows exactly which
        // row's contact was passed.
        dialog.setListener(contact -> connected.add(contact.getValue()));
        dialog.show();
        // Idling the main looper lets the RecyclerView lay out, so position 1 has a view holder to
        // read.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        // Position 1 is the second contact, so its button text and its value in the listener prove
        // the tapped row's contact was passed, not the first one.
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("拨打", ((TextView) second.findViewById(R.id.click)).getText().toString());
        second.findViewById(R.id.click).performClick();
        assertEquals("[+852 3008 6600]", connected.toString());
        dialog.findViewById(R.id.rl_delete).performClick();
        // The looper is idled after the close click so any posted dismissal work has run before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}

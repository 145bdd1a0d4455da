package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.agents.CourseDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContactDialogsTest {

    /** The phone confirm shows the number; confirm reports true and leaves closing to the caller, cancel reports false and closes. */
    @Test
    public void phoneConfirmReportsTheChoice() {
        List<Boolean> choices = new ArrayList<>();
        PhoneDialog dialog = new PhoneDialog(Robolectric.setupActivity(Activity.class), R.style.dialog, "+852 3008 6600",
                (d, confirm) -> choices.add(confirm), 112, "").setTitle("拨打电话");
        dialog.show();
        assertEquals("+852 3008 6600", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals("拨打电话", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals("[true, false]", choices.toString());
        assertFalse(dialog.isShowing());
    }

    /** With nothing published the phone dialog only says so and keeps cancel alone. */
    @Test
    public void phoneDialogWithoutANumberOnlyTellsSo() {
        PhoneDialog dialog = new PhoneDialog(Robolectric.setupActivity(Activity.class), R.style.dialog, "", null, 112, "");
        dialog.setNullData("电话");
        dialog.show();
        assertEquals("该发布者没有公布电话", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.submit).getVisibility());
    }

    /** The course contacts list each contact; a row's button connects that contact, and close dismisses. */
    @Test
    public void courseContactsConnectTheTappedContact() {
        List<CourseDetailBean.DataBean.ResultBean.ContactlistBean> contacts = new Gson().fromJson("["
                + "{\"name\":\"在线客服\",\"value\":\"工作日 9:00-21:00\",\"button\":{\"name\":\"咨询\",\"backcolor\":\"#1C77FF\",\"fontcolor\":\"#FFFFFF\",\"bordercolor\":\"#1C77FF\"}},"
                + "{\"name\":\"客服热线\",\"value\":\"+852 3008 6600\",\"button\":{\"name\":\"拨打\",\"backcolor\":\"#FFFFFF\",\"fontcolor\":\"#1C77FF\",\"bordercolor\":\"#1C77FF\"}}]",
                new TypeToken<List<CourseDetailBean.DataBean.ResultBean.ContactlistBean>>() { }.getType());
        CourseDetailDialog dialog = new CourseDetailDialog(Robolectric.setupActivity(Activity.class), R.style.dialog, contacts);
        List<String> connected = new ArrayList<>();
        dialog.setListener(contact -> connected.add(contact.getValue()));
        dialog.show();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("拨打", ((TextView) second.findViewById(R.id.click)).getText().toString());
        second.findViewById(R.id.click).performClick();
        assertEquals("[+852 3008 6600]", connected.toString());
        dialog.findViewById(R.id.rl_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}

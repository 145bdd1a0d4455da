/*
 * Checks that the login button of ScanLoginActivity shows a MsgZXingDialog with the expected
 * title, message and button text, and that its OK button closes the dialog and finishes the
 * screen.
 */
package com.google.zxing.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.google.zxing.utils.MsgZXingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScanLoginActivityTest {

    @Test
    public void confirmShowsTheMessageDialogWhoseOkClosesIt() {
        ScanLoginActivity screen = Robolectric.buildActivity(ScanLoginActivity.class).setup().get();
        screen.findViewById(R.id.btn_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MsgZXingDialog && dialog.isShowing());
        assertEquals("扫码登录", text(dialog, R.id.dialog_title));
        assertEquals("暂不支持扫码登录，请在该设备上直接登录", text(dialog, R.id.message));
        assertEquals("知道了", text(dialog, R.id.btn_exit_ok));

        // OK is expected to end the whole screen, not just the dialog, so isFinishing is checked
        // after the dismissal.
        dialog.findViewById(R.id.btn_exit_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    /**
     * Reads a dialog TextView by id; the cast fails the test if the id names another kind of view.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

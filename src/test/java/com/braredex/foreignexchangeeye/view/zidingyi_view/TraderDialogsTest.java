package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.agents.TraderDanBaoEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class TraderDialogsTest {

    /** The trader options offer exposure and back, and mediation only for a trader that takes complaints. */
    @Test
    public void traderOptionsOfferMediationOnlyWhenAsked() {
        Activity host = Robolectric.setupActivity(Activity.class);
        NewTraderDialog exposureOnly = new NewTraderDialog(host, R.style.MyDialog, false);
        exposureOnly.show();
        assertEquals(View.VISIBLE, exposureOnly.tv_bottom_baoguang.getVisibility());
        assertEquals(View.GONE, exposureOnly.tv_bottom_tiaojie.getVisibility());
        NewTraderDialog both = new NewTraderDialog(host, R.style.MyDialog, true);
        both.show();
        assertEquals(View.VISIBLE, both.tv_bottom_tiaojie.getVisibility());
        assertEquals(View.VISIBLE, both.ll_3.getVisibility());
    }

    /** The guarantee popup shows the product, its values and terms; "next time" reports 0 and closes. */
    @Test
    public void guaranteePopupShowsTheProductAndClosesOnNextTime() {
        TraderDanBaoEntity guarantee = new Gson().fromJson("{\"Content\":{\"result\":{\"logo\":\"http://localhost:18080/img/logo_T1001.png\","
                + "\"product\":{\"name\":\"出金保障\",\"symbol\":\"http://localhost:18080/img/shield.png\",\"atop\":\"10,000 USD\","
                + "\"abot\":\"最高保障金额\",\"ptop\":\"30 天\",\"pbot\":\"保障期限\"},\"description\":[\"出金受阻可申请先行赔付\",\"每位用户限申请一次\"]}}}",
                TraderDanBaoEntity.class);
        int[] reported = {-1};
        Trader_BaoZhangDialog popup = new Trader_BaoZhangDialog(Robolectric.setupActivity(Activity.class), guarantee, type -> reported[0] = type);
        popup.show();
        assertEquals("出金保障", ((TextView) popup.findViewById(R.id.tv_top_name)).getText().toString());
        assertEquals("10,000 USD", ((TextView) popup.findViewById(R.id.tv_fuhao_value)).getText().toString());
        assertEquals(2, ((RecyclerView) popup.findViewById(R.id.rv_tra_danbao)).getAdapter().getItemCount());
        popup.findViewById(R.id.bt_next_time).performClick();
        assertEquals(0, reported[0]);
        assertFalse(popup.isShowing());
    }
}

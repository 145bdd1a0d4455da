/*
 * Checks that BitAllSearchAdapter sets the first label of a row only from the bound item's own
 * agentLabel list, even when one ViewHolder is reused. Items are parsed from JSON with Gson, one
 * holder is created once, and it is then rebound to different positions, the way RecyclerView
 * recycles rows.
 */
package com.braredex.foreignexchangeeye.adapter.me;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BitAllSearchAdapterTest {

    /** An agent row without a badge color still shows its labels; a rebound row without labels shows none. */
    @Test
    public void rowsShowOnlyTheirOwnAgentLabel() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Shared fields of the two agent items, which differ only in agentLabel and the extra row
        // color; the third item is type 1 and carries labels instead of agentLabel.
        String agent = "\"project\":1,\"type\":2,\"category\":{\"name\":\"代理\",\"color\":\"#1C77FF\"},"
                + "\"localShortName\":\"华南代理\",\"englishShortName\":\"SC\",\"matchTerm\":[],\"agentBadge\":[]";
        // The TypeToken keeps the generic list type that erasure would otherwise lose, so Gson
        // builds ItemsBean objects rather than maps.
        List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> items = new Gson().fromJson("["
                + "{" + agent + ",\"agentLabel\":[{\"name\":\"钻石代理\"}]},"
                + "{" + agent + ",\"color\":\"#E5443C\",\"agentLabel\":[]},"
                + "{\"project\":1,\"type\":1,\"category\":{\"name\":\"无监管\",\"color\":\"#E5443C\"},"
                + "\"localShortName\":\"隼湾外汇\",\"englishShortName\":\"Kestrel Bay FX\",\"matchTerm\":[],\"labels\":[]}]",
                new TypeToken<List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean>>() { }.getType());
        BitAllSearchAdapter adapter = new BitAllSearchAdapter(host, items);
        // One holder is made from a bare FrameLayout parent and reused for every bind below.
        BitAllSearchAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        TextView label = holder.tv_trader_head_label_1;
        adapter.onBindViewHolder(holder, 0);
        assertEquals("钻石代理", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        // Item 1 has an empty agentLabel, so the label left visible by item 0 must be hidden.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, label.getVisibility());
        // Item 0 is bound again so the label is visible before item 2 (type 1, no agentLabel) must
        // hide it as well.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.GONE, label.getVisibility());
    }
}

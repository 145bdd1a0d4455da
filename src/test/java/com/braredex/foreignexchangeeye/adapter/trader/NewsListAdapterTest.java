/*
 * Checks that NewsListAdapter clears the country name when a reused holder is bound to an item
 * that has none. Both row layouts are covered: items 0 and 1 carry an image, items 2 and 3 do not,
 * and each pair is bound into one holder made for the view type of its first item.
 */
package com.braredex.foreignexchangeeye.adapter.trader;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaoguangEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    /** A row rebound to an item without a country name shows none, in both row layouts. */
    @Test
    public void reboundRowsShowNoEarlierCountryName() {
        Activity host = Robolectric.setupActivity(Activity.class);
        List<BaoguangEntity.DataBean.ResultBean.ItemsBean> items = new Gson().fromJson("["
                + "{\"image\":\"a.png\",\"countryName\":\"中国\",\"label\":\"出金困难\",\"title\":\"出金三周未到账\"},"
                + "{\"image\":\"b.png\",\"label\":\"出金困难\",\"title\":\"客服已读不回\"},"
                + "{\"countryName\":\"中国\",\"label\":\"疑似诈骗\",\"title\":\"带单老师失联\"},"
                + "{\"label\":\"疑似诈骗\",\"title\":\"账户余额清零\"}]",
                new TypeToken<List<BaoguangEntity.DataBean.ResultBean.ItemsBean>>() { }.getType());
        NewsListAdapter adapter = new NewsListAdapter(items, "T1004", host);
        // Each row holds the item with a country name, the item without one, and the id of the
        // name view in that layout. The layout without an icon uses its own id.
        int[][] rows = {{0, 1, R.id.tv_item_trader_news_name}, {2, 3, R.id.tv_item_trader_news_name_noicon}};
        for (int[] row : rows) {
            // The holder's view type comes from the first item of the pair, and the second item of
            // the pair is bound into the same holder.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(row[0]));
            TextView name = holder.itemView.findViewById(row[2]);
            adapter.onBindViewHolder(holder, row[0]);
            assertEquals("中国", name.getText().toString());
            adapter.onBindViewHolder(holder, row[1]);
            // Without a countryName the text must be empty rather than the "中国" left by the
            // previous bind.
            assertEquals("", name.getText().toString());
        }
    }
}

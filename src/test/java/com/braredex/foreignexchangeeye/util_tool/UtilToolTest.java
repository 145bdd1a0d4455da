/*
 * Exercises AgentBasicUtils and HttpPostThread under Robolectric. The first test covers four
 * helpers. initTopName sets an edition title once a user is stored in the "bd_user" preferences.
 * jumpActivity starts a screen with a "code" extra plus the given intent's extras, convertFun
 * fills a grid cell from a GridItem, and SetAllData copies either agent entity type into a form
 * that serializes to the same JSON. The second test posts a form to the local test server and
 * reads what HttpPostThread sends its Handler: the given tag and HTTP status on a reply, or tag
 * 100 on failure, with the body or the string "null" as obj.
 */
package com.braredex.foreignexchangeeye.util_tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.entity.agents.AgentInformationEntity;
import com.braredex.foreignexchangeeye.entity.agents.AgentMoreEntity;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.GridItem;
import com.braredex.foreignexchangeeye.util_tool.httpconnect.HttpPostThread;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilToolTest {

    @Test
    public void agentHelpersNameTheEditionOpenScreensBindCellsAndCopyAgents() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the stored user is in place before initTopName is
        // called.
        app.getSharedPreferences("bd_user", Context.MODE_PRIVATE).edit().putString("user", "{\"userId\":\"10930\",\"vipLevel\":2}").commit();
        TextView title = new TextView(app);
        AgentBasicUtils.initTopName(app, title);
        assertEquals("汇信·专业版", title.getText().toString());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AgentBasicUtils.jumpActivity(host, MergeTraderActivity.class, "T1003", new Intent().putExtra("from", "agents"), false, 0);
        // shadowOf records started intents instead of launching them, so the intent can be
        // inspected directly.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MergeTraderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T1003", started.getStringExtra("code"));
        assertEquals("agents", started.getStringExtra("from"));

        // A cell holding the three ids that convertFun looks up is built by hand instead of
        // inflating an item layout.
        LinearLayout cell = new LinearLayout(app);
        int[] ids = {R.id.tv_trade_item_name, R.id.tv_trade_item_num, R.id.iv_trade_item_icon};
        for (int id : ids) {
            View v = id == R.id.iv_trade_item_icon ? new ImageView(app) : new TextView(app);
            v.setId(id);
            cell.addView(v);
        }
        // haveNum is false, so the asserts below expect the count text "5" to be set but the view
        // to be GONE.
        GridItem item = new Gson().fromJson("{\"name\":\"代理商\",\"num\":5,\"haveNum\":false,\"iconID\":" + R.mipmap.icon + "}", GridItem.class);
        AgentBasicUtils.convertFun(new ViewHolder(cell), item, 0, null);
        assertEquals("代理商", ((TextView) cell.findViewById(R.id.tv_trade_item_name)).getText().toString());
        assertEquals("5", ((TextView) cell.findViewById(R.id.tv_trade_item_num)).getText().toString());
        assertEquals(View.GONE, cell.findViewById(R.id.tv_trade_item_num).getVisibility());
        // getCreatedFromResId shows that the icon was set from the GridItem's resource id.
        assertEquals(R.mipmap.icon, shadowOf(((ImageView) cell.findViewById(R.id.iv_trade_item_icon)).getDrawable()).getCreatedFromResId());

        Gson gson = new Gson();
        // One agent JSON is parsed into both entity types. SetAllData is called with 1 for the
        // information item and 0 for the "more" item, and both results must serialize back to an
        // identical tree, so all nine fields are carried over unrenamed.
        JsonObject agent = JsonParser.parseString("{\"aid\":\"A7\",\"acode\":\"AG007\",\"caname\":\"华南代理\",\"company\":\"北湾金融\","
                + "\"country\":\"156\",\"level\":\"2\",\"tcode\":\"T1001\",\"logo\":\"l.png\",\"duration\":\"3年\"}").getAsJsonObject();
        assertEquals(agent, gson.toJsonTree(AgentBasicUtils.SetAllData(1,
                gson.fromJson(agent, AgentInformationEntity.ContentBean.ResultBean.ItemsBean.class))));
        assertEquals(agent, gson.toJsonTree(AgentBasicUtils.SetAllData(0,
                gson.fromJson(agent, AgentMoreEntity.ContentBean.ResultBean.class))));
    }

    @Test
    public void postThreadReportsStatusBodyOrFailureToItsHandler() {
        Testing.startServer();
        List<NameValuePair> form = Arrays.asList(new BasicNameValuePair("username", "10931"),
                new BasicNameValuePair("password", BasicUtils.encode("10931")));
        List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the Looper recycles the original once
                // handleMessage returns.
                got.add(Message.obtain(msg));
            }
        };
        String base = UrlProxy.getInstance().getHuibaUrl();
        // Against the token endpoint the reply keeps tag 7, arg1 holds status 200, and the body
        // echoes the username "10931".
        new HttpPostThread(form, handler, 7, base + "/IMAPI/token").start();
        assertTrue(Testing.waitUntil(() -> got.size() == 1));
        assertEquals(7, got.get(0).what);
        assertEquals(200, got.get(0).arg1);
        assertEquals("10931", JsonParser.parseString(got.get(0).obj.toString()).getAsJsonObject().get("username").getAsString());

        // On a 404 the tag is kept and arg1 holds the status, but obj is the string "null" rather
        // than the body.
        new HttpPostThread(form, handler, 8, base + "/no/such/path").start();
        assertTrue(Testing.waitUntil(() -> got.size() == 2));
        assertEquals(8, got.get(1).what);
        assertEquals(404, got.get(1).arg1);
        assertEquals("null", got.get(1).obj);

        // Port 1 on localhost refuses the connection, so the tag 9 is replaced by 100 and obj is
        // "null".
        new HttpPostThread(form, handler, 9, "http://localhost:1/none").start();
        assertTrue(Testing.waitUntil(() -> got.size() == 3));
        assertEquals(100, got.get(2).what);
        assertEquals("null", got.get(2).obj);

        // A URL that cannot be parsed fails each attempt before any client is made.
        new HttpPostThread(form, handler, 10, "no such url").run();
        // The thread's run() is called directly here instead of start(), yet the message is still
        // waited for through the Handler.
        assertTrue(Testing.waitUntil(() -> got.size() == 4));
        assertEquals(100, got.get(3).what);
    }
}

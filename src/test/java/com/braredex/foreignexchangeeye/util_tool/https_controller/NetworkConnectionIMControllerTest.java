/*
 * Drives the static IM requests of NetworkConnectionIMController against the local test server,
 * each through a Handler whose first message is captured. The helpers build on each other. call
 * waits for the message, data checks that what equals TYPE and returns the body's "data" object,
 * and ok and refused then require succeed to be true or false, with ok returning "result". Tests
 * sign in a user through Testing.signIn where the request depends on it. Each test then chains
 * calls to show that the server keeps state between them: groups and members, top and mute lists,
 * and read marks.
 */
package com.braredex.foreignexchangeeye.util_tool.https_controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.braredex.foreignexchangeeye.Testing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController.*;

@RunWith(RobolectricTestRunner.class)
public class NetworkConnectionIMControllerTest {
    /**
     * Tag passed to every request. Successful replies return it as what, while a request for a
     * deleted group returns -TYPE.
     */
    private static final int TYPE = 7;

    @Before
    public void startServer() {
        // Runs before each test, so every test talks to a started server.
        Testing.startServer();
    }

    /** Makes the call with a Handler and answers the message it gets. */
    private static Message call(Consumer<Handler> request) {
        // A one-element array lets the anonymous Handler store the message, since only effectively
        // final locals can be captured. Message.obtain copies the message because the original is
        // recycled after dispatch.
        Message[] got = new Message[1];
        request.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        });
        // Fails the test when no message arrives.
        assertTrue(Testing.waitUntil(() -> got[0] != null));
        return got[0];
    }

    private static JsonObject data(Consumer<Handler> request) {
        Message msg = call(request);
        // The body is the assert message, so a wrong tag shows what the server sent.
        assertEquals(String.valueOf(msg.obj), TYPE, msg.what);
        return JsonParser.parseString(msg.obj.toString()).getAsJsonObject().getAsJsonObject("data");
    }

    /** The result of a call the server carried out. */
    private static JsonElement ok(Consumer<Handler> request) {
        JsonObject data = data(request);
        assertTrue(data.toString(), data.get("succeed").getAsBoolean());
        return data.get("result");
    }

    private static void refused(Consumer<Handler> request) {
        assertFalse(data(request).get("succeed").getAsBoolean());
    }

    private static String field(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void groupsAndTheirMembersAreKept() {
        Testing.signIn("10940");
        // The signed-in 10940 creates a group with 10001 and 10002. The default name joins the
        // creator's display name and both members' names with "、".
        JsonElement group = ok(h -> imAddgroup(h, TYPE, Arrays.asList("10001", "10002"), "", "", true, false, 200, false));
        String id = field(group, "groupid");
        assertEquals("用户10940、林晓东、陈嘉怡", field(group, "groupname"));
        // The new group appears first in the creator's list.
        JsonArray mine = ok(h -> im_getgrouplist(h, TYPE, "10940", 1, 10)).getAsJsonObject().getAsJsonArray("items");
        assertEquals(id, field(mine.get(0), "groupid"));

        // Adding 10003 and 10004 makes a member count of 5: the creator, the first two members and
        // these two.
        assertEquals("5", field(ok(h -> im_batchaddgroupmember(h, TYPE, id, "10940", Arrays.asList("10003", "10004"), 1)), "membercount"));
        // Both adds are refused: one for the unknown id 99999, and one for 10005 with 10001 as the
        // acting user. 10005 is then accepted with 10940 acting, and the count becomes 6.
        refused(h -> im_addgroupmember(h, TYPE, id, "10940", "99999", 1));
        refused(h -> im_addgroupmember(h, TYPE, id, "10001", "10005", 1));
        assertEquals("6", field(ok(h -> im_addgroupmember(h, TYPE, id, "10940", "10005", 2)), "membercount"));
        assertEquals("周末复盘群", field(ok(h -> im_updategroup(h, TYPE, id, "周末复盘群", 1, "")), "groupname"));
        // The nick set here is read back as a single member's nick.
        ok(h -> im_updategroupmember(h, TYPE, id, "10001", "晓东"));
        assertEquals("晓东", field(ok(h -> im_getgroupsinglemember(h, TYPE, id, "10001")), "nick"));
        JsonArray members = ok(h -> im_getgroupmember(h, TYPE, id)).getAsJsonArray();
        // The owner is listed first, and the list without the owner has 5 of the 6 members.
        assertEquals("10940", field(members.get(0), "userId"));
        assertEquals(5, ok(h -> im_getmemberwithoutowner(h, TYPE, id)).getAsJsonArray().size());

        // The QR content is a link. Clipboard text that contains it resolves to the group id,
        // while text without it is refused.
        String link = field(ok(h -> im_getgroupqrcodecontent(h, TYPE, id)), "content");
        assertEquals(id, field(ok(h -> im_pushclipboardcontent(h, TYPE, "快来加入 " + link)), "groupid"));
        refused(h -> im_pushclipboardcontent(h, TYPE, "今天天气不错"));

        // Removing 10005 returns the 5 remaining members, and removing the owner is refused.
        assertEquals(5, ok(h -> imDelgrouprmember(h, TYPE, id, Arrays.asList("10005"))).getAsJsonArray().size());
        refused(h -> imDelgrouprmember(h, TYPE, id, Arrays.asList("10940")));
        // After ownership passes to 10001, a rename by the still signed-in 10940 is refused.
        assertEquals("10001", field(ok(h -> im_transfergroup(h, TYPE, id, "10940", "10001")), "owner"));
        refused(h -> im_updategroup(h, TYPE, id, "再改名", 1, ""));
        ok(h -> imDelgroup(h, TYPE, id));
        // After deletion the reply has no data wrapper, so call is used and only the negated tag
        // is checked.
        assertEquals(-TYPE, call(h -> im_getgroup(h, TYPE, id)).what);
    }

    @Test
    public void tokenFriendsAndConversations() {
        Testing.signIn("10001");
        // The login reply carries access_token at the top level, so it is parsed without the data
        // helper. GetLogin_Tonken must return the same token.
        Message login = call(h -> api_Permission_Login(h, TYPE));
        String token = JsonParser.parseString(login.obj.toString()).getAsJsonObject().get("access_token").getAsString();
        assertEquals(token, field(ok(h -> GetLogin_Tonken(h, TYPE)), "token"));

        // The search mode is the third argument. Mode 2 with a name finds one friend, mode 1 with
        // an id finds a non-friend, and mode 3 is refused.
        JsonArray found = ok(h -> searchfirend(h, TYPE, 2, "陈")).getAsJsonArray();
        assertEquals(1, found.size());
        assertTrue(found.get(0).getAsJsonObject().get("isfriend").getAsBoolean());
        assertFalse(ok(h -> searchfirend(h, TYPE, 1, "10005")).getAsJsonArray().get(0).getAsJsonObject().get("isfriend").getAsBoolean());
        refused(h -> searchfirend(h, TYPE, 3, "陈"));
        assertTrue(ok(h -> validateismyfriend(h, TYPE, "10001", "10003")).getAsBoolean());
        // validatecanchat is checked for a user with "1" and for a group with "2".
        // temp_conversation_validate depends on the pair of users, and validateaccount is false
        // when both accounts are the same.
        assertFalse(ok(h -> validatecanchat(h, TYPE, "10001", "10004", "1")).getAsBoolean());
        assertTrue(ok(h -> validatecanchat(h, TYPE, "10001", "G2001", "2")).getAsBoolean());
        assertTrue(ok(h -> temp_conversation_validate(h, TYPE, "10001", "10004")).getAsBoolean());
        assertFalse(ok(h -> temp_conversation_validate(h, TYPE, "10002", "10003")).getAsBoolean());
        assertFalse(ok(h -> validateaccount(h, TYPE, "10001", "10001")).getAsBoolean());
        assertEquals("陈嘉怡", field(ok(h -> getuserinfo(h, TYPE, "10001", "10002")), "name"));
        assertEquals("2", field(ok(h -> getuserownerinfo(h, TYPE, "10001")), "friends"));
        assertFalse(ok(h -> im_getsetting(h, TYPE, "10003")).getAsJsonObject().get("allowStranger").getAsBoolean());
        assertEquals("2", field(ok(h -> getshareopentype(h, TYPE, 1, 2)), "opentype"));

        // With a null argument, three recent conversations come back, the chat with 10002 before
        // the group.
        JsonArray recent = ok(h -> Getrecentconversation(h, TYPE, null)).getAsJsonArray();
        assertEquals(3, recent.size());
        assertEquals("陈嘉怡", field(recent.get(0), "name"));
        assertEquals("外汇新手交流群", field(recent.get(1), "name"));
        // Only the conversation with 10003 matches the keyword.
        JsonArray hits = ok(h -> searchrecentconversation(h, TYPE, "出金")).getAsJsonArray();
        assertEquals(1, hits.size());
        assertEquals("10003", field(hits.get(0), "objectId"));
    }

    @Test
    public void topAndMuteListsAreKept() {
        // Top and mute requests take the user id as an argument, so no sign-in is needed. Each add
        // returns the whole top list, where the later addition, the group, comes first.
        ok(h -> im_addtop(h, TYPE, "10941", "10002", 1));
        JsonArray tops = ok(h -> im_addtop(h, TYPE, "10941", "G2001", 2)).getAsJsonArray();
        assertEquals("外汇新手交流群", field(tops.get(0), "name"));
        assertEquals("陈嘉怡", field(tops.get(1), "name"));
        ok(h -> im_removetop(h, TYPE, "10941", "10002", 1));
        // Removing an entry that is already gone is refused, and one entry remains.
        refused(h -> im_removetop(h, TYPE, "10941", "10002", 1));
        assertEquals(1, ok(h -> im_gettoplist(h, TYPE, "10941")).getAsJsonArray().size());

        ok(h -> im_addmutenotification(h, TYPE, "10941", "G2001", 2));
        assertEquals("G2001", field(ok(h -> im_getmutenotificationlist(h, TYPE, "10941")).getAsJsonArray().get(0), "imaccount"));
        // Deleting the only mute entry returns the remaining, empty list.
        assertEquals(0, ok(h -> im_delmutenotification(h, TYPE, "10941", "G2001", 2)).getAsJsonArray().size());
    }

    @Test
    public void lettersNewsAndMonitoringArePagedForTheUser() {
        Testing.signIn("10001");
        // The latest-letters list holds one entry per kind. The first reports a total of "4", and
        // the third has latest id L3201.
        JsonArray latest = ok(h -> getlateststationletterlist(h, TYPE)).getAsJsonArray();
        assertEquals("4", field(latest.get(0), "total"));
        assertEquals("L3201", field(latest.get(2).getAsJsonObject().get("latest"), "id"));
        JsonObject first = ok(h -> getservicestationletterlist(h, TYPE, 1, 2, null)).getAsJsonObject();
        assertEquals("4", field(first, "total"));
        // The time of the first item on page 1 is passed as the cursor for page 2, which starts
        // with L3003.
        String since = field(first.getAsJsonArray("items").get(0), "time");
        JsonArray second = ok(h -> getservicestationletterlist(h, TYPE, 2, 2, since)).getAsJsonObject().getAsJsonArray("items");
        assertEquals("L3003", field(second.get(0), "id"));
        assertEquals("2", field(ok(h -> getusernewsstationletterlist(h, TYPE, 1, 10, null)), "total"));
        assertEquals("1", field(ok(h -> getuserremindstationletterlist(h, TYPE, 1, 10, null)), "total"));

        // This reply is read without ok, since the page object sits under data.result. arg2
        // carries 1, matching the third argument.
        Message news = call(h -> GetUltimateEveryDayNews(h, TYPE, 1, 2));
        assertEquals(1, news.arg2);
        JsonObject page = JsonParser.parseString(news.obj.toString()).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("result");
        assertEquals("D7005", field(page.getAsJsonArray("items").get(0), "id"));

        // For user 10912 the unread count of 2 drops to 0 once the list has been fetched.
        Testing.signIn("10912");
        assertEquals("2", field(ok(h -> getRegulatoryReview(h, TYPE)), "total"));
        assertEquals(2, ok(h -> getRegulatoryUnreadCount(h, TYPE)).getAsInt());
        ok(h -> getRegulatoryList(h, TYPE, 1, 20));
        assertEquals(0, ok(h -> getRegulatoryUnreadCount(h, TYPE)).getAsInt());
    }
}

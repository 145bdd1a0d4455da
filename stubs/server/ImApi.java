/*
 * Part of the stand-in for the app's own backend (see ApiServer): the IM service's calls
 * (/IMAPI/token and /IMAPI/im/...). Friends, settings, recent conversations, station letters and
 * share rules come from data/im.json (DataStore.im); groups, top and mute lists, issued tokens and
 * group codes are kept there for the run. Answers are wrapped as the other IMAPI calls are.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

import static server.ApiServer.fail;
import static server.ApiServer.obj;
import static server.ApiServer.s;
import static server.ApiServer.wrap;

final class ImApi {

    private ImApi() {
    }

    private static DataStore db() {
        return ApiServer.db();
    }

    private static JsonObject im() {
        return db().im;
    }

    // ---- tokens ----

    /** An access token for the user whose password is the MD5 of the user name (as the app sends it); kept as the user's IM token. */
    static Object token(ApiServer.Req r) throws Exception {
        String user = r.get("username");
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(user.getBytes(StandardCharsets.UTF_8))));
        if (user.isEmpty() || !md5.equals(r.get("password"))) {
            return fail("wrong user name or password");
        }
        String token = UUID.randomUUID().toString();
        im().getAsJsonObject("tokens").addProperty(user, token);
        return obj("access_token", token, "token_type", "bearer", "expires_in", 7200, "username", user);
    }

    static Object userToken(ApiServer.Req r) {
        String token = s(im().getAsJsonObject("tokens"), r.get("userId"));
        return token.isEmpty() ? fail("no token issued to this user") : wrap(obj("userId", r.get("userId"), "token", token));
    }

    // ---- accounts, friends, conversations ----

    private static boolean known(String uid) {
        return DataStore.find(db().users, "uid", uid) != null;
    }

    private static boolean friends(String a, String b) {
        for (JsonElement e : im().getAsJsonArray("friends")) {
            String x = e.getAsJsonArray().get(0).getAsString(), y = e.getAsJsonArray().get(1).getAsString();
            if (x.equals(a) && y.equals(b) || x.equals(b) && y.equals(a)) {
                return true;
            }
        }
        return false;
    }

    /** The user's IM settings: strangers may write, adding needs a confirmation, unless the data says otherwise. */
    private static JsonObject setting(String uid) {
        JsonObject out = obj("userId", uid, "allowStranger", true, "addVerify", true);
        JsonObject own = im().getAsJsonObject("settings").getAsJsonObject(uid);
        if (own != null) {
            own.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        }
        return out;
    }

    /** A user as the viewer sees them. */
    private static JsonObject person(String uid, String viewer) {
        JsonObject u = db().user(uid);
        return obj("userId", uid, "name", s(u, "name"), "avatar", s(u, "avatar"), "countryName", s(u, "countryName"),
                "flag", s(u, "flag"), "isfriend", friends(uid, viewer));
    }

    static Object settings(ApiServer.Req r) {
        return r.get("userId").isEmpty() ? fail("no user") : wrap(setting(r.get("userId")));
    }

    /** Other users by account id (type 1) or by a part of their name (type 2). */
    static Object searchFriend(ApiServer.Req r) {
        String me = r.get("userId"), type = r.get("searchFriendType"), text = r.get("content").toLowerCase(Locale.ROOT);
        if (!type.matches("[12]") || text.isEmpty()) {
            return fail("searchFriendType 1 (account) or 2 (name) and content are needed");
        }
        return wrap(DataStore.all(db().users, u -> !s(u, "uid").equals(me) && ("1".equals(type) ? s(u, "uid").equals(text)
                : s(u, "name").toLowerCase(Locale.ROOT).contains(text))).stream().map(u -> person(s(u, "uid"), me)).collect(Collectors.toList()));
    }

    static Object userInfo(ApiServer.Req r) {
        return known(r.get("userId")) ? wrap(person(r.get("userId"), r.get("ownerid"))) : fail("no such account");
    }

    static Object ownerInfo(ApiServer.Req r) {
        String me = r.get("ownerid");
        JsonObject p = person(me, "");
        p.remove("isfriend");
        p.addProperty("friends", DataStore.all(db().users, u -> friends(me, s(u, "uid"))).size());
        p.addProperty("groups", groupsOf(me).size());
        return wrap(p);
    }

    /** Whether userId is an account the owner can add: a known account that is not the owner. */
    static Object validateAccount(ApiServer.Req r) {
        return wrap(known(r.get("userId")) && !r.get("userId").equals(r.get("ownerid")));
    }

    /** A chat (type 1) is open between friends; a group chat (type 2) to its members. */
    static Object canChat(ApiServer.Req r) {
        String me = r.get("userId"), with = r.get("imaccount");
        if ("2".equals(r.get("chattype"))) {
            JsonObject g = group(with);
            return wrap(g != null && member(g, me) != null);
        }
        return "1".equals(r.get("chattype")) ? wrap(friends(me, with)) : fail("unknown chattype");
    }

    /** A message in a temporary conversation goes to a friend, or to a known account that takes messages from strangers. */
    static Object canSend(ApiServer.Req r) {
        String me = r.get("userId"), to = r.get("objectId");
        return wrap(friends(me, to) || known(to) && setting(to).get("allowStranger").getAsBoolean());
    }

    static Object isFriend(ApiServer.Req r) {
        return wrap(friends(r.get("userId"), r.get("friendId")));
    }

    /** The owner's recent conversations (with a user or a group), newest first. */
    private static List<JsonObject> conversations(String owner) {
        JsonArray kept = im().getAsJsonObject("conversations").getAsJsonArray(owner);
        List<JsonObject> list = DataStore.all(kept == null ? new JsonArray() : kept, c -> true).stream().map(c -> {
            JsonObject g = group(s(c, "with"));
            JsonObject who = g == null ? person(s(c, "with"), owner) : groupView(g, owner);
            return obj("objectId", s(c, "with"), "chattype", c.get("chattype"), "name", s(who, g == null ? "name" : "groupname"),
                    "avatar", s(who, "avatar"), "lastMessage", s(c, "last"), "time", s(c, "time"));
        }).collect(Collectors.toList());
        list.sort(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed());
        return list;
    }

    static Object recent(ApiServer.Req r) {
        return wrap(conversations(r.get("ownerId")));
    }

    static Object searchRecent(ApiServer.Req r) {
        String text = r.get("content").toLowerCase(Locale.ROOT);
        return wrap(conversations(r.get("ownerId")).stream()
                .filter(c -> (s(c, "name") + "\n" + s(c, "lastMessage")).toLowerCase(Locale.ROOT).contains(text)).collect(Collectors.toList()));
    }

    /** How a shared page of this type and origin opens. */
    static Object shareOpenType(ApiServer.Req r) {
        return DataStore.all(im().getAsJsonArray("shareOpen"), x -> s(x, "type").equals(r.get("type"))
                && s(x, "orgintype").equals(r.get("orgintype")) && s(x, "projecttype").equals(r.get("projecttype")))
                .stream().findFirst().<Object>map(ApiServer::wrap).orElseGet(() -> fail("no rule for this share"));
    }

    // ---- groups ----

    private static JsonObject group(String id) {
        return DataStore.find(im().getAsJsonArray("groups"), "groupid", id);
    }

    private static JsonObject needGroup(ApiServer.Req r) {
        return ApiServer.need(group(r.get("groupid")), "group");
    }

    private static JsonObject member(JsonObject g, String uid) {
        return DataStore.find(g.getAsJsonArray("members"), "userId", uid);
    }

    private static List<JsonObject> groupsOf(String uid) {
        return DataStore.all(im().getAsJsonArray("groups"), g -> member(g, uid) != null);
    }

    private static JsonObject groupView(JsonObject g, String viewer) {
        return obj("groupid", s(g, "groupid"), "groupname", s(g, "name"), "desc", s(g, "desc"), "ext", s(g, "ext"),
                "avatar", db().base + "/img/group_" + s(g, "groupid") + ".png", "owner", s(g, "owner"),
                "membercount", g.getAsJsonArray("members").size(), "ismember", member(g, viewer) != null,
                "isowner", s(g, "owner").equals(viewer), "createtime", s(g, "time"));
    }

    private static JsonObject memberView(JsonObject g, JsonObject m) {
        JsonObject u = db().user(s(m, "userId"));
        return obj("userId", s(m, "userId"), "name", s(u, "name"), "avatar", s(u, "avatar"),
                "nick", s(m, "nick").isEmpty() ? s(u, "name") : s(m, "nick"), "isowner", s(m, "userId").equals(s(g, "owner")),
                "entertype", m.get("entertype"), "jointime", s(m, "time"));
    }

    /** The members, the owner first, then by joining time. */
    private static List<JsonObject> members(JsonObject g, boolean withOwner) {
        return DataStore.all(g.getAsJsonArray("members"), m -> withOwner || !s(m, "userId").equals(s(g, "owner"))).stream()
                .sorted(Comparator.comparing((JsonObject m) -> !s(m, "userId").equals(s(g, "owner"))).thenComparing(m -> s(m, "time")))
                .map(m -> memberView(g, m)).collect(Collectors.toList());
    }

    private static void join(JsonObject g, String uid, int entertype) {
        g.getAsJsonArray("members").add(obj("userId", uid, "nick", "", "entertype", entertype, "time", DataStore.time(DataStore.now())));
    }

    private static List<String> ids(String json) {
        JsonElement e = ApiServer.json(json);
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }

    /** A new group of the owner and the invited known accounts, named after them. */
    static Object addGroup(ApiServer.Req r) {
        String owner = r.get("owner");
        List<String> invited = ids(r.get("members"));
        invited.remove(owner);
        if (owner.isEmpty() || invited.isEmpty() || !invited.stream().allMatch(ImApi::known)) {
            return fail("an owner and known members are needed");
        }
        JsonArray groups = im().getAsJsonArray("groups");
        int next = DataStore.all(groups, g -> true).stream().mapToInt(g -> Integer.parseInt(s(g, "groupid").substring(1))).max().orElse(2000) + 1;
        List<String> names = new ArrayList<>(Collections.singletonList(s(db().user(owner), "name")));
        invited.forEach(u -> names.add(s(db().user(u), "name")));
        JsonObject g = obj("groupid", "G" + next, "name", String.join("、", names), "desc", "", "owner", owner,
                "time", DataStore.time(DataStore.now()), "members", new JsonArray());
        join(g, owner, 0);
        invited.forEach(u -> join(g, u, 1));
        groups.add(g);
        return wrap(groupView(g, owner));
    }

    static Object delGroup(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        im().getAsJsonArray("groups").remove(g);
        return wrap(s(g, "groupid"));
    }

    static Object groupInfo(ApiServer.Req r) {
        return wrap(groupView(needGroup(r), r.get("userId")));
    }

    /** The user's groups, the latest joined first. */
    static Object groupList(ApiServer.Req r) {
        String uid = r.get("userId");
        return wrap(ApiServer.page(groupsOf(uid).stream().sorted(Comparator.comparing((JsonObject g) -> s(member(g, uid), "time")).reversed())
                .map(g -> groupView(g, uid)).collect(Collectors.toList()), r, 20));
    }

    static Object groupMembers(ApiServer.Req r, boolean withOwner) {
        return wrap(members(needGroup(r), withOwner));
    }

    /** The owner renames the group (type 1, with ext) or sets its description (type 2). */
    static Object updateGroup(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        String content = r.get("content");
        if (!s(g, "owner").equals(r.get("optuserid")) || content.isEmpty() || !r.get("type").matches("[12]")) {
            return fail("only the owner can set the name (type 1) or description (type 2)");
        }
        g.addProperty("1".equals(r.get("type")) ? "name" : "desc", content);
        if ("1".equals(r.get("type"))) {
            g.addProperty("ext", r.get("ext"));
        }
        return wrap(groupView(g, r.get("optuserid")));
    }

    /** The owner brings known accounts in (those already in are left as they are). */
    static Object addMembers(ApiServer.Req r, List<String> uids) {
        JsonObject g = needGroup(r);
        if (!s(g, "owner").equals(r.get("owneruserid")) || uids.isEmpty() || !uids.stream().allMatch(ImApi::known)) {
            return fail("only the owner can add known accounts");
        }
        uids.stream().distinct().filter(u -> member(g, u) == null).forEach(u -> join(g, u, r.num("entertype", 1)));
        return wrap(groupView(g, r.get("owneruserid")));
    }

    static Object addMember(ApiServer.Req r) {
        return addMembers(r, Collections.singletonList(r.get("frienduserid")));
    }

    static Object batchAddMembers(ApiServer.Req r) {
        return addMembers(r, ids(r.get("frienduserids")));
    }

    /** The owner removes members (never the owner). */
    static Object delMembers(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        List<String> removed = ids(r.get("members"));
        if (!s(g, "owner").equals(r.get("optuserid")) || removed.isEmpty() || removed.contains(s(g, "owner"))) {
            return fail("only the owner can remove members, and not himself");
        }
        DataStore.all(g.getAsJsonArray("members"), m -> removed.contains(s(m, "userId"))).forEach(g.getAsJsonArray("members")::remove);
        return wrap(members(g, true));
    }

    /** A member sets the name shown for them in the group. */
    static Object updateMember(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        JsonObject m = member(g, r.get("userId"));
        if (m == null) {
            return fail("not a member");
        }
        m.addProperty("nick", r.get("content"));
        return wrap(memberView(g, m));
    }

    static Object singleMember(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        JsonObject m = member(g, r.get("userId"));
        return m == null ? fail("not a member") : wrap(memberView(g, m));
    }

    /** The owner hands the group to another member. */
    static Object transfer(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        String to = r.get("newowneruserid");
        if (!s(g, "owner").equals(r.get("owneruserid")) || member(g, to) == null || to.equals(s(g, "owner"))) {
            return fail("only the owner can hand the group to another member");
        }
        g.addProperty("owner", to);
        return wrap(groupView(g, to));
    }

    /** The group's join link for its QR code; the same code for as long as the group exists. */
    static Object qrCode(ApiServer.Req r) {
        JsonObject g = needGroup(r);
        JsonObject codes = im().getAsJsonObject("codes");
        String code = codes.entrySet().stream().filter(e -> e.getValue().getAsString().equals(s(g, "groupid")))
                .map(java.util.Map.Entry::getKey).findFirst().orElse(UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        codes.addProperty(code, s(g, "groupid"));
        return wrap(obj("groupid", s(g, "groupid"), "content", db().base + "/im/join/" + code));
    }

    /** Copied text that holds a group's join link: the group it opens. */
    static Object clipboard(ApiServer.Req r) {
        String text = r.get("token");
        JsonObject g = group(s(im().getAsJsonObject("codes"), text.substring(text.lastIndexOf('/') + 1)));
        if (g == null || !text.contains("/im/join/")) {
            return fail("no share code in the content");
        }
        return wrap(obj("type", "group", "groupid", s(g, "groupid"), "groupname", s(g, "name"), "ismember", member(g, r.get("userid")) != null));
    }

    // ---- top and mute lists ----

    private static JsonArray list(String kind, String owner) {
        JsonObject lists = im().getAsJsonObject("lists");
        if (!lists.has(kind + ":" + owner)) {
            lists.add(kind + ":" + owner, new JsonArray());
        }
        return lists.getAsJsonArray(kind + ":" + owner);
    }

    /** The owner's list (kind "top" or "mute"), the latest added first, with the accounts' names. */
    static Object marks(ApiServer.Req r, String kind, String ownerKey) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : DataStore.all(list(kind, r.get(ownerKey)), x -> true)) {
            JsonObject g = group(s(x, "imaccount"));
            JsonObject item = x.deepCopy();
            item.addProperty("name", g != null ? s(g, "name") : s(db().user(s(x, "imaccount")), "name"));
            items.add(0, item);
        }
        return wrap(items);
    }

    /** Puts the account on top of the owner's list (add) or takes it off. */
    static Object mark(ApiServer.Req r, String kind, String ownerKey, String accountKey, boolean add) {
        String owner = r.get(ownerKey), account = r.get(accountKey);
        if (owner.isEmpty() || account.isEmpty()) {
            return fail(ownerKey + " and " + accountKey + " are needed");
        }
        JsonArray list = list(kind, owner);
        JsonObject old = DataStore.find(list, "imaccount", account);
        if (!add && old == null) {
            return fail("not on the list");
        }
        list.remove(old);
        if (add) {
            list.add(obj("imaccount", account, "type", r.num("type", 1), "time", DataStore.time(DataStore.now())));
        }
        return marks(r, kind, ownerKey);
    }

    // ---- station letters ----

    /** Letters of a kind to everyone or to the user, newest first. */
    private static List<JsonObject> letters(String kind, String uid) {
        List<JsonObject> list = DataStore.all(im().getAsJsonArray("letters"), x -> s(x, "kind").equals(kind)
                && (s(x, "to").isEmpty() || s(x, "to").equals(uid)));
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
        return list;
    }

    /** A page of the letters no newer than the first page's newest (lastKey), so pages stay put while letters arrive. */
    static Object letters(ApiServer.Req r, String kind, String lastKey) {
        String last = r.get(lastKey);
        return wrap(ApiServer.page(letters(kind, r.get("userId")).stream().filter(x -> last.isEmpty() || s(x, "time").compareTo(last) <= 0)
                .collect(Collectors.toList()), r, 10));
    }

    /** For each kind, the newest letter and how many there are. */
    static Object latestLetters(ApiServer.Req r) {
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"service", "news", "remind"}) {
            List<JsonObject> list = letters(kind, r.get("userId"));
            out.add(obj("kind", kind, "total", list.size(), "latest", list.isEmpty() ? null : list.get(0)));
        }
        return wrap(out);
    }
}

/*
 * Stand-in for the app's own backend (the API server), which can't be had. A small HTTP server on
 * the JDK's com.sun.net.httpserver answering the paths the app calls, in the JSON shapes its code
 * parses, computed from the data files in stubs/server/data (DataStore): it filters, pages, sorts
 * newest first, searches, and keeps what is posted in memory for the run. Request signing is not
 * checked. Every endpoint is one entry in ROUTES; unknown paths get 404 with a JSON error.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Each request goes through handle, which looks up the exact path in ROUTES and then the path's
 * folder with "*". The endpoint runs while holding the ApiServer class lock, so DataStore state
 * changes for one request at a time. Req merges query and form-body parameters, and a body value
 * replaces a query value of the same name. A NotFound thrown by need becomes 404 and any other
 * exception 500; a Raw reply is sent as it is, and anything else as UTF-8 JSON from Gson. The wrap
 * and fail envelopes both keep success true and report the outcome in data.succeed.
 */
public final class ApiServer {

    public static final int PORT = 18080;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 86_400_000L;
    private static final String MEDIATION_CENTER = "调解中心";

    /** One endpoint: the reply (a JSON tree or bean, or a Raw body) to a request. */
    interface Endpoint {
        Object answer(Req req) throws Exception;
    }

    /** The routing table: path (or "/dir/*") to endpoint. */
    private static final Map<String, Endpoint> ROUTES = new HashMap<>();

    static {
        // trader pages, ranks, search, profile, service, bazaar
        ROUTES.put("/trader/detail", ApiServer::traderDetail);
        ROUTES.put("/trader/exposure/categories", r -> obj("Data", db().categories));
        ROUTES.put("/trader/exposure/list", r -> wrap(page(posts(p -> s(p, "traderCode").equals(r.get("code"))), r, 10)));
        ROUTES.put("/trader/rank/list", ApiServer::rankList);
        ROUTES.put("/trader/guarantee", r -> {
            JsonObject t = trader(r.get("code")), g = need(t.getAsJsonObject("guarantee"), "guarantee");
            return content(obj("logo", logo(t), "product", g.get("product"), "description", g.get("description")));
        });
        ROUTES.put("/trader/rate", ApiServer::traderRate);
        ROUTES.put("/trader/ad/statistics", r -> wrap(count("ad:" + r.get("position") + ":" + r.get("traderCode"))));
        ROUTES.put("/search/all", ApiServer::search);
        ROUTES.put("/search/click", r -> wrap(count("search:" + r.get("code"))));
        ROUTES.put("/user/profile/supplement", ApiServer::profile);
        ROUTES.put("/user/coupon/investor", r -> wrap(count("coupon:" + r.get("type") + ":" + r.get("userId"))));
        ROUTES.put("/service/official/list", r -> wrap(db().site.get("contacts")));
        ROUTES.put("/bazaar/category/head",
                r -> content(need(DataStore.find(db().site.getAsJsonArray("bazaar"), "id", r.get("type")), "bazaar type")));
        ROUTES.put("/bazaar/category/items", ApiServer::bazaarItems);
        ROUTES.put("/bazaar/search", r -> bazaarRows(DataStore.all(db().site.getAsJsonArray("bazaarItems"),
                x -> !r.get("keyword").isEmpty() && s(x, "title").toLowerCase(Locale.ROOT).contains(r.get("keyword").toLowerCase(Locale.ROOT))), r));
        ROUTES.put("/bazaar/item/*", ApiServer::bazaarPage);
        ROUTES.put("/bazaar/release", ApiServer::bazaarRelease);
        ROUTES.put("/user/profession/list", r -> wrap(DataStore.all(db().site.getAsJsonArray("professions"),
                x -> s(x, "name").toLowerCase(Locale.ROOT).contains(r.get("keyword").toLowerCase(Locale.ROOT)))));
        ROUTES.put("/IMAPI/im/getcomplainttypelist",
                r -> wrap(need(db().site.getAsJsonObject("complaintTypes").getAsJsonArray(r.get("type")), "complaint type")));
        ROUTES.put("/IMAPI/im/sumbitcomplaint", ApiServer::complaint);
        ROUTES.put("/IMAPI/token", ImApi::token);
        ROUTES.put("/news/everyday/history", ApiServer::news);
        ROUTES.put("/agreement/sponsor", r -> new Raw("text/html; charset=utf-8", s(db().site, "agreement").getBytes(StandardCharsets.UTF_8)));
        ROUTES.put("/share/skyeye/grade", ApiServer::gradePage);
        ROUTES.put("/share/mediate", ApiServer::mediatePage);
        ROUTES.put("/img/*", ApiServer::placeholder);
        ROUTES.put("/files/*", r -> new Raw("image/" + r.path.substring(r.path.lastIndexOf('.') + 1),
                need(db().files.get(r.path.substring(7)), "file")));
        // forum posts (exposures)
        ROUTES.put("/Forum/topic/categories", r -> db().categories);
        ROUTES.put("/Forum/topic/list", ApiServer::topicList);
        ROUTES.put("/Forum/topic/my/list", r -> wrap(page(posts(p -> !r.get("uid").isEmpty() && s(p, "uid").equals(r.get("uid"))), r, 10)));
        ROUTES.put("/Forum/topic/detail", r -> {
            JsonObject p = DataStore.find(db().posts, "code", r.get("topicCode", "code"));
            return p == null ? fail("no such topic") : wrap(post(p));
        });
        ROUTES.put("/Forum/topic/add", ApiServer::addTopic);
        ROUTES.put("/Forum/file/image", ApiServer::upload);
        // mediation (complaints)
        ROUTES.put("/Forum/topic/appendlist", r -> wrap(page(cases(c -> n(c, "status") == 200, "closedAt"), r, 10)));
        ROUTES.put("/Forum/append/rank", ApiServer::solvedRank);
        ROUTES.put("/Forum/append/my/list", ApiServer::myCases);
        ROUTES.put("/Forum/append/statistics", r -> wrap(statistics(c -> true)));
        ROUTES.put("/Forum/append/trader/statistics", r -> wrap(statistics(c -> s(c, "traderCode").equals(r.get("traderCode")))));
        ROUTES.put("/Forum/topic/append/detail", r -> wrap(caseDetail(need(findCase(r.get("topicCode")), "case"), r.get("uid"))));
        ROUTES.put("/Forum/topic/safeguard/desc", ApiServer::mediateDesc);
        ROUTES.put("/Forum/topic/trader/appendlist",
                r -> wrap(page(cases(c -> isPublic(c) && s(c, "traderCode").equals(r.get("traderCode")), "time"), r, 10)));
        ROUTES.put("/Forum/append/giveup", r -> closeCase(r, 301));
        ROUTES.put("/Forum/topic/appendInfo/close", r -> closeCase(r, 200));
        ROUTES.put("/Forum/topic/appendInfo/add", ApiServer::replenish);
        ROUTES.put("/Forum/topic/safeguard/isshowrankordetail", r -> wrap(db().site.get("settings")));
        // monitored traders
        ROUTES.put("/IMAPI/im/getmonitoringcenter/list", ApiServer::monitoringList);
        ROUTES.put("/IMAPI/im/getmonitoringcenter/weekly", ApiServer::monitoringWeekly);
        ROUTES.put("/IMAPI/im/getmonitoringcenter/unreadcount", r -> wrap(notices(r.get("userId")).stream()
                .filter(x -> DataStore.millis(s(x, "createDate")) > db().lastRead.getOrDefault(r.get("userId"), 0L)).count()));
        // IM: tokens, accounts and friends, conversations, groups, top and mute lists, station letters (ImApi)
        ROUTES.put("/IMAPI/im/getusertoken", ImApi::userToken);
        ROUTES.put("/IMAPI/im/getsetting", ImApi::settings);
        ROUTES.put("/IMAPI/im/searchfirend", ImApi::searchFriend);
        ROUTES.put("/IMAPI/im/getuserinfo", ImApi::userInfo);
        ROUTES.put("/IMAPI/im/getuserownerinfo", ImApi::ownerInfo);
        ROUTES.put("/IMAPI/im/validateaccount", ImApi::validateAccount);
        ROUTES.put("/IMAPI/im/validatecanchat", ImApi::canChat);
        ROUTES.put("/IMAPI/im/valdiatecansend", ImApi::canSend);
        ROUTES.put("/IMAPI/im/validateismyfriend", ImApi::isFriend);
        ROUTES.put("/IMAPI/im/getrecentconversation", ImApi::recent);
        ROUTES.put("/IMAPI/im/searchrecentconversation", ImApi::searchRecent);
        ROUTES.put("/IMAPI/im/getshareopentype", ImApi::shareOpenType);
        ROUTES.put("/IMAPI/im/addgroup", ImApi::addGroup);
        ROUTES.put("/IMAPI/im/delgroup", ImApi::delGroup);
        ROUTES.put("/IMAPI/im/getgroup", ImApi::groupInfo);
        ROUTES.put("/IMAPI/im/getgrouplist", ImApi::groupList);
        ROUTES.put("/IMAPI/im/getgroupmember", r -> ImApi.groupMembers(r, true));
        ROUTES.put("/IMAPI/im/getmemberwithoutowner", r -> ImApi.groupMembers(r, false));
        ROUTES.put("/IMAPI/im/updategroup", ImApi::updateGroup);
        ROUTES.put("/IMAPI/im/addgroupmember", ImApi::addMember);
        ROUTES.put("/IMAPI/im/batchaddgroupmember", ImApi::batchAddMembers);
        ROUTES.put("/IMAPI/im/delgrouprmember", ImApi::delMembers);
        ROUTES.put("/IMAPI/im/updategroupmember", ImApi::updateMember);
        ROUTES.put("/IMAPI/im/getgroupsinglemember", ImApi::singleMember);
        ROUTES.put("/IMAPI/im/transfergroup", ImApi::transfer);
        ROUTES.put("/IMAPI/im/getgroupqrcodecontent", ImApi::qrCode);
        ROUTES.put("/IMAPI/im/pushclipboardcontent", ImApi::clipboard);
        ROUTES.put("/IMAPI/im/gettoplist", r -> ImApi.marks(r, "top", "userId"));
        ROUTES.put("/IMAPI/im/addtop", r -> ImApi.mark(r, "top", "userId", "imaccount", true));
        ROUTES.put("/IMAPI/im/removetop", r -> ImApi.mark(r, "top", "userId", "imaccount", false));
        ROUTES.put("/IMAPI/im/getmutenotificationlist", r -> ImApi.marks(r, "mute", "imaccount"));
        ROUTES.put("/IMAPI/im/addmutenotification", r -> ImApi.mark(r, "mute", "imAccout", "muteAccount", true));
        ROUTES.put("/IMAPI/im/delmutenotification", r -> ImApi.mark(r, "mute", "imAccout", "muteAccount", false));
        ROUTES.put("/IMAPI/im/getlateststationletterlist", ImApi::latestLetters);
        ROUTES.put("/IMAPI/im/getservicestationletterlist", r -> ImApi.letters(r, "service", "lastNoticeTime"));
        ROUTES.put("/IMAPI/im/getusernewsstationletterlist", r -> ImApi.letters(r, "news", "lastpublishtime"));
        ROUTES.put("/IMAPI/im/getuserremindstationletterlist", r -> ImApi.letters(r, "remind", "lastpublishtime"));
        // cloud account statistics (account id; startTime..endTime where the page has a range)
        ROUTES.put("/cloud/account", ApiServer::cloudAccount);
        ROUTES.put("/cloud/hold/current", r -> obj("data", holds(r, false)));
        ROUTES.put("/cloud/hold/history", r -> obj("data", holds(r, true)));
        ROUTES.put("/cloud/cost", ApiServer::cost);
        ROUTES.put("/cloud/speed", ApiServer::speed);
        ROUTES.put("/cloud/execute", ApiServer::execute);
        ROUTES.put("/cloud/order/spread", ApiServer::spread);
        ROUTES.put("/cloud/order/summary", ApiServer::summary);
        ROUTES.put("/cloud/chart/equity", ApiServer::equityChart);
        ROUTES.put("/cloud/chart/month", ApiServer::monthChart);
        ROUTES.put("/cloud/chart/slip", ApiServer::slipChart);
    }

    /** Set while a server runs in this JVM (a system property, so test sandboxes that load this class anew see it too). */
    private static final String RUNNING = "server.ApiServer.port";
    private static HttpServer server;
    private static DataStore store;

    /** Starts the server on the port; a second call in the same JVM does nothing. */
    public static void start(int port) {
        synchronized (System.getProperties()) {
            if (System.getProperty(RUNNING) != null) {
                return;
            }
            try {
                store = new DataStore(new File("stubs/server/data"), "http://localhost:" + port);
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", ApiServer::handle);
                server.start();
                System.setProperty(RUNNING, String.valueOf(port));
            } catch (IOException e) {
                server = null;
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Stops the server this class started. */
    public static void stop() {
        synchronized (System.getProperties()) {
            if (server != null) {
                server.stop(0);
                server = null;
                System.clearProperty(RUNNING);
            }
        }
    }

    /** Runs the stand-in on its own: java -cp <classes>:<gson> server.ApiServer [port] */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }

    static synchronized DataStore db() {
        return store;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object out;
        try {
            Req req = new Req(exchange);
            Endpoint endpoint = ROUTES.get(req.path);
            if (endpoint == null) {
                endpoint = ROUTES.get(req.path.substring(0, req.path.lastIndexOf('/') + 1) + "*");
            }
            if (endpoint == null) {
                status = 404;
                out = error("no such path: " + req.path);
            } else {
                synchronized (ApiServer.class) {
                    out = endpoint.answer(req);
                }
            }
        } catch (NotFound e) {
            status = 404;
            out = error(e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error(String.valueOf(e));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(raw.body);
        }
    }

    // ---- trader pages ----

    private static Object traderDetail(Req r) {
        JsonObject t = trader(r.get("code"));
        JsonObject view = t.deepCopy();
        view.addProperty("traderCode", s(t, "code"));
        view.addProperty("score", score(t));
        view.add("images", obj("ICO", obj("url", ico(t)), "LOGO", obj("url", logo(t))));
        List<JsonObject> risks = DataStore.all(t.getAsJsonArray("risks"), x -> true);
        JsonObject skyRisk = obj("level", risks.stream().mapToInt(x -> n(x, "level")).max().orElse(0), "total", risks.size(),
                "title", s(t, "riskTitle"), "items", risks,
                "detectedAt", risks.stream().map(x -> s(x, "time").replace(' ', 'T')).max(String::compareTo).orElse(""));
        JsonArray surveys = t.getAsJsonArray("surveys");
        return content(obj("part1", obj("code", s(t, "code"), "trader", view),
                "part2", obj("skyRisk", skyRisk, "traderSurveys", obj("total", surveys.size(), "items", surveys))));
    }

    /**
     * The trading-environment rating from the trader's "rate" data: the level and wording
     * (site.json rateLevels) that the mean of its rated items reaches, the items and the costs;
     * no result for a trader without rate data.
     */
    private static Object traderRate(Req r) {
        JsonObject rate = trader(r.get("code")).getAsJsonObject("rate");
        if (rate == null) {
            return content(null);
        }
        List<JsonObject> items = DataStore.all(rate.getAsJsonArray("items"), x -> true);
        double mean = items.stream().mapToDouble(x -> d(x, "score")).average().orElse(0);
        JsonObject level = DataStore.all(db().site.getAsJsonArray("rateLevels"), x -> mean >= d(x, "min")).get(0);
        return content(obj("level", s(level, "level"), "levelType", s(level, "levelType"), "items", items, "costs", rate.get("costs")));
    }

    /** Black-platform lists: recommended rows (with a slogan) first, then the ranked traders. */
    private static Object rankList(Req r) {
        JsonObject list = need(db().site.getAsJsonObject("ranks").getAsJsonObject(r.get("code")), "rank list");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ad : DataStore.all(list.getAsJsonArray("recommend"), x -> true)) {
            rows.add(rankRow(trader(s(ad, "traderCode")), s(ad, "slogan"), ""));
        }
        if ("lowScore".equals(s(list, "kind"))) {
            DataStore.all(db().traders, t -> score(t) < d(list, "maxScore")).stream()
                    .sorted(Comparator.comparingDouble(ApiServer::score)).forEach(t -> rows.add(rankRow(t, "", "")));
        } else {
            long since = DataStore.now() - n(list, "days") * DAY;
            Map<String, Long> counts = posts(p -> !s(p, "traderCode").isEmpty() && DataStore.millis(s(p, "sendTime")) >= since).stream()
                    .collect(Collectors.groupingBy(p -> s(p, "traderCode"), Collectors.counting()));
            counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                    .forEach(e -> rows.add(rankRow(trader(e.getKey()), "", String.format(s(list, "ultimate"), n(list, "days"), e.getValue()))));
        }
        return content(rows);
    }

    private static JsonObject rankRow(JsonObject t, String slogan, String ultimate) {
        return obj("traderCode", s(t, "code"), "company", s(t, "company"), "logo", logo(t), "annotation", s(t, "annotation"),
                "color", s(t, "color"), "isvr", t.get("isvr"), "shortName", s(t, "englishName"), "localShortName", s(t, "chineseName"),
                "score", score(t), "labels", labels(t), "slogan", slogan, "ultimate", ultimate);
    }

    /** Trader search: every trader whose names, site, phone, mail, licence or address hold the keyword; all of them for none (the pickers' plain list). */
    private static Object search(Req r) {
        String keyword = r.get("keyword").toLowerCase(Locale.ROOT);
        boolean tradersWanted = r.get("project").matches("|1") && r.get("type").matches("|1");
        // matchTerm types as the app names them: 1 name, 2 short name, 3 site, 4 phone, 5 mail, 6 licence, 7 address
        String[] fields = {"company", "englishName", "chineseName", "website", "phone", "email", "license", "address"};
        int[] types = {1, 2, 2, 3, 4, 5, 6, 7};
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : DataStore.all(db().traders, t -> tradersWanted)) {
            JsonArray match = new JsonArray();
            for (int i = 0; i < fields.length; i++) {
                String value = s(t, fields[i]);
                if (!keyword.isEmpty() && value.toLowerCase(Locale.ROOT).contains(keyword)) {
                    match.add(obj("type", types[i], "terms", new String[]{value}));
                }
            }
            if (match.size() > 0 || keyword.isEmpty()) {
                items.add(obj("code", s(t, "code"), "project", 1, "type", 1, "is_history_code", false,
                        "category", t.get("category"), "offical", t.get("official"), "officalTip", "官方认证", "officalColor", "#1C77FF",
                        "isVr", t.get("isvr"), "localShortName", s(t, "chineseName"), "englishShortName", s(t, "englishName"),
                        "score", score(t), "labels", labels(t), "matchTerm", match, "ico", ico(t), "logo", logo(t),
                        "annotation", s(t, "annotation"), "color", s(t, "color"), "agentBadge", new JsonArray(), "agentLabel", new JsonArray()));
            }
        }
        items.sort(Comparator.comparingDouble((JsonObject x) -> d(x, "score")).reversed());
        return wrap(page(items, r, 20));
    }

    private static Object profile(Req r) {
        if (r.get("userId").isEmpty()) {
            return fail("not signed in");
        }
        JsonObject profile = obj("userId", r.get("userId"), "userType", r.get("userType"), "avatar", r.get("avatar"),
                "traders", json(r.get("traders")), "professionId", r.get("professionId"));
        db().profiles.put(r.get("userId"), profile);
        return wrap(profile);
    }

    /** A page of a bazaar category's items (sid narrows it to one sub-item), newest first. */
    private static Object bazaarItems(Req r) {
        JsonObject category = DataStore.find(db().site.getAsJsonArray("bazaar"), "id", r.get("cid"));
        String sid = r.get("sid");
        if (category == null || !sid.isEmpty() && DataStore.find(category.getAsJsonArray("items"), "id", sid) == null) {
            return obj("Content", obj("succeed", false, "message", "unknown bazaar category or sub-item"));
        }
        return bazaarRows(DataStore.all(db().site.getAsJsonArray("bazaarItems"),
                x -> s(x, "cid").equals(r.get("cid")) && (sid.isEmpty() || s(x, "sid").equals(sid))), r);
    }

    /** A page of bazaar items as list rows, newest first. */
    private static Object bazaarRows(List<JsonObject> items, Req r) {
        items.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
        return content(page(items.stream().map(x -> obj("id", s(x, "id"), "title", s(x, "title"), "image", s(x, "image"),
                "time", s(x, "time").substring(0, 10), "url", db().base + "/bazaar/item/" + s(x, "id")))
                .collect(Collectors.toList()), r, 20).get("items"));
    }

    private static Object bazaarPage(Req r) {
        JsonObject x = need(DataStore.find(db().site.getAsJsonArray("bazaarItems"), "id", r.path.substring(r.path.lastIndexOf('/') + 1)), "item");
        return page(s(x, "title"), "<h1>" + html(s(x, "title")) + "</h1><p>" + s(x, "time").substring(0, 10) + "</p><img src=\""
                + s(x, "image") + "\" width=\"96\"><p>" + html(s(x, "content")) + "</p>");
    }

    /** The release page of a bazaar category (or of its sub-item sid) for the user uid. */
    private static Object bazaarRelease(Req r) {
        JsonObject category = need(DataStore.find(db().site.getAsJsonArray("bazaar"), "id", r.get("cid")), "bazaar type");
        JsonObject target = r.get("sid").isEmpty() ? category : need(DataStore.find(category.getAsJsonArray("items"), "id", r.get("sid")), "sub-item");
        return page("发布 · " + s(target, "name"), "<h1>发布到「" + html(s(target, "name")) + "」</h1>"
                + (r.get("uid").isEmpty() ? "" : "<p>发布者：" + html(r.get("uid")) + "</p>"));
    }

    /** A complaint about a trader (type 1) or an IM account (type 2), kept for the run; answers its code. */
    private static Object complaint(Req r) {
        JsonArray types = db().site.getAsJsonObject("complaintTypes").getAsJsonArray(r.get("type"));
        String question = r.get("questiontype");
        if (r.get("userId").isEmpty() || types == null || r.get("imaccount").isEmpty() || r.get("content").isEmpty()
                || !question.isEmpty() && DataStore.find(types, "id", question) == null) {
            return fail("userId, a known type, imaccount and content are needed");
        }
        JsonElement pictures = json(r.get("listpic"));
        JsonObject c = obj("code", "C" + (1001 + db().complaints.size()), "userId", r.get("userId"), "type", r.get("type"),
                "imaccount", r.get("imaccount"), "questiontype", question, "content", r.get("content"),
                "listpic", pictures.isJsonArray() ? pictures : new JsonArray(), "time", DataStore.time(DataStore.now()));
        db().complaints.add(c);
        return wrap(s(c, "code"));
    }

    /** Daily news, newest first; pattern 2 (the three-day lock) keeps the last three days only. */
    private static Object news(Req r) {
        long since = "2".equals(r.get("pattern")) ? DataStore.now() - 3 * DAY : 0;
        List<JsonObject> items = DataStore.all(db().site.getAsJsonArray("news"), x -> DataStore.millis(s(x, "time")) >= since);
        items.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
        return wrap(page(items, r.num("index", 1), r.num("size", 10)));
    }

    private static Object gradePage(Req r) {
        JsonObject t = trader(r.get("code"));
        StringBuilder rows = new StringBuilder();
        for (JsonObject x : DataStore.all(t.getAsJsonArray("scores"), x -> true)) {
            rows.append("<tr><td>").append(html(s(x, "dimension"))).append("</td><td>").append(s(x, "score")).append("</td></tr>");
        }
        return page(name(t) + " 评分", "<h1>" + html(name(t)) + "</h1><p>" + html(s(t, "company")) + "</p><h2>综合评分 "
                + score(t) + "</h2><table>" + rows + "</table>");
    }

    private static Object mediatePage(Req r) {
        JsonObject c = need(findCase(r.get("code")), "case");
        return page(s(c, "title"), "<h1>" + html(s(c, "title")) + "</h1><p>" + html(name(trader(s(c, "traderCode")))) + " · "
                + html(amount(c)) + " · " + html(stateText(n(c, "status"))) + "</p><p>" + html(s(c, "content")) + "</p>");
    }

    /** A plain coloured square for each image name the data files use. */
    private static Object placeholder(Req r) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((r.path.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Raw("image/png", png.toByteArray());
    }

    // ---- forum posts ----

    private static List<JsonObject> posts(Predicate<JsonObject> filter) {
        List<JsonObject> list = DataStore.all(db().posts, filter);
        list.sort(Comparator.comparing((JsonObject p) -> s(p, "sendTime")).reversed());
        return list.stream().map(ApiServer::post).collect(Collectors.toList());
    }

    /** A post as the lists and the detail give it (also the trader page's exposure item). */
    private static JsonObject post(JsonObject p) {
        JsonObject user = db().user(s(p, "uid"));
        JsonObject category = DataStore.find(db().categories, "cid", s(p, "cid"));
        JsonObject trader = DataStore.find(db().traders, "code", s(p, "traderCode"));
        JsonArray images = p.getAsJsonArray("images");
        return obj("code", s(p, "code"), "cid", s(p, "cid"), "title", s(p, "title"), "translateTitle", s(p, p.has("translateTitle") ? "translateTitle" : "title"),
                "content", s(p, "content"), "translateContent", s(p, "content"), "uid", s(user, "uid"), "userName", s(user, "name"),
                "avatar", s(user, "avatar"), "sendTime", s(p, "sendTime"), "time", s(p, "sendTime").replace(' ', 'T'), "images", images,
                "image", images.size() > 0 ? images.get(0).getAsString() : "", "countryName", s(user, "countryName"),
                "flag", s(user, "flag"), "label", s(category, "name"), "bgcolor", s(category, "color"),
                "traderCode", s(p, "traderCode"), "traderName", trader == null ? s(p, "traderName") : name(trader),
                "isCommentClosed", p.has("isCommentClosed") && p.get("isCommentClosed").getAsBoolean());
    }

    /** Posts of a category (cid "all", empty or "0" for all), of a trader, or whose title, text or trader holds a keyword. */
    private static Object topicList(Req r) {
        String cid = r.get("cid"), trader = r.get("traderCode"), keyword = r.get("keyword").toLowerCase(Locale.ROOT);
        return wrap(page(posts(p -> (cid.matches("|0|all") || cid.equals(s(p, "cid")))
                && (trader.isEmpty() || trader.equals(s(p, "traderCode")))).stream()
                .filter(p -> (s(p, "title") + s(p, "content") + s(p, "traderName")).toLowerCase(Locale.ROOT).contains(keyword))
                .collect(Collectors.toList()), r, 10));
    }

    /** A new post (uid, cid, traderCode, traderName, title, content, images as a JSON array), kept for the run; answers its code. */
    private static Object addTopic(Req r) {
        if (r.get("uid").isEmpty() || DataStore.find(db().categories, "cid", r.get("cid")) == null
                || (r.get("title").isEmpty() && r.get("content").isEmpty())) {
            return fail("uid, a known cid and a title or content are needed");
        }
        JsonElement images = json(r.get("images"));
        JsonObject p = obj("code", DataStore.nextCode(db().posts, "P"), "cid", r.get("cid"), "uid", r.get("uid"),
                "traderCode", r.get("traderCode"), "traderName", r.get("traderName"), "title", r.get("title"), "content", r.get("content"),
                "sendTime", DataStore.time(DataStore.now()), "images", images.isJsonArray() ? images : new JsonArray());
        db().posts.add(p);
        return wrap(s(p, "code"));
    }

    /** Stores an uploaded image (base64, ext) and answers its URL, unwrapped. */
    private static Object upload(Req r) {
        String data = r.get("base64").replaceFirst("^data:[^,]*,", "");
        if (data.isEmpty()) {
            return obj("succeed", false, "message", "no image");
        }
        String ext = r.get("ext").isEmpty() ? "png" : r.get("ext").replace(".", "").toLowerCase(Locale.ROOT);
        String name = "u" + (db().files.size() + 1) + "_" + UUID.randomUUID().toString().substring(0, 8) + "." + ext;
        db().files.put(name, Base64.getMimeDecoder().decode(data));
        return obj("succeed", true, "result", obj("url", db().base + "/files/" + name));
    }

    // ---- mediation ----

    private static JsonObject findCase(String code) {
        return DataStore.find(db().mediations, "code", code);
    }

    /** Cases past the audit, as others see them on a trader's page. */
    private static boolean isPublic(JsonObject c) {
        return n(c, "status") != 100 && n(c, "status") != 401;
    }

    private static List<JsonObject> cases(Predicate<JsonObject> filter, String newestBy) {
        List<JsonObject> list = DataStore.all(db().mediations, filter);
        list.sort(Comparator.comparing((JsonObject c) -> s(c, newestBy)).reversed());
        return list.stream().map(ApiServer::caseItem).collect(Collectors.toList());
    }

    /** The user's cases in one tab: 110 holds the replied (112) ones too, 200 the given up (301) ones. */
    private static Object myCases(Req r) {
        int status = r.num("status", 0);
        String uid = r.get("uid");
        return wrap(page(cases(c -> !uid.isEmpty() && uid.equals(s(c, "uid")) && (n(c, "status") == status
                || status == 110 && n(c, "status") == 112 || status == 200 && n(c, "status") == 301), "time"), r, 10));
    }

    private static JsonObject caseItem(JsonObject c) {
        JsonObject user = db().user(s(c, "uid"));
        JsonObject trader = trader(s(c, "traderCode"));
        JsonArray images = images(c.getAsJsonArray("images"));
        return obj("code", s(c, "code"), "user", obj("uid", s(user, "uid"), "name", s(user, "name"), "icon", s(user, "avatar")),
                "trader", traderRef(trader), "originalTitle", s(c, "title"), "translateTitle", s(c, "title"),
                "originalContent", s(c, "content"), "tranlateContent", s(c, "content"), "countryCode", s(user, "countryCode"),
                "countryName", s(user, "countryName"), "flag", s(user, "flag"), "time", s(c, "time"), "images", images,
                "hasImage", images.size() > 0, "append_status", n(c, "status"), "isResolved", n(c, "status") == 200,
                "amount", amount(c), "amount_label", "调解金额", "object_label", "调解对象", "currency_symbol", "$",
                "currency_code", "USD", "stamp", db().base + "/img/stamp_solved.png", "share", db().base + "/share/mediate?code=" + s(c, "code"));
    }

    /** The case page; the complainant's contact details and private additions only for the complainant. */
    private static JsonObject caseDetail(JsonObject c, String viewer) {
        boolean owner = !viewer.isEmpty() && viewer.equals(s(c, "uid"));
        JsonObject user = db().user(s(c, "uid"));
        JsonObject trader = trader(s(c, "traderCode"));
        List<JsonObject> flow = new ArrayList<>();
        flow.add(append(c, obj("by", "user", "tip", "发起调解", "content", s(c, "content"), "images", c.get("images"),
                "time", s(c, "time")), owner));
        DataStore.all(c.getAsJsonArray("appends"), x -> true).forEach(a -> flow.add(append(c, a, owner)));
        int status = n(c, "status");
        if (status == 200 || status == 301) {
            flow.add(append(c, obj("by", "close", "tip", status == 200 ? "确认已解决" : "放弃调解", "time", s(c, "closedAt")), owner));
        }
        flow.sort(Comparator.comparing((JsonObject a) -> s(a, "time")).reversed());
        long took = DataStore.millis(s(c, "closedAt")) - DataStore.millis(s(c, "time"));
        return obj("code", s(c, "code"), "user", obj("uid", s(user, "uid"), "name", s(user, "name"), "icon", s(user, "avatar")),
                "trader", traderRef(trader), "title", s(c, "title"), "translate_title", s(c, "title"), "time", s(c, "time"),
                "country_name", s(user, "countryName"), "flag", s(user, "flag"), "append_status", status, "color", stateColor(status),
                "object_label", "调解对象", "category_label", "调解类型", "category", s(c, "category"),
                "requirement_label", "调解诉求", "requirement", s(c, "requirement"), "amount_label", "调解金额", "amount", amount(c),
                "close_label", "调解用时", "elapsed", status == 200 ? took / DAY + "天" + took % DAY / 3_600_000L + "小时" : "",
                "stamp", db().base + "/img/stamp_solved.png", "share", db().base + "/share/mediate?code=" + s(c, "code"),
                "is_extrainfo_visible", owner, "is_append_visible", owner,
                "name_label", "姓名", "name", owner ? s(c, "name") : "",
                "account_label", "账户ID或卡号", "account", owner ? s(c, "account") : "",
                "phone_label", "联系电话", "phone", owner ? s(c, "phone") : "", "email_label", "邮箱", "email", owner ? s(c, "email") : "",
                "statement", "以上内容由投诉人提供，调解中心仅作信息展示。", "appends", flow, "total", flow.size());
    }

    /** One step of a case's flow: by the user, the trader, the mediation center, or the closing (type 0). */
    private static JsonObject append(JsonObject c, JsonObject a, boolean owner) {
        String by = s(a, "by");
        JsonObject user = db().user(s(c, "uid"));
        JsonObject trader = trader(s(c, "traderCode"));
        boolean visible = !a.has("visible") || a.get("visible").getAsBoolean();
        boolean shown = visible || owner;
        String name = "trader".equals(by) ? name(trader) : "center".equals(by) ? MEDIATION_CENTER : s(user, "name");
        String avatar = "trader".equals(by) ? ico(trader) : "center".equals(by) ? db().base + "/img/mediate_center.png" : s(user, "avatar");
        JsonObject from = "trader".equals(by) ? trader : "center".equals(by) ? obj("countryName", "中国", "flag", "") : user;
        int type = "close".equals(by) ? 0 : "user".equals(by) ? 1 : "trader".equals(by) ? 2 : 3;
        String color = "close".equals(by) ? stateColor(n(c, "status"))
                : "trader".equals(by) ? "#F5A623" : "center".equals(by) ? "#2DB84D" : "#1C77FF";
        String text = shown ? s(a, "content") : "补充内容仅投诉人可见";
        return obj("name", name, "avatar", avatar, "country_name", s(from, "countryName"), "flag", s(from, "flag"),
                "type", type, "color", color, "tip", s(a, "tip"), "origin", text, "translate", text,
                "images", shown ? images(a.getAsJsonArray("images")) : new JsonArray(), "is_visible", visible,
                "time", s(a, "time"), "createtimestamp", DataStore.millis(s(a, "time")) / 1000);
    }

    /** People helped (users with a solved case), average days to solve, solved amount in all and in the last 90 days. */
    private static JsonObject statistics(Predicate<JsonObject> filter) {
        List<JsonObject> solved = DataStore.all(db().mediations, c -> filter.test(c) && n(c, "status") == 200);
        long since = DataStore.now() - 90 * DAY;
        long all = solved.stream().mapToLong(c -> n(c, "amount")).sum();
        long recent = solved.stream().filter(c -> DataStore.millis(s(c, "closedAt")) >= since).mapToLong(c -> n(c, "amount")).sum();
        double days = solved.stream().mapToDouble(ApiServer::daysToSolve).average().orElse(0);
        long people = solved.stream().map(c -> s(c, "uid")).distinct().count();
        return obj("count", people, "speed", (int) Math.ceil(days), "amount", String.format(Locale.US, "%,dUSD", all),
                "three_month_amount", String.format(Locale.US, "%,dUSD", recent), "symbol", "$", "currency_code", "USD");
    }

    /** Traders ranked by solved amount (type 0), speed (1, fastest first) or people helped (2). */
    private static Object solvedRank(Req r) {
        int type = r.num("type", -1);
        if (type < 0 || type > 2) {
            return fail("unknown rank type");
        }
        Map<String, List<JsonObject>> byTrader = DataStore.all(db().mediations, c -> n(c, "status") == 200).stream()
                .collect(Collectors.groupingBy(c -> s(c, "traderCode")));
        Function<List<JsonObject>, Double> value = type == 0 ? l -> l.stream().mapToDouble(c -> n(c, "amount")).sum()
                : type == 1 ? l -> l.stream().mapToDouble(ApiServer::daysToSolve).average().orElse(0)
                : l -> (double) l.stream().map(c -> s(c, "uid")).distinct().count();
        Map<String, Double> values = new HashMap<>();
        byTrader.forEach((code, l) -> values.put(code, value.apply(l)));
        Comparator<Map.Entry<String, Double>> order = Map.Entry.comparingByValue();
        List<Map.Entry<String, Double>> ranked = values.entrySet().stream()
                .sorted(type == 1 ? order : order.reversed()).collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : ranked) {
            double v = e.getValue(), best = ranked.get(0).getValue();
            JsonObject t = trader(e.getKey());
            String rank = type == 0 ? String.format(Locale.US, "%,.0f USD", v) : type == 1 ? String.format(Locale.US, "%.1f天", v) : (long) v + "人";
            rows.add(obj("rank", rank,
                    "percent", (float) (type == 1 ? best / Math.max(v, 0.01) : v / Math.max(best, 0.01)) * 100,
                    "trader", obj("code", e.getKey(), "name", s(t, "chineseName"), "fullName", s(t, "company"), "ico", ico(t),
                            "globalshortName", s(t, "englishName"), "localShortName", s(t, "chineseName"))));
        }
        return wrap(rows);
    }

    /** The mediation entrance on a trader page: whether the trader takes part, the user's open case there, and counts. */
    private static Object mediateDesc(Req r) {
        JsonObject t = DataStore.find(db().traders, "code", r.get("traderCode"));
        boolean white = t != null && t.get("mediate").getAsBoolean();
        List<JsonObject> ofTrader = DataStore.all(db().mediations, c -> s(c, "traderCode").equals(r.get("traderCode")));
        String open = ofTrader.stream().filter(c -> s(c, "uid").equals(r.get("userId")) && n(c, "status") <= 112)
                .max(Comparator.comparing(c -> s(c, "time"))).map(c -> s(c, "code")).orElse("");
        long solved = ofTrader.stream().filter(c -> n(c, "status") == 200).count();
        JsonArray desc = new JsonArray();
        if (white) {
            desc.add(obj("desc", "该交易商已入驻调解中心，已帮助投资者解决 ", "color", "#333333"));
            desc.add(obj("desc", solved + " 起", "color", "#FF6600"));
            desc.add(obj("desc", " 纠纷", "color", "#333333"));
        } else {
            desc.add(obj("desc", "该交易商暂未入驻调解中心", "color", "#999999"));
        }
        return wrap(obj("isWhite", white, "topicCode", open, "tradeCount", ofTrader.stream().filter(ApiServer::isPublic).count(),
                "descColor", desc));
    }

    /** Give up (301, from 100/110/112) or confirm solved (200, from 112) by the complainant. */
    private static Object closeCase(Req r, int to) {
        JsonObject c = need(findCase(r.get("topicCode")), "case");
        int status = n(c, "status");
        if (!s(c, "uid").equals(r.get("uid")) || (to == 200 ? status != 112 : status > 112)) {
            return fail("the case cannot be closed this way");
        }
        c.addProperty("status", to);
        c.addProperty("closedAt", DataStore.time(DataStore.now()));
        return wrap(stateText(to));
    }

    /** The complainant adds text and images (visible=false keeps them from others) to an open case. */
    private static Object replenish(Req r) {
        JsonObject c = need(findCase(r.get("code")), "case");
        JsonElement parsed = json(r.get("images"));
        JsonArray images = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (!s(c, "uid").equals(r.get("uid")) || n(c, "status") > 112 || (r.get("content").isEmpty() && images.size() == 0)) {
            return fail("only the complainant can add text or images to an open case");
        }
        c.getAsJsonArray("appends").add(obj("by", "user", "tip", "补充资料", "content", r.get("content"),
                "images", images, "visible", !"false".equals(r.get("visible")),
                "time", DataStore.time(DataStore.now())));
        return wrap(s(c, "code"));
    }

    private static double daysToSolve(JsonObject c) {
        return (DataStore.millis(s(c, "closedAt")) - DataStore.millis(s(c, "time"))) / (double) DAY;
    }

    private static String amount(JsonObject c) {
        return String.format(Locale.US, "%,d USD", n(c, "amount"));
    }

    private static String stateColor(int status) {
        return status == 200 ? "#2DB84D" : status == 301 || status == 401 ? "#E5443C" : "#1C77FF";
    }

    private static String stateText(int status) {
        switch (status) {
            case 100: return "待审核";
            case 110: return "处理中";
            case 112: return "已回复";
            case 200: return "已解决";
            case 301: return "已放弃";
            default: return "未通过";
        }
    }

    // ---- monitored traders ----

    /** Notices about the traders on the user's watch list, newest first; an item's code is its trader's (the row opens the trader page). */
    private static List<JsonObject> notices(String uid) {
        JsonArray watch = db().site.getAsJsonObject("watchlists").getAsJsonArray(uid);
        List<JsonObject> list = DataStore.all(db().site.getAsJsonArray("notices"), x -> watch != null && watch.contains(x.get("traderCode")))
                .stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "createDate")).reversed());
        for (JsonObject x : list) {
            JsonObject t = trader(s(x, "traderCode"));
            x.addProperty("code", s(t, "code"));
            x.addProperty("ico", ico(t));
            x.addProperty("name", name(t));
        }
        return list;
    }

    /** Pages older than the first page's newest item (lastcreatetime) stay put while new notices arrive. */
    private static Object monitoringList(Req r) {
        String last = r.get("lastcreatetime");
        List<JsonObject> list = notices(r.get("userId")).stream()
                .filter(x -> last.isEmpty() || s(x, "createDate").compareTo(last) <= 0).collect(Collectors.toList());
        if (r.num("pageIndex", 1) == 1) {
            db().lastRead.put(r.get("userId"), DataStore.now());
        }
        return wrap(page(list, r, 20));
    }

    private static Object monitoringWeekly(Req r) {
        long since = DataStore.now() - 7 * DAY;
        List<JsonObject> week = notices(r.get("userId")).stream()
                .filter(x -> DataStore.millis(s(x, "createDate")) >= since).collect(Collectors.toList());
        JsonArray watch = db().site.getAsJsonObject("watchlists").getAsJsonArray(r.get("userId"));
        return wrap(obj("total", week.size(), "traders", watch == null ? 0 : watch.size(), "items", week));
    }

    // ---- cloud account statistics ----

    private static JsonObject account(Req r) {
        return need(DataStore.find(db().accounts, "id", r.get("id")), "account");
    }

    /** State, user, IP, login time and last update; balance, net value, deposit and floating profit now; the open positions. */
    private static Object cloudAccount(Req r) {
        JsonObject a = account(r);
        double floating = netSum(a, true), balance = d(a, "deposit") + netSum(a, false);
        return obj("data", obj("state", s(a, "state"), "user", s(a, "name"), "ip", s(a, "ip"), "time", s(a, "loginTime"),
                "updated", s(a, "updated"), "balance", money(balance), "value", money(balance + floating), "deposit", money(d(a, "deposit")),
                "floating", money(floating), "holds", holds(r, false)));
    }

    /** The net profit of the account's open orders (floating) or of its closed ones. */
    private static double netSum(JsonObject account, boolean open) {
        return DataStore.all(account.getAsJsonArray("orders"), o -> s(o, "closeTime").isEmpty() == open).stream()
                .mapToDouble(ApiServer::net).sum();
    }

    /** The account's closed or open orders, newest first. */
    private static List<JsonObject> holds(Req r, boolean closed) {
        String by = closed ? "closeTime" : "openTime";
        List<JsonObject> list = DataStore.all(account(r).getAsJsonArray("orders"), o -> s(o, "closeTime").isEmpty() != closed);
        list.sort(Comparator.comparing((JsonObject o) -> s(o, by)).reversed());
        return list.stream().map(o -> obj("ticket", o.get("ticket").getAsLong(), "symbol", s(o, "symbol"), "direct", s(o, "direct"),
                "lots", money(d(o, "lots")), "openTime", s(o, "openTime"), "closeTime", s(o, "closeTime"), "openPrice", s(o, "openPrice"),
                "closePrice", s(o, "closePrice"), "stopLoss", s(o, "stopLoss"), "takeProfit", s(o, "takeProfit"),
                "commission", money(d(o, "commission")), "swap", money(d(o, "swap")), "profit", money(d(o, "profit")),
                "spreadCost", money(d(o, "spreadCost")), "silpCost", money(d(o, "slipCost")))).collect(Collectors.toList());
    }

    /** Orders opened (closed: closed) within startTime..endTime, oldest first; a missing bound leaves that side open. */
    private static List<JsonObject> inRange(JsonObject account, Req r, boolean closed) {
        long from = DataStore.millis(r.get("startTime")), to = DataStore.millis(r.get("endTime"));
        String by = closed ? "closeTime" : "openTime";
        List<JsonObject> list = DataStore.all(account.getAsJsonArray("orders"), o -> !s(o, by).isEmpty()
                && DataStore.millis(s(o, by)) >= from && (to == 0 || DataStore.millis(s(o, by)) <= to));
        list.sort(Comparator.comparing(o -> s(o, by)));
        return list;
    }

    /** Spread, commission, swap and slippage costs of the orders opened in the range, each with its share; none: data null. */
    private static Object cost(Req r) {
        List<JsonObject> orders = inRange(account(r), r, false);
        double[] parts = {sum(orders, "spreadCost"), -sum(orders, "commission"), -sum(orders, "swap"), sum(orders, "slipCost")};
        double total = Math.abs(parts[0]) + Math.abs(parts[1]) + Math.abs(parts[2]) + Math.abs(parts[3]);
        String[] keys = {"point", "commission", "swap", "slip"};
        JsonObject data = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            data.addProperty(keys[i] + "Num", money(parts[i]));
            data.addProperty(keys[i] + "Percent", rate(Math.abs(parts[i]), total));
        }
        return obj("data", orders.isEmpty() ? null : data);
    }

    /** Net value, deposit and floating profit now; mean order speed overall, in the range, and of every account in the range. */
    private static Object speed(Req r) {
        JsonObject a = account(r);
        List<JsonObject> all = DataStore.all(a.getAsJsonArray("orders"), o -> true);
        double floating = netSum(a, true), closed = netSum(a, false);
        List<JsonObject> everyone = new ArrayList<>();
        DataStore.all(db().accounts, x -> true).forEach(x -> everyone.addAll(inRange(x, r, false)));
        return obj("data", obj("value", money(d(a, "deposit") + closed + floating), "deposit", money(d(a, "deposit")),
                "floating", money(floating), "userAvgSpeed", meanSpeed(all), "userCustomAvgSpeed", meanSpeed(inRange(a, r, false)),
                "customAvgSpeed", meanSpeed(everyone)));
    }

    /** Shares of the range's orders requoted, rejected, filled at, above and below the asked price; largest and mean slippage. */
    private static Object execute(Req r) {
        List<JsonObject> orders = inRange(account(r), r, false);
        int size = orders.size();
        return obj("data", obj("reCommitRate", rate(tally(orders, o -> n(o, "requotes") > 0), size),
                "failedRate", rate(tally(orders, o -> n(o, "rejects") > 0), size),
                "noSlipRate", rate(tally(orders, o -> d(o, "slip") == 0), size),
                "positiveSlipRate", rate(tally(orders, o -> d(o, "slip") > 0), size),
                "negativeSlipRate", rate(tally(orders, o -> d(o, "slip") < 0), size),
                "maxSlip", String.format(Locale.US, "%.1f", orders.stream().mapToDouble(o -> Math.abs(d(o, "slip"))).max().orElse(0)),
                "avgSlip", String.format(Locale.US, "%.2f", orders.stream().mapToDouble(o -> d(o, "slip")).average().orElse(0))));
    }

    /** Orders closed in the range by symbol (most orders first): count, lots, net profit and share; profitLoss is their net. */
    private static Object spread(Req r) {
        List<JsonObject> orders = inRange(account(r), r, true);
        Map<String, List<JsonObject>> bySymbol = orders.stream().collect(Collectors.groupingBy(o -> s(o, "symbol")));
        List<JsonObject> rows = bySymbol.keySet().stream()
                .sorted(Comparator.comparing((String k) -> -bySymbol.get(k).size()).thenComparing(k -> k))
                .map(k -> obj("symbol", k, "num", String.valueOf(bySymbol.get(k).size()), "lots", money(sum(bySymbol.get(k), "lots")),
                        "profit", money(bySymbol.get(k).stream().mapToDouble(ApiServer::net).sum()),
                        "percent", rate(bySymbol.get(k).size(), orders.size())))
                .collect(Collectors.toList());
        return obj("profitLoss", money(orders.stream().mapToDouble(ApiServer::net).sum()), "data", rows);
    }

    /** Summary of the orders closed in the range (short = sell, long = buy), with the balance's largest drawdown. */
    private static Object summary(Req r) {
        JsonObject a = account(r);
        List<JsonObject> orders = inRange(a, r, true);
        Map<String, List<JsonObject>> sides = orders.stream().collect(Collectors.groupingBy(o -> s(o, "direct")));
        List<JsonObject> sells = sides.getOrDefault("sell", new ArrayList<>()), buys = sides.getOrDefault("buy", new ArrayList<>());
        double[] nets = orders.stream().mapToDouble(ApiServer::net).toArray();
        double balance = balanceBefore(a, r), peak = balance, drawdown = 0, drawdownRate = 0;
        List<Integer> wins = new ArrayList<>(), losses = new ArrayList<>();
        for (int i = 0; i < nets.length; i++) {
            balance += nets[i];
            peak = Math.max(peak, balance);
            if (peak - balance > drawdown) {
                drawdown = peak - balance;
                drawdownRate = drawdown / peak;
            }
            List<Integer> runs = nets[i] > 0 ? wins : losses;
            if (i > 0 && nets[i] > 0 == nets[i - 1] > 0) {
                runs.set(runs.size() - 1, runs.get(runs.size() - 1) + 1);
            } else {
                runs.add(1);
            }
        }
        double net = Arrays.stream(nets).sum();
        return obj("data", obj("netProfit", money(net), "profitloss", money(sum(orders, "profit")),
                "totalProfit", money(Arrays.stream(nets).filter(x -> x > 0).sum()), "totalLoss", money(Arrays.stream(nets).filter(x -> x <= 0).sum()),
                "profitRate", rate(Arrays.stream(nets).filter(x -> x > 0).count(), nets.length),
                "profitExpect", money(nets.length == 0 ? 0 : net / nets.length), "totalNum", String.valueOf(nets.length),
                "emptyNum", String.valueOf(sells.size()), "emptyProfitRate", rate(tally(sells, o -> net(o) > 0), sells.size()),
                "moreNum", String.valueOf(buys.size()), "moreProfitRate", rate(tally(buys, o -> net(o) > 0), buys.size()),
                "maxReturn", money(drawdown), "maxReturnRate", rate(drawdownRate, 1),
                "maxProfit", money(Math.max(0, Arrays.stream(nets).max().orElse(0))), "maxLoss", money(Math.min(0, Arrays.stream(nets).min().orElse(0))),
                "avgProfit", money(Arrays.stream(nets).filter(x -> x > 0).average().orElse(0)),
                "avgLoss", money(Arrays.stream(nets).filter(x -> x <= 0).average().orElse(0)),
                "maxConProfitNum", String.valueOf(wins.stream().mapToInt(x -> x).max().orElse(0)),
                "maxConLossNum", String.valueOf(losses.stream().mapToInt(x -> x).max().orElse(0)),
                "avgConProfitNum", String.format(Locale.US, "%.1f", wins.stream().mapToInt(x -> x).average().orElse(0)),
                "avgConLossNum", String.format(Locale.US, "%.1f", losses.stream().mapToInt(x -> x).average().orElse(0))));
    }

    /** The balance after each order closed in the range. */
    private static Object equityChart(Req r) {
        JsonObject a = account(r);
        double balance = balanceBefore(a, r);
        StringBuilder rows = new StringBuilder(row(r.get("startTime"), "", money(balance)));
        for (JsonObject o : inRange(a, r, true)) {
            balance += net(o);
            rows.append(row(s(o, "closeTime"), money(net(o)), money(balance)));
        }
        return chart(a, r, "净值走势", rows, "平仓时间", "盈亏", "余额");
    }

    /** Net profit and order count of each month in the range. */
    private static Object monthChart(Req r) {
        JsonObject a = account(r);
        Map<String, List<JsonObject>> byMonth = new TreeMap<>(inRange(a, r, true).stream()
                .collect(Collectors.groupingBy(o -> s(o, "closeTime").substring(0, 7))));
        StringBuilder rows = new StringBuilder();
        byMonth.forEach((month, l) -> rows.append(row(month, money(l.stream().mapToDouble(ApiServer::net).sum()), String.valueOf(l.size()))));
        return chart(a, r, "月度盈亏", rows, "月份", "盈亏", "订单数");
    }

    /** The slippage (points) of each order opened in the range. */
    private static Object slipChart(Req r) {
        JsonObject a = account(r);
        StringBuilder rows = new StringBuilder();
        inRange(a, r, false).forEach(o -> rows.append(row(s(o, "openTime"), s(o, "ticket") + " " + s(o, "symbol"),
                String.format(Locale.US, "%.1f", d(o, "slip")))));
        return chart(a, r, "滑点分布", rows, "开仓时间", "订单", "滑点");
    }

    private static Raw chart(JsonObject a, Req r, String title, StringBuilder rows, String... heads) {
        return page(title, "<h1>" + html(title) + "</h1><p>" + html(s(a, "name")) + " · " + html(r.get("startTime")) + " ~ "
                + html(r.get("endTime")) + "</p><table><tr><th>" + String.join("</th><th>", heads) + "</th></tr>" + rows + "</table>");
    }

    private static String row(String... cells) {
        return "<tr><td>" + Arrays.stream(cells).map(ApiServer::html).collect(Collectors.joining("</td><td>")) + "</td></tr>";
    }

    /** The deposit plus the net of the orders closed before the range. */
    private static double balanceBefore(JsonObject a, Req r) {
        long from = DataStore.millis(r.get("startTime"));
        return d(a, "deposit") + DataStore.all(a.getAsJsonArray("orders"), o -> !s(o, "closeTime").isEmpty()
                && DataStore.millis(s(o, "closeTime")) < from).stream().mapToDouble(ApiServer::net).sum();
    }

    private static double net(JsonObject o) {
        return d(o, "profit") + d(o, "commission") + d(o, "swap");
    }

    private static double sum(List<JsonObject> orders, String key) {
        return orders.stream().mapToDouble(o -> d(o, key)).sum();
    }

    private static long tally(List<JsonObject> orders, Predicate<JsonObject> test) {
        return orders.stream().filter(test).count();
    }

    private static String meanSpeed(List<JsonObject> orders) {
        return orders.isEmpty() ? "--" : Math.round(orders.stream().mapToDouble(o -> d(o, "speed")).average().orElse(0)) + "ms";
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String rate(double part, double whole) {
        return String.format(Locale.US, "%.2f%%", whole == 0 ? 0 : part * 100 / whole);
    }

    // ---- helpers ----

    private static JsonObject trader(String code) {
        return need(DataStore.find(db().traders, "code", code), "trader " + code);
    }

    private static JsonObject traderRef(JsonObject t) {
        return obj("code", s(t, "code"), "name", name(t), "ico", ico(t), "logo", logo(t));
    }

    private static String name(JsonObject t) {
        return s(t, "chineseName").isEmpty() ? s(t, "englishName") : s(t, "chineseName");
    }

    private static String ico(JsonObject t) {
        return db().base + "/img/ico_" + s(t, "code") + ".png";
    }

    private static String logo(JsonObject t) {
        return db().base + "/img/logo_" + s(t, "code") + ".png";
    }

    /** The overall score: the mean of the dimension scores, to two places. */
    private static double score(JsonObject t) {
        double mean = DataStore.all(t.getAsJsonArray("scores"), x -> true).stream().mapToDouble(x -> d(x, "score")).average().orElse(0);
        return Math.round(mean * 100) / 100.0;
    }

    private static JsonArray labels(JsonObject t) {
        JsonArray data = new JsonArray();
        t.getAsJsonArray("labels").forEach(l -> data.add(obj("labelName", l.getAsString())));
        JsonArray labels = new JsonArray();
        labels.add(obj("data", data));
        return labels;
    }

    private static JsonArray images(JsonArray urls) {
        JsonArray out = new JsonArray();
        if (urls != null) {
            urls.forEach(u -> out.add(obj("abbr", u.getAsString(), "detail", u.getAsString())));
        }
        return out;
    }

    private static int count(String key) {
        return db().counters.merge(key, 1, Integer::sum);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static int n(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static JsonElement json(String text) {
        try {
            return text.isEmpty() ? new JsonArray() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return obj("text", text);
        }
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Raw page(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title)
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject page(List<JsonObject> all, Req r, int size) {
        return page(all, r.num("pageIndex", 1), r.num("pageSize", size));
    }

    private static JsonObject page(List<JsonObject> all, int index, int size) {
        int from = Math.min(all.size(), (Math.max(index, 1) - 1) * Math.max(size, 1));
        return obj("items", all.subList(from, Math.min(all.size(), from + Math.max(size, 1))), "total", all.size());
    }

    static JsonObject wrap(Object result) {
        return obj("success", true, "data", obj("succeed", true, "result", result));
    }

    static JsonObject fail(String message) {
        return obj("success", true, "data", obj("succeed", false, "message", message));
    }

    private static JsonObject content(Object result) {
        return obj("Content", obj("succeed", true, "result", result));
    }

    private static JsonObject error(String message) {
        return obj("success", false, "message", message);
    }

    static <T> T need(T value, String what) {
        if (value == null) {
            throw new NotFound("no such " + what);
        }
        return value;
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    /** A body that is not JSON (a page or an image). */
    private static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** A request: its path and its parameters (query and form body together). */
    static final class Req {
        final String path;
        private final Map<String, String> params = new HashMap<>();

        Req(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            InputStream in = exchange.getRequestBody();
            for (int read; (read = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, read);
            }
            parse(new String(body.toByteArray(), StandardCharsets.UTF_8));
        }

        private void parse(String text) throws UnsupportedEncodingException {
            if (text == null) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        /** The first parameter of those names that is present, trimmed; "" when none is. */
        String get(String... names) {
            for (String name : names) {
                if (params.containsKey(name)) {
                    return params.get(name).trim();
                }
            }
            return "";
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }
}

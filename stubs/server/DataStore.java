/*
 * Part of the stand-in for the app's own backend (see ApiServer), which can't be had. Loads the
 * JSON files of stubs/server/data (read from the working directory, the project root), turns the
 * relative times written there into real ones and keeps everything posted during the run.
 * In the files, "{base}" stands for the server's own address, "now-25m" / "now-5h" / "now-3d" for
 * a UTC time that long before the start ("yyyy-MM-dd HH:mm:ss"), and "now-3d/s" for it in epoch
 * seconds.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class DataStore {

    private static final Pattern RELATIVE = Pattern.compile("now(?:-(\\d+)([mhd]))?(/s)?");

    final String base;
    final JsonArray categories, users, traders, posts, mediations, accounts;
    final JsonObject site;
    /** The IM service's data (friends, groups, lists, letters, ...); changed by ImApi during the run. */
    final JsonObject im;
    /** Complaints submitted during the run. */
    final JsonArray complaints = new JsonArray();
    /** Uploaded images by file name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Click and ad counters by key. */
    final Map<String, Integer> counters = new HashMap<>();
    /** Profiles completed by users, by user id. */
    final Map<String, JsonObject> profiles = new HashMap<>();
    /** When each user last read the monitoring list (ms). */
    final Map<String, Long> lastRead = new HashMap<>();

    DataStore(File dir, String base) throws IOException {
        this.base = base;
        long start = now();
        categories = load(dir, "categories.json", start).getAsJsonArray();
        users = load(dir, "users.json", start).getAsJsonArray();
        traders = load(dir, "traders.json", start).getAsJsonArray();
        posts = load(dir, "posts.json", start).getAsJsonArray();
        mediations = load(dir, "mediations.json", start).getAsJsonArray();
        site = load(dir, "site.json", start).getAsJsonObject();
        accounts = load(dir, "cloud.json", start).getAsJsonArray();
        im = load(dir, "im.json", start).getAsJsonObject();
    }

    private JsonElement load(File dir, String name, long start) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(new File(dir, name)), StandardCharsets.UTF_8)) {
            return resolve(JsonParser.parseReader(in), start);
        }
    }

    private JsonElement resolve(JsonElement e, long start) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(resolve(x, start)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), resolve(x.getValue(), start)));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                long ago = m.group(1) == null ? 0 : Long.parseLong(m.group(1))
                        * ("m".equals(m.group(2)) ? 60_000L : "h".equals(m.group(2)) ? 3_600_000L : 86_400_000L);
                return m.group(3) != null ? new JsonPrimitive((start - ago) / 1000) : new JsonPrimitive(time(start - ago));
            }
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    /**
     * The wall clock, read through Date: under Robolectric, System.currentTimeMillis() in the classes
     * it loads gives its paused test clock, while the app measures post ages against the real time.
     */
    static long now() {
        return new Date().getTime();
    }

    /** UTC "yyyy-MM-dd HH:mm:ss", the form the app parses. */
    static String time(long millis) {
        return utc().format(millis);
    }

    /** The inverse of time(); 0 for an empty or unreadable text. */
    static long millis(String time) {
        try {
            return time.length() < 19 ? 0 : utc().parse(time.substring(0, 19).replace('T', ' ')).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static SimpleDateFormat utc() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static List<JsonObject> all(JsonArray array, Predicate<JsonObject> filter) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(filter).collect(Collectors.toList());
    }

    static JsonObject find(JsonArray array, String key, String value) {
        return all(array, o -> value.equals(ApiServer.s(o, key))).stream().findFirst().orElse(null);
    }

    /** The user with that id; one who is in no data file (signed in for a test) gets a plain entry. */
    JsonObject user(String uid) {
        JsonObject user = find(users, "uid", uid);
        if (user == null) {
            user = ApiServer.obj("uid", uid, "name", "用户" + uid, "avatar", base + "/img/avatar_default.png",
                    "countryCode", "156", "countryName", "中国", "flag", base + "/img/flag_156.png");
        }
        return user;
    }

    /** The next free code with that prefix (codes are a prefix and a number). */
    static String nextCode(JsonArray array, String prefix) {
        int max = all(array, o -> true).stream().map(o -> ApiServer.s(o, "code").replaceAll("\\D", ""))
                .filter(n -> !n.isEmpty()).mapToInt(Integer::parseInt).max().orElse(1000);
        return prefix + (max + 1);
    }
}

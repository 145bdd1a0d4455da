package com.braredex.foreignexchangeeye.util_tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.newmy.BitSearchEntity;
import com.braredex.foreignexchangeeye.entity.newmy.Zhifuentity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity.SearchData;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** Request parameters (language, country, ip, device id), navigation, click guards and search history. */
public class BasicUtils {

    /** ISO 3166 alpha-2 to numeric country codes, as the server's countryCode expects ("156" = China). */
    private static final String COUNTRY_CODES = "CN156,HK344,MO446,TW158,US840,GB826,JP392,KR410,SG702,"
            + "MY458,TH764,VN704,ID360,PH608,IN356,AU036,NZ554,CA124,DE276,FR250,IT380,ES724,NL528,"
            + "CH756,RU643,AE784,SA682,ZA710,BR076,MX484,CY196,TR792";
    /** Characters a search query may not contain. */
    private static final Pattern EX_CHAR = Pattern.compile("[`~!#$%^&*()+=|{}':;,\\[\\]<>/?\\\\！￥…（）—【】‘；：”“’，、？]");
    private static final String LEGITIMATE_PACKAGE = "com.braredex.foreignexchangelegitimate";
    private static long lastQuickClick;
    private static long lastPayClick;

    /** Image URLs may come protocol-relative ("//host/a.png"); Glide needs the scheme. */
    public static String heguiUrlReplace(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("//") ? "http:" + url : url;
    }

    /** An image URL from the server made loadable: trimmed, spaces escaped, scheme added. */
    public static String Url_data(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return heguiUrlReplace(url.trim().replace(" ", "%20"));
    }

    /** Language of the device as "zh-CN", "zh-TW", "en-US" (just the language when no region). */
    public static String GetLanguageString(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        return TextUtils.isEmpty(country) ? locale.getLanguage() : locale.getLanguage() + "-" + country.toUpperCase(Locale.US);
    }

    /** Numeric country code of the SIM, else of the device locale; "" when not known. */
    public static String GetCountryString(Context context) {
        String iso = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && !TextUtils.isEmpty(tm.getSimCountryIso())) {
            iso = tm.getSimCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = context.getResources().getConfiguration().locale.getCountry();
        }
        iso = iso.toUpperCase(Locale.US);
        for (String entry : COUNTRY_CODES.split(",")) {
            if (entry.startsWith(iso) && iso.length() == 2) {
                return entry.substring(2);
            }
        }
        return "";
    }

    /** The device's IPv4 address on its active network; "" when it has none. */
    public static String GetIp(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("BasicUtils", "GetIp: " + e);
        }
        return "";
    }

    /** Device id: the IMEI where the system still gives it, else the Android id. */
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && Build.VERSION.SDK_INT < 29) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            // no READ_PHONE_STATE: fall back to the Android id
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /** MD5 of the text as lower-case hex. */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Opens a trader/regulator/agent screen; the target reads the item code from extra "code". */
    public static void Myonclick(Context context, String code, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.putExtra("code", code);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** As above, from a list row; the logo and the promoted-row flag have no reader in the targets. */
    public static void Myonclick(Activity activity, String code, String logo, Class<?> target, boolean promoted) {
        Myonclick(activity, code, target);
    }

    /** True when this click follows the previous one within 1 s. */
    public static synchronized boolean isQuickClick() {
        long now = SystemClock.elapsedRealtime();
        boolean quick = lastQuickClick != 0 && now - lastQuickClick < 1000;
        lastQuickClick = now;
        return quick;
    }

    /** Guard for buttons that start a request: true when this click follows the previous one within 2 s. */
    public static synchronized boolean isPayDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean quick = lastPayClick != 0 && now - lastPayClick < 2000;
        lastPayClick = now;
        return quick;
    }

    /** True when running as the compliance edition, in which sharing is off. */
    public static boolean isApp(Context context) {
        return LEGITIMATE_PACKAGE.equals(context.getPackageName());
    }

    /** True when the text holds a character a search query may not contain. */
    public static boolean compileExChar(String text) {
        return text != null && EX_CHAR.matcher(text).find();
    }

    /** True when the text is already in the search history. */
    public static boolean isCunzai(String text) {
        for (SearchData data : LitePal.findAll(SearchData.class)) {
            if (TextUtils.equals(text, data.getHistory_text())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a search history row; code "0" marks a plain text query, else an item code. An open
     * SearchActivity reloads its history on the event posted (6424).
     */
    public static void InsertZixuan_histroy(String text, String code) {
        SearchData data = new SearchData();
        data.setHistory_text(text);
        data.setHistory_code(code);
        data.save();
        EventBus.getDefault().post(new ZiLiaoEvent((short) 6424, ""));
    }

    /** The search history, newest first. */
    public static List<SearchData> GetFirstData() {
        return LitePal.order("id desc").find(SearchData.class);
    }

    /** Marks the results whose code was opened before (a history row with that code). */
    public static List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> GetNewData(
            List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean> items, List<SearchData> history) {
        if (items == null) {
            return null;
        }
        for (BitSearchEntity.DataBeanX.ResultBean.ItemsBean item : items) {
            boolean seen = false;
            for (SearchData data : history) {
                if (!"0".equals(data.getHistory_code()) && TextUtils.equals(data.getHistory_code(), item.getCode())) {
                    seen = true;
                    break;
                }
            }
            item.setIs_history_code(seen);
        }
        return items;
    }

    /** The first label name of each label group, joined with " | ". */
    public static String GetTabAll_Data(List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean.LabelsBean> labels) {
        StringBuilder sb = new StringBuilder();
        if (labels != null) {
            for (BitSearchEntity.DataBeanX.ResultBean.ItemsBean.LabelsBean group : labels) {
                if (group.getData() != null && !group.getData().isEmpty()) {
                    sb.append(sb.length() > 0 ? " | " : "").append(group.getData().get(0).getLabelName());
                }
            }
        }
        return sb.toString();
    }

    /** The agent's label names, joined with " | ". */
    public static String GetAg_Data(List<BitSearchEntity.DataBeanX.ResultBean.ItemsBean.AgentLabelBean> labels) {
        StringBuilder sb = new StringBuilder();
        if (labels != null) {
            for (BitSearchEntity.DataBeanX.ResultBean.ItemsBean.AgentLabelBean label : labels) {
                if (!TextUtils.isEmpty(label.getName())) {
                    sb.append(sb.length() > 0 ? " | " : "").append(label.getName());
                }
            }
        }
        return sb.toString();
    }

    /** Caption of the field a search matched on, by the match term's type. */
    public static String GetTest_Data(int type) {
        switch (type) {
            case 1:
                return "名称";
            case 2:
                return "简称";
            case 3:
                return "网址";
            case 4:
                return "电话";
            case 5:
                return "邮箱";
            case 6:
                return "监管号";
            case 7:
                return "地址";
            default:
                return "匹配";
        }
    }

    /** Edition of the signed-in user: 0 standard, 1 VIP, 2 professional; 0 when signed out. */
    public static int Distinguish_Data(Context context) {
        if (!UserController.isUserLogin(context)) {
            return 0;
        }
        int level = UserController.getBDUserInfo(context).getVipLevel();
        return level == 1 || level == 2 ? level : 0;
    }

    /**
     * Hand-off to the payment screen after a web sign-up. The project holds no payment screen, so
     * nothing is opened and no payment is made.
     */
    public static void jumpZhifuActivity(Activity activity, Zhifuentity entity, int typeCode, String extra) {
        Log.w("BasicUtils", "jumpZhifuActivity: no payment screen in this build");
    }
}

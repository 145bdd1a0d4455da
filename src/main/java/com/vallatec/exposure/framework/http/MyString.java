/*
 * Static helpers shared by the screens. They pick a share image by language, choose a user id,
 * format how long ago a post was sent, build sized image paths, and check emails, digit strings
 * and special characters. toSelecctImagPath normalizes a relative path and then passes it to
 * addImgSize to set the @<n>w suffix. The public static fields are mutable shared state that any
 * caller can read or change.
 */
package com.vallatec.exposure.framework.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.SharedPreferencesUtils;
import com.vallatec.exposure.framework.utils.DateUtils;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * string共享变量
 */

public class MyString {
    public static long time = 0;
    public static String BASE_IMG = "https://h8-forum.oss-cn-shanghai.aliyuncs.com";

    public static String shareType = "";
    public static int langType = 1;

    public static void SetShare_Image(Context context, ImageView images) {
        // GetLanguageString is called up to three times. "zh-CN" picks one drawable, "zh-TW" or
        // "zh-HK" picks a second, and every other language falls back to the third.
        if (BasicUtils.GetLanguageString(context).equals("zh-CN")) {
            images.setImageResource(R.drawable.exposure_jiechangtu);
        } else if (BasicUtils.GetLanguageString(context).equals("zh-TW") || BasicUtils.GetLanguageString(context).equals("zh-HK")) {
            images.setImageResource(R.drawable.traditional_exposure_fanti);
        } else {
            images.setImageResource(R.drawable.exposure_long_photo);
        }
    }

    public static String getUserId(Context context) {
        // The order of choice is the logged-in user's id if it is non-empty, otherwise the value
        // saved under "meid", and only when nothing was saved, the device IMEI.
        String userId = SharedPreferencesUtils.getStringValue(context, "meid", "meid", "");
        if (!TextUtils.isEmpty(UserController.getBDUserInfo(context).getUserId())) {
            userId = UserController.getBDUserInfo(context).getUserId();
        } else if (TextUtils.isEmpty(userId)) {
            userId = BasicUtils.getIMEI(context);
        }
        return userId;
    }

    //获取曝光时间，距离现在多久
    public static String getExposureTime(String sendTime, Context context) {
        Calendar userTime = Calendar.getInstance();
        userTime.setTime(DateUtils.stringToUtilDate_(sendTime));
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        currentTime.setTime(new Date(DateUtils.toDateTampL(currentTime.getTime())));
        long difTime = currentTime.getTimeInMillis() - userTime.getTimeInMillis();
        // The gap is cut to whole minutes. Under 10 gives the just-now text, under 60 gives
        // minutes, under 1440 gives whole hours, and under 4320 gives whole days; for example, 150
        // minutes gives 2 hours (150 / 60). Past that, the send time itself is formatted by one of
        // two DateUtils methods, depending on whether its year matches the current year.
        int round = (int) (difTime / (60 * 1000));
        if (round < 10) {
            return "刚刚";
        } else if (round < 60) {
            return MessageFormat.format("{0}分钟前", round);
        } else if (round / 60 < 24) {
            return MessageFormat.format("{0}小时前", round / 60);
        } else if (round / (60 * 24) < 3) {
            return MessageFormat.format("{0}天前", round / (60 * 24));
        } else {
            if (userTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)) {
                return DateUtils.stringToSimple(sendTime);
            } else {
                return DateUtils.stringToSimple1(sendTime);
            }
        }
    }

    ///< 验证特殊字符
    public static boolean compileExChar(String source) {
        String regex = "[* . ? + $ ^ [ ] ( ) { } | \\ /]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(source);
        // find() succeeds if any single character of source falls in the class, so one special
        // character anywhere makes the result true.
        return m.find();
    }

    public static final String APP_IMG_PATH004 = "";
    public static final String PATH = "eyeBusiness/";

    /**
     * 返回图片地址，如果img为：00002345_22077403_0_2abf6820c0036ecc.jpg 返回为：i000/00002345_22077403_0_2abf6820c0036ecc.jpg@200w 如果img为类似http:www.baidu.com/abc.jpg这种返回原图片img
     * 如果img为类似:i000/xxxx.jpg这种：返回 i000/xxxx.jpg@200w 如果img为空，返回空
     */
    public static String toSelecctImagPath(String imgPath, int size) {
        if (imgPath == null) {
            return "";
        }
        // Any path containing "http" anywhere is returned unchanged, with no size suffix. A null
        // path gives an empty string.
        if (imgPath.indexOf("http") > -1) {
            return imgPath;
        }

        if (imgPath.startsWith("/")) {
            imgPath = imgPath.substring(1);
        }

        // Example: "/abc.jpg" with size 200 loses its leading slash, gains the i000/ prefix and
        // ends as "i000/abc.jpg@200w". A path that already starts with i00 keeps its own prefix.
        if (!imgPath.startsWith("i00")) {
            imgPath = "i000/" + imgPath;
        }
        imgPath = imgPath.replace("//", "/");
        return addImgSize(imgPath, size);

    }

    /**
     * 给图片后面加上尺寸属性
     */
    public static String addImgSize(String imgPath, int size) {
        String reg = "@(\\d+)w";
        Pattern pat = Pattern.compile(reg);
        String imgBef = "";
        Matcher mc = pat.matcher(imgPath);
        // The loop keeps the last @<digits>w match, and replace() then swaps every occurrence of
        // that text. So "a.jpg@100w" with size 300 becomes "a.jpg@300w", and a path with no match
        // just gets "@300w" appended.
        while (mc.find()) {
            imgBef = mc.group();// 获得原图片尺寸后缀
        }
        if (imgBef.length() == 0) {// 没有改变图片大小
            imgPath += "@" + size + "w";
        } else {// 改变图片大小
            imgPath = imgPath.replace(imgBef, "@" + size + "w");
        }
        return imgPath;
    }

    /**
     * 验证是否为邮箱
     */
    public static boolean isEmail(String strEmail) {
        if (strEmail == null) {
            return false;
        }
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * 判断字符串是否是整数
     */
    public static boolean isNumeric(String str) {
        // The length check is needed because the pattern uses *, which on its own would accept an
        // empty string. Signs, spaces and decimal points all make the result false.
        if (str == null || str.length() == 0) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 将yyyyMMddHHmmss格式的时间转为yyyy-MM-dd HH:mm:ss格式，解析失败返回null
     */
    public static String strToDatestr(String str) // "20150505123606"
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = null;
        try {
            format = dateFormat.format(simpleDateFormat.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    // 判断两个时间相差是否超过hour小时
    public static boolean getDistDates(String startDate, Date endDate, String format, int hour) {
        // Compares whole seconds against hour * 3600: for one hour a 3600 s gap gives false, 3601 s
        // gives true, and an end before the start gives false. A parse failure also returns true.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        long sTime = 0;
        long eTime = 0;
        long diff = 0;
        try {
            cal.setTime(sdf.parse(startDate));
            sTime = cal.getTimeInMillis() / 1000;

            cal.setTime(endDate);
            eTime = cal.getTimeInMillis() / 1000;

            diff = eTime - sTime;

            if (diff <= hour * 60 * 60) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 得到应用程序版本名称。
     */
    public static String getVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // Any exception during the lookup is printed and replaced by an empty string.
            return packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

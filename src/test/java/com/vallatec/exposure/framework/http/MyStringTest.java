/*
 * Checks MyString.getExposureTime on UTC timestamps a known interval in the past, with the default
 * zone set to Asia/Shanghai and restored in finally so that other tests keep their zone. Each case
 * sits five seconds to one side of a boundary, so its expected text stays stable while the test
 * runs.
 */
package com.vallatec.exposure.framework.http;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyStringTest {

    /**
     * Both values are in milliseconds. For example, 10 * MIN + S5 is 605000 ms, just past ten
     * minutes.
     */
    private static final long MIN = 60_000L, S5 = 5_000L;

    @Test
    public void exposureTimeCountsFromTheServersUtcTimeInTheDevicesZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // Nine minutes is still under the ten-minute boundary, so the text without a count is
            // expected.
            assertEquals("刚刚", ago(9 * MIN));
            assertEquals("10分钟前", ago(10 * MIN + S5));
            assertEquals("59分钟前", ago(60 * MIN - S5));
            assertEquals("1小时前", ago(60 * MIN + S5));
            assertEquals("23小时前", ago(24 * 60 * MIN - S5));
            assertEquals("1天前", ago(24 * 60 * MIN + S5));
            assertEquals("2天前", ago(3 * 24 * 60 * MIN - S5));
            // Past three days the text becomes a date, and either of two formats of that same
            // instant is accepted.
            Date old = new Date(new Date().getTime() - 3 * 24 * 60 * MIN - S5);
            assertTrue(Arrays.asList(new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(old),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(old)).contains(ago(3 * 24 * 60 * MIN + S5)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** What a post sent that long ago shows, from the server's UTC time text. */
    private static String ago(long millis) {
        // The text is formatted in UTC with no zone suffix, so getExposureTime has to place it in
        // the device's zone itself.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Context context = RuntimeEnvironment.getApplication();
        return MyString.getExposureTime(utc.format(new Date(new Date().getTime() - millis)), context);
    }
}

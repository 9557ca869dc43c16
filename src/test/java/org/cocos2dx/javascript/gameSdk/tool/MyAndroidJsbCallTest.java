/*
 * Calls the bridge's non-ad entry points on a launched AppActivity and checks what lands in logs,
 * the shadow vibrator, toasts and started intents; HTTP goes to a local server.
 */
package org.cocos2dx.javascript.gameSdk.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.gameSdk.base.BaseStatistics;
import org.cocos2dx.javascript.gameSdk.statistics.UMStatistics;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The bridge calls beside the ads, on a launched AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAndroidJsbCallTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The script that the engine is handed next, waiting for the request's thread. */
    private static String nextScript(int seen) throws InterruptedException {
        // The request runs on its own thread, so this polls the main looper and the bridge log up
        // to 500 times, 10 ms apart, about five seconds.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> scripts = logs("Cocos2dxJavascriptJavaBridge");
            // seen counts scripts already read, so a second request in the same test asks for
            // index 1.
            if (scripts.size() > seen) {
                return scripts.get(seen);
            }
            Thread.sleep(10);
        }
        fail("no script callback");
        return null;
    }

    private static HttpServer server() throws Exception {
        // Port 0 takes any free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The padding around the JSON lets the test see that the bridge trims the body.
            byte[] body = " {\"level\":\"1\"}\n".getBytes(StandardCharsets.UTF_8);
            // Only /ok gets 200; any other path gets 404 with the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void requestHttpHandsTheTrimmedBodyToTheScript() throws Exception {
        HttpServer server = server();
        try {
            MyAndroidJsbCall.requestHttp("http://127.0.0.1:" + server.getAddress().getPort() + "/ok");
            // The trimmed body arrives quoted as one JSON string, its inner quotes escaped.
            assertEquals("GameSdkJsCallback.callHttpRequestSuccess(\"{\\\"level\\\":\\\"1\\\"}\")", nextScript(0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void requestHttpErrorsReachTheScript() throws Exception {
        HttpServer server = server();
        try {
            MyAndroidJsbCall.requestHttp("http://127.0.0.1:" + server.getAddress().getPort() + "/missing");
            assertTrue(nextScript(0).startsWith("GameSdkJsCallback.callHttpRequestError(\"HTTP 404"));
        } finally {
            server.stop(0);
        }
        // No scheme, so new URL throws; the error callback is the second script, hence index 1.
        MyAndroidJsbCall.requestHttp("no url");
        assertTrue(nextScript(1).startsWith("GameSdkJsCallback.callHttpRequestError(\"java.net.MalformedURLException"));
    }

    @Test
    public void statisticsLogInDebugMode() {
        MyAndroidJsbCall.log("hello");
        MyAndroidJsbCall.reportEvent("level", "start", "1");
        MyAndroidJsbCall.onPageStart("menu");
        MyAndroidJsbCall.onPageEnd("menu");
        BaseStatistics statistics = new UMStatistics();
        statistics.init(activity);
        statistics.reportEvent("level", "start", "1");
        statistics.onPageStart("menu");
        statistics.onPageEnd("menu");
        // log writes to the androidUtils tag.
        assertEquals(List.of("hello"), logs("androidUtils"));
        List<String> logs = logs("sdkdebug");
        // In debug mode each statistics call only logs; the bridge's three lines come first, then
        // the same three from a directly made UMStatistics.
        assertEquals(List.of("测试模式 不进行数据上报  eventId:level--- eventName:start--- eventInfo:1",
                "测试模式 不进行数据上报 页面开始 pageName:menu", "测试模式 不进行数据上报  页面结束  pageName:menu"), logs.subList(0, 3));
        assertEquals(logs.subList(0, 3), logs.subList(3, 6));
    }

    @Test
    public void vibrateDrivesTheVibrator() {
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        // The duration arrives as a string and is parsed to milliseconds.
        MyAndroidJsbCall.vibrate("50");
        assertEquals(50, vibrator.getMilliseconds());
        MyAndroidJsbCall.Vibrate(new long[]{100, 200, 300}, true);
        assertArrayEquals(new long[]{100, 200, 300}, vibrator.getPattern());
        // true as the repeat flag gives repeat index 1, so the pattern loops from its second
        // entry.
        assertEquals(1, vibrator.getRepeat());
    }

    @Test
    public void showShareToastsAndOpensTheChooser() {
        MyAndroidJsbCall.showShare("my score");
        shadowOf(Looper.getMainLooper()).idle();
        // Expects a toast reading share, then a chooser wrapping an intent whose text is the
        // argument.
        assertEquals("share", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("my score", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void initCanPlayAndTimeStamp2Date() {
        MyAndroidJsbCall.init();
        assertTrue(MyAndroidJsbCall.isCanPlay(""));
        // The default zone is JVM-wide, so it is pinned for the check and restored after.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // Timestamp 0 is midnight UTC, which is 08:00 in a UTC+8 zone, shown as year-month-day
            // then hours, minutes and seconds.
            assertEquals("1970-01-01 08:00:00", MyAndroidJsbCall.timeStamp2Date(0L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}

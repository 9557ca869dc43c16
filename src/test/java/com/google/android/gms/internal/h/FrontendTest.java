/*
 * Runs a real frontend against a proxy service that records each call's arguments, and uses queued
 * queries to wait for the single task thread before reading them.
 */
package com.google.android.gms.internal.h;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.b.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * The measurement frontend: tasks queued on its thread, their callbacks, errors and the activity
 * lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontendTest {

    /** A callback that keeps its answer and the thread it came on. */
    static final class Answer extends am {
        private final CountDownLatch answered = new CountDownLatch(1);
        Bundle bundle;
        String thread;

        @Override
        public void a(Bundle bundle) {
            this.bundle = bundle;
            // Recorded so a test can assert the answer came on the frontend's own thread.
            this.thread = Thread.currentThread().getName();
            answered.countDown();
        }

        Bundle await() throws InterruptedException {
            // Fails after five seconds instead of hanging when no answer comes.
            assertTrue(answered.await(5, SECONDS));
            return bundle;
        }
    }

    private final Application application = RuntimeEnvironment.getApplication();

    /** The arguments of each call that the service got. */
    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    /** A service that records its calls and answers queries with an empty Bundle, or throws. */
    private ap service(boolean failing) {
        // A dynamic proxy routes every ap method to this one handler; the list is synchronized
        // because the handler runs on the frontend thread while the test reads on its own.
        return (ap) Proxy.newProxyInstance(ap.class.getClassLoader(), new Class<?>[]{ap.class}, (proxy, method, args) -> {
            calls.add(args);
            if (failing) {
                throw new IllegalStateException("service down");
            }
            // Answers each callback at once on the frontend thread, so a query completes only
            // after every earlier task.
            for (Object arg : args) {
                if (arg instanceof am) {
                    ((am) arg).a(new Bundle());
                }
            }
            return null;
        });
    }

    /** Waits until the frontend has run every task queued before this one. */
    private static void drain(ag frontend) throws InterruptedException {
        Answer last = new Answer();
        frontend.b(last);
        // Because tasks run one at a time in order, this answer means all earlier ones are done;
        // with a failing service it still comes, as null.
        last.await();
    }

    @Test
    public void eventAndUserPropertyReachTheServiceOnTheFrontendThread() throws Exception {
        ag frontend = new ag(application, new MeasurementService());
        // Sets user property level to 3; its task runs before the query queued next, so the query
        // sees it.
        frontend.a("app", "level", 3L, true);
        Answer answer = new Answer();
        frontend.a("app", null, false, answer);
        assertEquals(3L, answer.await().getLong("level"));
        assertEquals("ScionFrontendApi", answer.thread);
    }

    @Test
    public void eventSendsItsOverrideTimestamp() throws Exception {
        ag frontend = new ag(application, service(false));
        Bundle params = new Bundle();
        // The frontend takes the timestamp first; the service gets name, origin, params, both
        // flags and then the timestamp 1000.
        frontend.a(1000L, "level_up", "app", params, true, false);
        drain(frontend);
        assertEquals(List.of("level_up", "app", params, true, false, 1000L), List.of(calls.get(0)));
    }

    @Test
    public void skippedTasksAnswerNullWithoutTheService() throws Exception {
        ag frontend = new ag(application, service(false));
        frontend.h = true;
        Answer answer = new Answer();
        frontend.a("name", answer);
        assertNull(answer.await());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void failedTaskAnswersNullAndIsReported() throws Exception {
        ag frontend = new ag(application, service(true));
        Answer answer = new Answer();
        // The proxy throws on every call, so this task fails and its callback gets null.
        frontend.a(new Bundle(), answer);
        assertNull(answer.await());
        drain(frontend);
        // Index 0 is the failed call; index 1 is the report, queued during that failure and so
        // ahead of the drain's own query.
        Object[] report = calls.get(1);
        assertEquals(5, report[0]);
        assertTrue(b.a((b) report[2]) instanceof IllegalStateException);
        assertNull(b.a((b) report[3]));
        // This failure is reported but not fatal, which is why the drain's query still reached the
        // service.
        assertFalse(frontend.h);
    }

    @Test
    public void launchedActivityReachesTheServiceAsCreatedAndResumed() throws Exception {
        ag frontend = new ag(application, service(false));
        Bundle screen = new Bundle();
        Bundle saved = new Bundle();
        // Only this key of the saved state should reach the service.
        saved.putBundle("com.google.app_measurement.screen_service", screen);
        saved.putString("other", "dropped");
        // setup runs create with the saved state, then start and resume, so the created and
        // resumed tasks are both queued.
        Activity activity = Robolectric.buildActivity(Activity.class).setup(saved).get();
        drain(frontend);
        Object[] created = calls.get(0);
        assertSame(activity, b.a((b) created[0]));
        Bundle passed = (Bundle) created[1];
        assertEquals(Set.of("com.google.app_measurement.screen_service"), passed.keySet());
        assertSame(screen, passed.getBundle("com.google.app_measurement.screen_service"));
        Object[] resumed = calls.get(1);
        // The resumed call has no Bundle, just the wrapped activity and the elapsed time.
        assertEquals(2, resumed.length);
        assertSame(activity, b.a((b) resumed[0]));
    }

    @Test
    public void binderTransactionHandsItsBundleToTheCallback() throws Exception {
        Answer answer = new Answer();
        Bundle bundle = new Bundle();
        bundle.putString("origin", "app");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(answer.getInterfaceDescriptor());
        data.writeBundle(bundle);
        // transact on the local callback reaches its handler directly, returning true for
        // FIRST_CALL_TRANSACTION after the descriptor and Bundle written above.
        assertTrue(answer.transact(IBinder.FIRST_CALL_TRANSACTION, data, Parcel.obtain(), 0));
        assertEquals("app", answer.await().getString("origin"));
    }
}

/*
 * Checks that an exception thrown on a thread of the app's own reaches the backend as one crash
 * report, carrying the signed-in driver's id and the exception's text. The app then starts the
 * splash screen with that text in the CRASH_HANDLE extra, and its own process is killed.
 */
package com.zenberel.driver.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import backend.Backend;
import backend.MessageEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aCrashIsReportedToTheBackendAndTheAppStartsAgain() throws Exception {
        State.Driver driver = SignedIn.driver(backend);

        // A task of the app fails on a thread of its own: the app's crash handler takes it.
        Thread task = new Thread(() -> {
            throw new IllegalStateException("the task failed");
        });
        task.start();
        // join waits at most 10 s; the asserts below wait on their own for the report.
        task.join(10_000);

        // waitFor runs the main looper and sleeps until the backend holds exactly one report.
        assertTrue(TestHost.waitFor(() -> MessageEndpoints.of(backend).crashReports().size() == 1));
        MessageEndpoints.CrashReport report = MessageEndpoints.of(backend).crashReports().get(0);
        assertEquals(driver.driverId, report.driverId());
        assertTrue(report.text().startsWith("java.lang.IllegalStateException: the task failed"));
        Intent restart = TestHost.nextScreen();
        assertEquals(ActivitySplashScreen.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getStringExtra("CRASH_HANDLE").contains("the task failed"));
        // Robolectric's ShadowProcess records the kill of this pid, so the test can assert it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}

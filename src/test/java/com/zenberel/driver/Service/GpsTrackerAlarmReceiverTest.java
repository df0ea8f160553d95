/*
 * Checks, under Robolectric with a backend replacement and an MQTT broker started for each test,
 * that an online driver's EndlessService has an alarm aimed at GpsTrackerAlarmReceiver. Firing
 * that alarm after the service is destroyed starts the service again with the START action. A STOP
 * command to the rebuilt service then leaves no alarm scheduled.
 */
package com.zenberel.driver.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import backend.Backend;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class GpsTrackerAlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    Backend backend;
    Broker broker;
    ServiceController<EndlessService> service;

    @Before
    public void start() throws Exception {
        // startBackend also resets the app's statics, so it runs before any driver is added or the
        // service starts.
        backend = TestHost.startBackend();
        broker = Broker.start();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        broker.stop();
    }

    @Test
    public void whileOnlineTheAlarmStartsTheEndedServiceAgain() throws Exception {
        service = TestHost.startOnline(backend, TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com"));
        // The alarm is taken from the shadow before anything is destroyed, so the one fired below
        // is the one the online service set.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(GpsTrackerAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // The system ends the service; the alarm goes off and starts it again.
        service.destroy();
        // Clearing the recorded starts means nextService can only return a start that comes after
        // the destroy, that is, one caused by the alarm.
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarm);
        Intent restart = TestHost.nextService();
        assertEquals(EndlessService.class.getName(), restart.getComponent().getClassName());
        assertEquals(Actions.START.name(), restart.getAction());

        // Going offline (the STOP the home screen's switch sends) ends the alarm.
        service = org.robolectric.Robolectric.buildService(EndlessService.class, restart).create().startCommand(0, 1);
        // The STOP intent goes to the same controller with the next start id, 2.
        service.withIntent(new Intent(app, EndlessService.class).setAction(Actions.STOP.name())).startCommand(0, 2);
        // null means no alarm of any kind remains scheduled.
        assertNull(alarms.peekNextScheduledAlarm());
        // Destroying the service ends its timer, which startOnline leaves to its caller.
        service.destroy();
    }
}

/*
 * Robolectric tests for the settings screen, with a driver signed in on a local backend that is
 * started before each test and stopped after it. Each test opens the screen directly, then clicks
 * rows, switches or radio buttons. It checks the started screen, the toast, the backend's
 * State.Driver, the in-memory Constant.modelLoginSignUp and the Room row. The back-to-back switch
 * is followed through a success, a running booking and a server failure; night mode is checked to
 * survive a new onCreate of the application; and the chosen navigation app is checked through
 * Utility.OpenGoogleMapDirection.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    /**
     * One Application instance serves the strings, the package manager and the simulated restart
     * in the night-mode test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private State.Driver driver;

    @Before
    public void signIn() throws Exception {
        backend = TestHost.startBackend();
        driver = SignedIn.driver(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Opened as ActivityMain's menu row (nav_settings) opens it. */
    private static ActivitySetting open() {
        return Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        ActivitySetting settings = open();
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i], so both
        // need the same length and order.
        int[] rows = {R.id.ll_liscences, R.id.ll_manage_cars, R.id.ll_dutySettings, R.id.ll_termsandconditions, R.id.ll_notifications};
        Class<?>[] screens = {ActivityEditLicense.class, ActivityAddCar.class, ActivityDutySettings.class, ActivityPrivacyPolicy.class, ActivityGetNotification.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            // nextScreen is read after each click, so every row's started screen is consumed
            // before the next row is clicked.
            assertEquals(screens[i].getName(), TestHost.nextScreen().getComponent().getClassName());
        }
    }

    @Test
    public void backToBackSwitchIsKeptByTheBackend() throws Exception {
        ActivitySetting settings = open();
        Switch b2b = settings.findViewById(R.id.b2bSwitch);
        assertFalse(b2b.isChecked());
        b2b.performClick();
        // Polls until both the backend's driver and the in-memory login model hold 1; only then is
        // the Room row read.
        assertTrue(TestHost.waitFor(() -> driver.backToBack == 1 && Constant.modelLoginSignUp.getIsOnBackToBack() == 1));
        assertEquals(1, SignedIn.stored().getIsOnBackToBack());
        assertTrue(b2b.isChecked() && b2b.isEnabled());
        assertEquals(app.getString(R.string.activity_setting_b2bSwitch_message), ((TextView) settings.findViewById(R.id.tvB2bWarning)).getText().toString());
    }

    @Test
    public void openedBeforeTheDriverIsReadBackTheSwitchShowsTheStoredFlag() throws Exception {
        // The flag is written only into the Room row while the backend's driver keeps 0, so a
        // checked switch can come only from the stored row.
        ModelLoginSignup row = Constant.modelLoginSignUp;
        row.setIsOnBackToBack(1);
        SignedIn.inRoom(() -> {
            Constant.dbHelper.databaseInterface().UpdateLoginInRoom(row);
            return null;
        });
        // With the in-memory model cleared, the screen has to read the driver from Room; the last
        // assertion shows that the backend's value stayed 0 while the switch is checked.
        Constant.modelLoginSignUp = null;
        Switch b2b = open().findViewById(R.id.b2bSwitch);
        assertTrue(TestHost.waitFor(b2b::isChecked));
        assertEquals(0, driver.backToBack);
    }

    @Test
    public void nightModeRestartsHomeDarkAndHoldsAtTheNextStart() throws Exception {
        Switch mode = open().findViewById(R.id.switch_light_mode);
        assertEquals(app.getString(R.string.activity_setting_lightMode), mode.getText().toString());
        mode.performClick();
        // The default night mode has already changed by the time the click returns, before the
        // restarted home screen is read.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Intent home = TestHost.nextScreen();
        assertEquals(ActivityMain.class.getName(), home.getComponent().getClassName());
        // Masks FLAG_ACTIVITY_CLEAR_TASK out of the intent flags to check that the home screen
        // replaces the task.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A new process starts the app: the mode is the chosen one, and the settings say so.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Resetting to follow-system first means the YES read after onCreate can only come from
        // the stored choice, not from the earlier click.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Switch again = open().findViewById(R.id.switch_light_mode);
        assertTrue(again.isChecked());
        assertEquals(app.getString(R.string.activity_setting_darkMode), again.getText().toString());
    }

    @Test
    public void chosenNavigationAppGivesTheDirections() throws Exception {
        ActivitySetting settings = open();
        RadioButton google = settings.findViewById(R.id.rbGoogleMap), waze = settings.findViewById(R.id.rbWazeMap);
        // Google Maps is selected before any click.
        assertTrue(google.isChecked());
        waze.performClick();
        assertTrue(waze.isChecked() && !google.isChecked());

        // Waze is on the phone; a booking's map button asks for directions to its stop.
        Intent wazeNavigates = new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=12.9352,77.6245&navigate=yes")).setPackage("com.waze");
        // Registering a resolver for this exact Waze intent makes the package manager report Waze
        // as installed; the same intent is later compared with the result.
        ResolveInfo wazeApp = new ResolveInfo();
        wazeApp.activityInfo = new ActivityInfo();
        wazeApp.activityInfo.packageName = "com.waze";
        wazeApp.activityInfo.name = "com.waze.FreeMapAppActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(wazeNavigates, wazeApp);
        // These coordinates are the ones in the registered URI, so the started intent's data must
        // equal it.
        Utility.OpenGoogleMapDirection(12.9352, 77.6245);
        Intent directions = TestHost.nextScreen();
        assertEquals(wazeNavigates.getData(), directions.getData());
        assertEquals("com.waze", directions.getPackage());
    }

    // ---- refusals ----

    @Test
    public void backToBackRefusedWhileABookingRunsSwitchesBack() throws Exception {
        // Marked on the backend's driver before the screen opens; the switch click must then be
        // refused.
        driver.bookingRunning = 1;
        Switch b2b = open().findViewById(R.id.b2bSwitch);
        b2b.performClick();
        // The switch is polled until it is re-enabled and unchecked again, both checked together.
        assertTrue(TestHost.waitFor(() -> b2b.isEnabled() && !b2b.isChecked()));
        assertEquals("You cannot change back-to-back rides while a booking is running", ShadowToast.getTextOfLatestToast());
        // Neither the backend's driver nor the in-memory model takes the flag.
        assertEquals(0, driver.backToBack);
        assertEquals(0, Constant.modelLoginSignUp.getIsOnBackToBack());
    }

    @Test
    public void backToBackFailingAtTheServerSwitchesBack() throws Exception {
        // Routes the back-to-back endpoint to a handler that throws, so the request fails at the
        // server.
        backend.route("driver/back/to/back/set", r -> {
            throw new IllegalStateException("down");
        });
        Switch b2b = open().findViewById(R.id.b2bSwitch);
        b2b.performClick();
        assertTrue(TestHost.waitFor(() -> b2b.isEnabled() && !b2b.isChecked()));
        assertEquals(0, Constant.modelLoginSignUp.getIsOnBackToBack());
    }

    @Test
    public void dutySettingsWaitForACurrentCar() {
        // Marks the in-memory model as having no current car before the screen opens.
        Constant.modelLoginSignUp.setHasNoCurrentCar(1);
        open().findViewById(R.id.ll_dutySettings).performClick();
        assertEquals(app.getString(R.string.activity_setting_manage_cars_msg), ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the click started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

/*
 * Robolectric tests for the driver's remaining-steps checklist, run against a local backend and S3
 * stub that start fresh for each test and stop after it. Each test puts documents on the backend's
 * State.Driver or its car, then opens the screen with openSteps, which builds the activity and
 * settles pending work before any view is read. The tests check which boxes are ticked, that a
 * saved city reaches the backend, that an empty city is refused, and that logout drops the token.
 * They also check that a full set of documents shows the pending-verification text, and that an
 * operator's document check, arriving over MQTT, restarts the app at the home screen.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.State;
import host.Broker;
import host.ShadowCognitoCachingCredentialsProvider;
import host.ShadowGooglePlayServicesUtilLight;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCognitoCachingCredentialsProvider.class, ShadowGooglePlayServicesUtilLight.class})
public class ActivityRemainingStepsTest {

    // Set anew by start for each test; steps stays null until openSteps runs, so ticked and text
    // can only be called after it.
    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private ActivityRemainingSteps steps;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    // Casts the found view to CheckBox, so box must name a CheckBox in the steps layout.
    private boolean ticked(int box) {
        return ((CheckBox) steps.findViewById(box)).isChecked();
    }

    private String text(int id) {
        return ((TextView) steps.findViewById(id)).getText().toString();
    }

    private void openSteps() throws InterruptedException {
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
    }

    /** The city dialog, with the city typed and saved. */
    private Dialog saveCity(String city) throws InterruptedException {
        steps.findViewById(R.id.ReleCityOfOperation).performClick();
        DocumentsHost.settle();
        // The latest dialog is read only after settle, so it is the one the city row's click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditCityOfOperating)).setText(city);
        // The dialog is returned even when the save is refused, so callers can check its error or
        // whether it is still showing.
        dialog.findViewById(R.id.btnSaveProfile).performClick();
        return dialog;
    }

    @Test
    public void ticksWhatTheBackendHoldsAndSavesTheCity() throws Exception {
        // Sets everything allDocumentsIn sets except the city and crImage, so those steps, and the
        // passport, stay unticked.
        driver.licenceFront = "license_front.jpg";
        driver.image = "profile.jpg";
        State.Car car = DocumentsHost.car(backend, driver, "KA01AB1234");
        car.insuranceImages = "ins_1.jpg,ins_2.jpg";
        car.orImage = "or.jpg";
        openSteps();

        assertTrue(ticked(R.id.CBLicense));
        assertTrue(ticked(R.id.CBProfile));
        assertTrue(ticked(R.id.CBAddCar));
        assertTrue(ticked(R.id.CBCarInsurance));
        assertTrue(ticked(R.id.CBVI));
        assertFalse(ticked(R.id.CBVR));
        assertFalse(ticked(R.id.CBCityOfOperation));
        assertFalse(ticked(R.id.CBPassPort));
        // The label must match exactly, including the double space before the plate and the
        // trailing space.
        assertEquals("Toyota Innova Crysta Sedan (White)  (KA01AB1234) ", text(R.id.textAddCar));
        assertTrue(steps.findViewById(R.id.ReleVR).isEnabled());

        Dialog dialog = saveCity("Bengaluru");
        // The tick is polled with waitFor rather than asserted at once, because the save need not
        // finish within the click; the backend's city is read only after that.
        assertTrue(TestHost.waitFor(() -> ticked(R.id.CBCityOfOperation)));
        assertEquals("Bengaluru", driver.city);
        assertEquals("Bengaluru", text(R.id.textCityOfOperationDescription));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyCityShowsTheCodesError() throws Exception {
        openSteps();
        Dialog dialog = saveCity("");
        assertEquals(steps.getString(R.string.enter_city_of_operation),
                String.valueOf(((EditText) dialog.findViewById(R.id.EditCityOfOperating)).getError()));
        // The error is already on the field after the click; settle lets pending work run before
        // the test checks that the dialog stayed open and the backend's city is unchanged.
        DocumentsHost.settle();
        assertTrue(dialog.isShowing());
        assertEquals("", driver.city);
    }

    @Test
    public void logoutSignsTheDriverOut() throws Exception {
        // Read before the screen opens, so the final assertion checks that the backend no longer
        // maps the token the driver held while signed in.
        String token = Utility.GetJwtToken();
        openSteps();
        steps.findViewById(R.id.ll_logout).performClick();
        DocumentsHost.settle();
        // The latest dialog is the logout confirmation, and tapping yes is what signs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent next = TestHost.nextScreen();
        assertEquals(ActivityAuthentication.class.getName(), next.getComponent().getClassName());
        assertNull(backend.state().driverForToken(token));
    }

    /** The documents the checklist asks for, all in at the backend. */
    private void allDocumentsIn() {
        driver.licenceFront = "license_front.jpg";
        driver.image = "profile.jpg";
        driver.city = "Bengaluru";
        State.Car car = DocumentsHost.car(backend, driver, "KA01AB1234");
        car.insuranceImages = "ins_1.jpg,ins_2.jpg";
        car.orImage = "or.jpg";
        car.crImage = "cr.jpg";
    }

    @Test
    public void allStepsDoneShowPendingVerification() throws Exception {
        // Unlike the first test, the city and crImage are set here too, which completes the
        // checklist.
        allDocumentsIn();
        openSteps();
        assertEquals(steps.getString(R.string.YourAccountPendingForVerification), text(R.id.textRemainingSteps));
        assertEquals(steps.getString(R.string.YourAccountPendingForVerificationMessage), text(R.id.textRemainingMessage));
    }

    /**
     * The checklist starts EndlessService, whose MQTT client brings the server's message when an
     * operator checks the documents: the account is active, and the app starts over, at the home.
     */
    @Test
    public void theOperatorsCheckOfTheDocumentsMakesTheDriverActive() throws Exception {
        allDocumentsIn();
        // Started before the screen, so it is there when EndlessService connects; the finally
        // block stops it even when an assertion fails.
        Broker broker = Broker.start();
        System.setProperty("mqtt.host", "127.0.0.1");
        // A single chained assignment gives the app's Constant and the backend's driver the same
        // push token, built from the driver id.
        Constant.FirebaseToken = driver.fcmToken = "push-token-" + driver.driverId;
        // Stays null if a step before the build fails, so the finally block destroys the service
        // only if it was built.
        ServiceController<EndlessService> service = null;
        try {
            openSteps();
            // It starts EndlessService, then binds it; Robolectric records the binding as a start too.
            Intent start = TestHost.nextService();
            assertNotNull(TestHost.nextService());
            // The service is built by hand from the recorded start intent and given a start
            // command; awaitMqttTopics is called only after that.
            service = Robolectric.buildService(EndlessService.class, start).create().startCommand(0, 1);
            TestHost.awaitMqttTopics();

            assertTrue(backend.checkDocuments(driver.phone));
            String active = steps.getString(R.string.dialog_active_mes);
            // Searches every shown dialog, not only the latest, and skips dialogs without
            // txt_message before their text is read.
            assertTrue(TestHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                    && dialog.findViewById(R.id.txt_message) != null && active.contentEquals(((TextView) dialog.findViewById(R.id.txt_message)).getText()))));
            // After the active message, the next screen is the splash; opening it has to route the
            // now-active driver to ActivityMain.
            Intent restart = TestHost.nextScreen();
            assertEquals(ActivitySplashScreen.class.getName(), restart.getComponent().getClassName());
            TestHost.open(restart);
            assertEquals(ActivityMain.class.getName(), TestHost.nextScreen().getComponent().getClassName());
        } finally {
            if (service != null) service.destroy();
            broker.stop();
        }
    }
}

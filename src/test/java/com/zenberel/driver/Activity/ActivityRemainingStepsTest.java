package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class ActivityRemainingStepsTest {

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
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditCityOfOperating)).setText(city);
        dialog.findViewById(R.id.btnSaveProfile).performClick();
        return dialog;
    }

    @Test
    public void ticksWhatTheBackendHoldsAndSavesTheCity() throws Exception {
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
        assertEquals("Toyota Innova Crysta Sedan (White)  (KA01AB1234) ", text(R.id.textAddCar));
        assertTrue(steps.findViewById(R.id.ReleVR).isEnabled());

        Dialog dialog = saveCity("Bengaluru");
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
        DocumentsHost.settle();
        assertTrue(dialog.isShowing());
        assertEquals("", driver.city);
    }

    @Test
    public void logoutSignsTheDriverOut() throws Exception {
        String token = Utility.GetJwtToken();
        openSteps();
        steps.findViewById(R.id.ll_logout).performClick();
        DocumentsHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent next = TestHost.nextScreen();
        assertEquals(ActivityAuthentication.class.getName(), next.getComponent().getClassName());
        assertNull(backend.state().driverForToken(token));
    }

    @Test
    public void allStepsDoneShowPendingVerification() throws Exception {
        driver.licenceFront = "license_front.jpg";
        driver.image = "profile.jpg";
        driver.city = "Bengaluru";
        State.Car car = DocumentsHost.car(backend, driver, "KA01AB1234");
        car.insuranceImages = "ins_1.jpg,ins_2.jpg";
        car.orImage = "or.jpg";
        car.crImage = "cr.jpg";
        openSteps();
        assertEquals(steps.getString(R.string.YourAccountPendingForVerification), text(R.id.textRemainingSteps));
        assertEquals(steps.getString(R.string.YourAccountPendingForVerificationMessage), text(R.id.textRemainingMessage));
    }
}

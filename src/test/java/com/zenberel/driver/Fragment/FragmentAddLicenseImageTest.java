/*
 * Checks the licence step of ActivityRemainingSteps against a backend and an S3 stub. A licence
 * that is filled in is saved with both photos uploaded and the earlier photos removed; refusals
 * show their messages and leave the backend and bucket untouched. fillLicence drives the step
 * through the UI: it opens the step, types the number, picks an expiry a year ahead, and returns a
 * front photo by the first chooser option and a back photo by the second.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class FragmentAddLicenseImageTest {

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

    /** The checklist's licence step, filled in: number, expiry a year ahead, front by camera, back from the gallery. */
    private void fillLicence(String number) throws Exception {
        // A new activity is built each call and kept in steps, from which the caller reads views
        // afterwards.
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
        steps.findViewById(R.id.ReleAddLicense).performClick();
        DocumentsHost.settle();
        ((EditText) steps.findViewById(R.id.licenseNumber)).setText(number);
        steps.findViewById(R.id.expirationDate).performClick();
        DocumentsHost.pickDate(LocalDate.now().plusYears(1));
        steps.findViewById(R.id.licenseImg).performClick();
        // Chooser option 0 is used for the front photo and option 1 for the back.
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(steps, Color.RED);
        steps.findViewById(R.id.licenseImgBack).performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(steps, Color.BLUE);
    }

    @Test
    public void savesTheLicenceWithBothPhotosAndDropsTheOldOnes() throws Exception {
        // An existing licence whose two photos are in the bucket under Driver/ keys, so the save
        // has old files to replace.
        driver.licenceNumber = "KA-0120190001";
        driver.licenceExpiry = LocalDate.now().plusDays(10).toString();
        driver.licenceFront = "license_old_front.jpg";
        driver.licenceBack = "license_old_back.jpg";
        s3.put(DocumentsHost.BUCKET, "Driver/license_old_front.jpg", DocumentsHost.photo(Color.GRAY), "image/jpeg");
        s3.put(DocumentsHost.BUCKET, "Driver/license_old_back.jpg", DocumentsHost.photo(Color.GRAY), "image/jpeg");

        fillLicence("KA-0120240077");
        steps.findViewById(R.id.btn_save_editLicense).performClick();
        // Two old plus two new photos, minus the two old ones deleted, leaves 2 keys; the front
        // check also tells this from a state where only the back was dropped.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2
                && s3.object(DocumentsHost.BUCKET, "Driver/license_old_front.jpg") == null));

        // The backend now holds the typed number, the picked expiry and new file names whose
        // objects exist under Driver/.
        assertEquals("KA-0120240077", driver.licenceNumber);
        assertEquals(LocalDate.now().plusYears(1).toString(), driver.licenceExpiry);
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/" + driver.licenceFront));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/" + driver.licenceBack));
        assertEquals(steps.getString(R.string.ActivityDriverLicenseUpdated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
        // The checklist is shown again, with the licence ticked.
        assertTrue(TestHost.waitFor(() -> ((CheckBox) steps.findViewById(R.id.CBLicense)).isChecked()));
    }

    @Test
    public void refusalsShowTheCodesMessages() throws Exception {
        // An empty number: the dialog names it, nothing is sent.
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
        steps.findViewById(R.id.ReleAddLicense).performClick();
        DocumentsHost.settle();
        // Saving without a number raises the dialog at once.
        steps.findViewById(R.id.btn_save_editLicense).performClick();
        // This message is carried in the hint of tv_dialog_status, not its text.
        assertEquals("Please Enter License Number",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getHint().toString());

        // A number another driver holds: the backend refuses it, nothing is uploaded.
        backend.state().addDriver("91 9000000001", "Ravi", "ravi@example.com").licenceNumber = "KA-0120240077";
        fillLicence("KA-0120240077");
        steps.findViewById(R.id.btn_save_editLicense).performClick();
        assertTrue(TestHost.waitFor(() -> steps.getString(R.string.LicenceNumberAlreadyExist).equals(
                String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText()))));
        DocumentsHost.settle();
        // The driver's licence number stays empty and the bucket holds nothing, so the refusal
        // came before any save or upload.
        assertEquals("", driver.licenceNumber);
        assertTrue(s3.keys(DocumentsHost.BUCKET).isEmpty());
    }
}

/*
 * Drives the driving-licence edit screen, opened from settings, against a test backend and an S3
 * stub seeded with old front and back photos. openFromSettings() waits until the backend's number
 * and expiry are on screen. newPhotos() supplies both sides through the picker before a save. One
 * test saves a new number, expiry and photos, then checks the bucket holds only the two new
 * photos. The other checks that saving without new photos, or with a number another driver holds,
 * changes neither the record nor the stored photos.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class ActivityEditLicenseTest {

    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private ActivityEditLicense licence;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
        driver.licenceNumber = "KA-0120190001";
        driver.licenceExpiry = LocalDate.now().plusDays(10).toString();
        driver.licenceFront = "license_old_front.jpg";
        driver.licenceBack = "license_old_back.jpg";
        DocumentsHost.stored(s3, "Driver/license_old_front.jpg");
        // The bucket starts with the two old objects, so a save can be seen replacing them.
        DocumentsHost.stored(s3, "Driver/license_old_back.jpg");
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    private String text(int id) {
        return ((TextView) licence.findViewById(id)).getText().toString();
    }

    /** The settings' licences row opens the licence, which shows what the backend holds. */
    private void openFromSettings() throws Exception {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.ll_liscences).performClick();
        licence = (ActivityEditLicense) TestHost.open(TestHost.nextScreen());
        assertTrue(TestHost.waitFor(() -> "KA-0120190001".equals(text(R.id.licenseNumber))));
        // The expiry field shows the stored ISO string as it is, unlike the DOT screen's formatted
        // date.
        assertEquals(driver.licenceExpiry, text(R.id.expirationDate));
    }

    /** Both sides photographed anew: the front by the camera, the back from the gallery. */
    private void newPhotos() throws Exception {
        licence.findViewById(R.id.licenseImg).performClick();
        // Picker option 0 is the camera and option 1 the gallery, and each side returns a photo of
        // its own colour.
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(licence, Color.RED);
        licence.findViewById(R.id.licenseImgBack).performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(licence, Color.BLUE);
    }

    @Test
    public void savesTheEditedLicenceAndDropsTheOldPhotos() throws Exception {
        openFromSettings();
        ((EditText) licence.findViewById(R.id.licenseNumber)).setText("KA-0120240077");
        licence.findViewById(R.id.expirationDate).performClick();
        DocumentsHost.pickDate(LocalDate.now().plusYears(5));
        newPhotos();
        licence.findViewById(R.id.btn_save_editLicense).performClick();

        // Two keys with the old front gone means both new photos are stored and both old ones are
        // deleted; had the old back stayed, there would be three.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2
                && s3.object(DocumentsHost.BUCKET, "Driver/license_old_front.jpg") == null));
        assertEquals("KA-0120240077", driver.licenceNumber);
        assertEquals(LocalDate.now().plusYears(5).toString(), driver.licenceExpiry);
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/" + driver.licenceFront));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/" + driver.licenceBack));
        assertEquals(licence.getString(R.string.ActivityDriverLicenseUpdated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
    }

    @Test
    public void refusalsShowTheCodesMessagesAndKeepThePhotos() throws Exception {
        openFromSettings();
        // No new photos: the code asks for them.
        licence.findViewById(R.id.btn_save_editLicense).performClick();
        assertEquals(licence.getString(R.string.enter_new_license_number), ShadowToast.getTextOfLatestToast());

        // A number another driver holds: refused, the stored photos stay.
        backend.state().addDriver("91 9000000001", "Ravi", "ravi@example.com").licenceNumber = "KA-0120240077";
        ((EditText) licence.findViewById(R.id.licenseNumber)).setText("KA-0120240077");
        newPhotos();
        licence.findViewById(R.id.btn_save_editLicense).performClick();
        // Settled twice so that work started by the first round has also run before the checks.
        DocumentsHost.settle();
        DocumentsHost.settle();
        assertEquals("KA-0120190001", driver.licenceNumber);
        // Still two keys, with the old front among them: the refused save kept the stored photos
        // and left no new ones behind.
        assertEquals(2, s3.keys(DocumentsHost.BUCKET).size());
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/license_old_front.jpg"));
        // No dialog shown during the test may carry the success message; dialogs without a status
        // view are skipped.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView status = shown.findViewById(R.id.tv_dialog_status);
            assertTrue(status == null || !status.getText().toString().equals(licence.getString(R.string.ActivityDriverLicenseUpdated)));
        }
    }
}

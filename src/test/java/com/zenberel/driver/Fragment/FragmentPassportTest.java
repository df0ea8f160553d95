/*
 * Tests the passport step of the ActivityRemainingSteps checklist, which stores the driver's ID
 * photo in the S3 stub under "Driver/" and its bare name on the driver record. openPassport must
 * run first; it builds the activity and opens the step, settling after each. One test replaces a
 * stored photo with one from the gallery. The other saves with no photo and expects a refusal.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.CheckBox;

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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class FragmentPassportTest {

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

    private void openPassport() throws InterruptedException {
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
        steps.findViewById(R.id.RelePassport).performClick();
        DocumentsHost.settle();
    }

    @Test
    public void replacesTheIdPhotoFromTheGallery() throws Exception {
        // The driver record keeps the bare name, while the bucket key adds "Driver/".
        driver.idImage = "passport_old.jpg";
        DocumentsHost.stored(s3, "Driver/passport_old.jpg");
        openPassport();
        steps.findViewById(R.id.licenseImg).performClick();
        // Choice 1 is the gallery, as the test's name says.
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(steps, Color.BLACK);
        // The passport step saves through the button with the license-named id.
        steps.findViewById(R.id.btn_save_editLicense).performClick();

        // The old key is gone and the bucket holds just one object, the new photo.
        assertTrue(TestHost.waitFor(() -> s3.object(DocumentsHost.BUCKET, "Driver/passport_old.jpg") == null
                && s3.keys(DocumentsHost.BUCKET).size() == 1));
        assertTrue(driver.idImage.startsWith("passport_"));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/" + driver.idImage));
        // Read without a wait because the upload has already been seen above.
        assertTrue(((CheckBox) steps.findViewById(R.id.CBPassPort)).isChecked());
    }

    @Test
    public void savingWithoutAPhotoShowsTheCodesMessage() throws Exception {
        openPassport();
        steps.findViewById(R.id.btn_save_editLicense).performClick();
        // The refusal reuses the license-images message.
        assertEquals(steps.getString(R.string.please_add_driver_license_images), ShadowToast.getTextOfLatestToast());
        DocumentsHost.settle();
        // Settled first, so a save would have reached the backend; idImage stays null.
        assertNull(driver.idImage);
    }
}

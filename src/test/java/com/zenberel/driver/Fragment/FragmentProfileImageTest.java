/*
 * Drives the profile-photo step of ActivityRemainingSteps against a local backend and an S3 stub,
 * with Cognito credentials replaced by a shadow. start brings up both servers, signs a driver up,
 * opens the checklist and taps its profile row. Each settle call lets queued work run before the
 * next step. The first test checks that a camera photo, once saved, becomes the driver's image,
 * replaces the old stored object and ticks the step. The second checks the refusal when no photo
 * was taken, and stop shuts both servers after each test.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.CheckBox;

import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Constant.Constant;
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
public class FragmentProfileImageTest {

    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private ActivityRemainingSteps steps;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
        steps.findViewById(R.id.ReleProfile).performClick();
        DocumentsHost.settle();
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    @Test
    public void savesTheCameraPhotoAsTheDriversPhoto() throws Exception {
        // The app's static login model and the bucket both start with the old name, so the test
        // can see in S3 that the old object is removed and a new one is written.
        Constant.modelLoginSignUp.setDriverImage("profile_old.jpg");
        DocumentsHost.stored(s3, "Driver/profile_old.jpg");
        steps.findViewById(R.id.iv_profile_picture).performClick();
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(steps, Color.YELLOW);
        steps.findViewById(R.id.btn_save_profile).performClick();

        // Awaiting the ticked checkbox first gives the save time to reach the backend before the
        // driver's image is read.
        assertTrue(TestHost.waitFor(() -> ((CheckBox) steps.findViewById(R.id.CBProfile)).isChecked()));
        assertTrue(driver.image.startsWith("profile_"));
        // The old object must be gone and a new one present under the Driver/ prefix, named as the
        // backend recorded it.
        assertTrue(TestHost.waitFor(() -> s3.object(DocumentsHost.BUCKET, "Driver/profile_old.jpg") == null));
        assertTrue(TestHost.waitFor(() -> s3.object(DocumentsHost.BUCKET, "Driver/" + driver.image) != null));
        assertEquals(driver.image, Constant.modelLoginSignUp.getDriverImage());
    }

    @Test
    public void savingWithoutAPhotoShowsTheCodesMessage() throws Exception {
        steps.findViewById(R.id.btn_save_profile).performClick();
        // The refusal comes as a toast. After settle the driver's image is still empty, so nothing
        // reached the backend.
        assertEquals(steps.getString(R.string.upload_driver_photo), ShadowToast.getTextOfLatestToast());
        DocumentsHost.settle();
        assertEquals("", driver.image);
    }
}

/*
 * Tests the profile screen, reached from the home by tapping the driver's name. It covers showing
 * and saving the name and email, refusing a malformed or taken email, and uploading a new photo to
 * a local S3 stub that replaces the old object. Each test starts the backend and the S3 stub and
 * signs in one driver. The listed shadows stand in for Google Play services, map rendering and the
 * Cognito credentials provider.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowCognitoCachingCredentialsProvider.class})
public class ActivityProfileTest {

    Backend backend;
    S3Stub s3;
    State.Driver driver;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        // The driver field holds the backend's record, so checks on it see what the screen saved.
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        TestHost.signIn(backend, driver.phone);
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    /** The home's initials open the profile. */
    private static ActivityProfile openFromTheHome() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertTrue(TestHost.waitFor(() -> main.findViewById(R.id.txt_fragment_home_username) != null));
        // The home fragment's view must exist before it can be tapped, hence the wait above.
        main.findViewById(R.id.txt_fragment_home_username).performClick();
        return (ActivityProfile) TestHost.open(TestHost.nextScreen());
    }

    @Test
    public void theProfileShowsTheDriverAndSavesANewNameAndEmail() throws Exception {
        ActivityProfile profile = openFromTheHome();
        assertEquals("Asha Rao", profile.binding.tvUsername.getText().toString());
        assertEquals("asha@example.com", profile.binding.tvEmail.getText().toString());
        assertEquals("91 9876543210", profile.binding.tvPhoneNumber.getText().toString());

        profile.binding.tvUsername.setText("Asha Kumar");
        profile.binding.tvEmail.setText("asha.kumar@example.com");
        profile.binding.btnSaveProfile.performClick();
        // The header name changes only after the save completes, so the wait on tvName comes
        // before the backend record is checked.
        assertTrue(TestHost.waitFor(() -> profile.binding.tvName.getText().toString().equals("Asha Kumar")));
        assertEquals("Asha Kumar", driver.name);
        assertEquals("asha.kumar@example.com", driver.email);
    }

    @Test
    public void aWrongOrTakenEmailIsRefusedWithItsMessage() throws Exception {
        backend.state().addDriver("91 9123456789", "Ravi Nair", "ravi@example.com");
        ActivityProfile profile = openFromTheHome();

        profile.binding.tvEmail.setText("asha@example");
        profile.binding.btnSaveProfile.performClick();
        // A malformed address is refused on the field itself with the valid-email error; the taken
        // one below comes back as a toast, and the stored email stays unchanged.
        assertEquals(profile.getString(R.string.EnterValidEmail), profile.binding.tvEmail.getError().toString());

        profile.binding.tvEmail.setText("ravi@example.com");
        profile.binding.btnSaveProfile.performClick();
        assertTrue(TestHost.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("asha@example.com", driver.email);
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndReplacesTheOldOne() throws Exception {
        // The old photo is set on both the driver record and the stub, so its deletion can be
        // checked after the new upload.
        driver.image = "profile_old.jpg";
        DocumentsHost.stored(s3, "Driver/profile_old.jpg");
        // Storage permissions are granted up front, so the gallery pick does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.latestFourteenPermissionsStorage);
        ActivityProfile profile = openFromTheHome();

        profile.binding.ivProfilePicture.performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(profile, Color.BLUE);
        profile.binding.btnSaveProfile.performClick();
        // Once the update toast shows, the new file name starts with "profile_" and the signed-in
        // model has the same name. The stub then gains the new object under Driver/ and loses the
        // old one.
        assertTrue(TestHost.waitFor(() -> profile.getString(R.string.ProfileImageUpdated).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(driver.image.startsWith("profile_"));
        assertEquals(driver.image, Constant.modelLoginSignUp.getDriverImage());
        assertTrue(TestHost.waitFor(() -> s3.object(DocumentsHost.BUCKET, "Driver/" + driver.image) != null));
        assertTrue(TestHost.waitFor(() -> s3.object(DocumentsHost.BUCKET, "Driver/profile_old.jpg") == null));
    }
}

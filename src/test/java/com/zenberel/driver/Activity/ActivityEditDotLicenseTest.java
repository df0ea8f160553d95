/*
 * Drives the DOT-licence edit screen, reached from the licence screen as the driver reaches it,
 * against a test backend and an S3 stub holding the driver's old licence photo. One test saves a
 * new number and photo, then checks the backend record and that the bucket ends up with the new
 * photo only. The other checks the messages for an empty number and a badly formed one, and that
 * the stored number stays unchanged.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class ActivityEditDotLicenseTest {

    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private ActivityEditDotLicense dot;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
        driver.dotNumber = "DOT-1234";
        driver.dotExpiry = LocalDate.now().plusYears(1).toString();
        driver.dotImage = "dot_license_old.jpg";
        // The old photo's key must exist in the bucket so that the save can be seen removing it.
        DocumentsHost.stored(s3, "Driver/dot_license_old.jpg");
        // The licence screen opens the DOT licence with what it fetched.
        ActivityEditLicense licence = Robolectric.buildActivity(ActivityEditLicense.class).setup().get();
        // Lets the licence screen finish fetching the driver's record before the title is clicked,
        // since the DOT screen opens with what was fetched.
        DocumentsHost.settle();
        licence.findViewById(R.id.toolbar_title).performClick();
        dot = (ActivityEditDotLicense) TestHost.open(TestHost.nextScreen());
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    private EditText number() {
        return dot.findViewById(R.id.licenseNumber);
    }

    @Test
    public void savesANewNumberAndPhotoAndDropsTheOldPhoto() throws Exception {
        assertEquals("DOT-1234", number().getText().toString());
        // The screen shows the expiry as day, short English month and year, while the backend
        // keeps the ISO form that is checked after saving.
        assertEquals(LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                ((EditText) dot.findViewById(R.id.expirationDateDotLicense)).getText().toString());
        number().setText("DOT-5678");
        dot.findViewById(R.id.licenseDotImg).performClick();
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(dot, Color.GREEN);
        dot.findViewById(R.id.btn_dotLicense_save).performClick();

        // The wait ends only when the old photo is gone and exactly one key is left, the uploaded
        // photo whose name the backend now holds in dotImage.
        assertTrue(TestHost.waitFor(() -> s3.object(DocumentsHost.BUCKET, "Driver/dot_license_old.jpg") == null
                && s3.keys(DocumentsHost.BUCKET).size() == 1));
        assertEquals("DOT-5678", driver.dotNumber);
        assertEquals(LocalDate.now().plusYears(1).toString(), driver.dotExpiry);
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Driver/" + driver.dotImage));
        assertEquals(dot.getString(R.string.ActivityDriverLicenseUpdated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
    }

    @Test
    public void aWrongNumberShowsTheCodesMessages() throws Exception {
        number().setText("");
        dot.findViewById(R.id.btn_dotLicense_save).performClick();
        assertEquals(dot.getString(R.string.enter_license_number),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
        // "D#1" fails the field's format check, which shows as an error on the field itself rather
        // than in a dialog.
        number().setText("D#1");
        dot.findViewById(R.id.btn_dotLicense_save).performClick();
        assertEquals(dot.getString(R.string.card_number_format), String.valueOf(number().getError()));
        // Gives any request the screen may have sent time to finish before checking that the
        // backend's number is unchanged.
        DocumentsHost.settle();
        assertEquals("DOT-1234", driver.dotNumber);
    }
}

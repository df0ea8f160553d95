/*
 * Checks the insurance step of the ActivityRemainingSteps checklist, which uploads photos to an S3
 * stub under "Cars/" and records their names on the car. photoInSecondSlot opens the checklist and
 * the step and puts a camera photo in slot 2; each test then submits. One test starts with two
 * stored photos and expects only the second to be replaced. The other starts with none and expects
 * a single photo to be refused.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.CheckBox;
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

import backend.Backend;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class FragmentInsuranceTest {

    private Backend backend;
    private S3Stub s3;
    private State.Car car;
    private ActivityRemainingSteps steps;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        // The car belongs to a signed-up driver; its image field is read straight from the backend
        // state after each save.
        car = DocumentsHost.car(backend, DocumentsHost.signedUp(backend), "KA01AB1234");
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    /** The checklist's insurance step, with a camera photo in the second slot. */
    private void photoInSecondSlot() throws Exception {
        steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
        steps.findViewById(R.id.ReleAddCarInsurance).performClick();
        DocumentsHost.settle();
        steps.findViewById(R.id.rl_image_view2).performClick();
        // Choice 0 gives a camera photo; the gallery tests use choice 1.
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(steps, Color.CYAN);
    }

    @Test
    public void replacesAPhotoAndDropsTheOldOne() throws Exception {
        // A comma-separated list in slot order: the first name is slot 1, the second slot 2.
        car.insuranceImages = "ins_old_1.jpg,ins_old_2.jpg";
        DocumentsHost.stored(s3, "Cars/ins_old_1.jpg");
        DocumentsHost.stored(s3, "Cars/ins_old_2.jpg");
        photoInSecondSlot();
        steps.findViewById(R.id.btn_submit).performClick();

        // The bucket stays at 2 objects because the new photo is added and the old second one
        // deleted.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2
                && s3.object(DocumentsHost.BUCKET, "Cars/ins_old_2.jpg") == null));
        String[] photos = car.insuranceImages.split(",");
        assertEquals("ins_old_1.jpg", photos[0]);
        // The new name's "insurance2_" prefix carries the slot number.
        assertTrue(photos[1].startsWith("insurance2_"));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/ins_old_1.jpg"));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + photos[1]));
        // The step's checkbox is ticked once the save completes.
        assertTrue(TestHost.waitFor(() -> ((CheckBox) steps.findViewById(R.id.CBCarInsurance)).isChecked()));
    }

    @Test
    public void oneInsurancePhotoShowsTheCodesMessage() throws Exception {
        photoInSecondSlot();
        steps.findViewById(R.id.btn_submit).performClick();
        DocumentsHost.settle();
        // With only one slot filled, submit shows the FillDetails message in the status dialog.
        assertEquals(steps.getString(R.string.FragmentInsuranceFillDetails),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
        // The refusal records nothing on the car and uploads nothing.
        assertEquals("", car.insuranceImages);
        assertTrue(s3.keys(DocumentsHost.BUCKET).isEmpty());
    }
}

/*
 * Tests the OR and CR paper photos of a car, both from the OR/CR screen that the vehicle list in
 * ActivityAddCar opens and from the VI and VR steps of the ActivityRemainingSteps checklist. Each
 * save is checked in two places: the image names on the car record and the objects in the S3 stub
 * bucket, where a replaced photo's old object must be deleted. openHeldPapers stores old photos
 * first, so the tests can see which ones are removed and which are kept.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.zenberel.driver.Activity.ActivityAddCar;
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
public class FragmentOrCrTest {

    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private State.Car car;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
        car = DocumentsHost.car(backend, driver, "KA01AB1234");
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    /** The car's OR/CR papers are stored; its OR/CR screen opens from the vehicle list. */
    private ActivityAddCar openHeldPapers() throws Exception {
        car.orImage = "or_old.jpg";
        car.crImage = "cr_old.jpg";
        // The car record holds the bare file name while the bucket key adds "Cars/"; the tests
        // join the two to find uploads.
        DocumentsHost.stored(s3, "Cars/or_old.jpg");
        DocumentsHost.stored(s3, "Cars/cr_old.jpg");
        ActivityAddCar cars = Robolectric.buildActivity(ActivityAddCar.class).setup().get();
        // Row 0 of the active list is the only car, the one made in start.
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 0).findViewById(R.id.tv_cr_or).performClick();
        return cars;
    }

    @Test
    public void replacesBothPapersAndDropsTheOldPhotos() throws Exception {
        ActivityAddCar cars = openHeldPapers();
        DocumentsHost.settle();
        cars.findViewById(R.id.iv_image_or).performClick();
        // The OR photo comes from choice 0, the camera, and the CR photo from choice 1, the
        // gallery, so both pickers are used.
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(cars, Color.RED);
        cars.findViewById(R.id.iv_image_cr).performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(cars, Color.GREEN);
        cars.findViewById(R.id.btn_submit).performClick();

        // Exactly two objects remain, the two new photos, with both old keys gone.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2
                && s3.object(DocumentsHost.BUCKET, "Cars/or_old.jpg") == null && s3.object(DocumentsHost.BUCKET, "Cars/cr_old.jpg") == null));
        // New names take the "or_" and "cr_" prefixes of their side.
        assertTrue(car.orImage.startsWith("or_"));
        assertTrue(car.crImage.startsWith("cr_"));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + car.orImage));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + car.crImage));
    }

    @Test
    public void theHeldPapersShowAndReplacingOneDropsOnlyItsOldPhoto() throws Exception {
        ActivityAddCar cars = openHeldPapers();
        // Both stored photos must be loaded into their image views before anything is replaced.
        assertTrue(TestHost.waitFor(() -> ((ImageView) cars.findViewById(R.id.iv_image_or)).getDrawable() != null
                && ((ImageView) cars.findViewById(R.id.iv_image_cr)).getDrawable() != null));
        cars.findViewById(R.id.iv_image_cr).performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(cars, Color.GREEN);
        cars.findViewById(R.id.btn_submit).performClick();

        // The bucket still holds 2: the kept old OR and the new CR.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2 && s3.object(DocumentsHost.BUCKET, "Cars/cr_old.jpg") == null));
        // The untouched side keeps its old name.
        assertEquals("or_old.jpg", car.orImage);
        assertTrue(car.crImage.startsWith("cr_"));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/or_old.jpg"));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + car.crImage));
    }

    @Test
    public void checklistStepsSaveOneSideEach() throws Exception {
        ActivityRemainingSteps steps = Robolectric.buildActivity(ActivityRemainingSteps.class).setup().get();
        DocumentsHost.settle();
        // The VI step without a photo: the code's message, nothing is sent.
        steps.findViewById(R.id.ReleVI).performClick();
        DocumentsHost.settle();
        steps.findViewById(R.id.btn_submit).performClick();
        // Compared against a literal string rather than a string resource.
        assertEquals("Please add both images", ShadowToast.getTextOfLatestToast());
        // The VI step takes the OR paper only.
        steps.findViewById(R.id.iv_image_or).performClick();
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(steps, Color.RED);
        steps.findViewById(R.id.btn_submit).performClick();
        assertTrue(TestHost.waitFor(() -> ((CheckBox) steps.findViewById(R.id.CBVI)).isChecked()));
        // The VI save stores only the OR side, leaving the CR name empty.
        assertEquals("", car.crImage);
        // The VR step takes the CR paper only.
        steps.findViewById(R.id.ReleVR).performClick();
        DocumentsHost.settle();
        steps.findViewById(R.id.iv_image_cr).performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(steps, Color.GREEN);
        steps.findViewById(R.id.btn_submit).performClick();
        assertTrue(TestHost.waitFor(() -> ((CheckBox) steps.findViewById(R.id.CBVR)).isChecked()));
        // One object from each step: the OR from VI and the CR from VR.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + car.orImage));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + car.crImage));
    }
}

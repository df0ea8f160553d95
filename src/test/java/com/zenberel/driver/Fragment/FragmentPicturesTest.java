/*
 * Tests the car pictures screen of ActivityAddCar, reached from the car's row in the vehicle list.
 * It takes two pictures, uploads them to the S3 stub under "Cars/" and records their names
 * comma-separated on the car. takeFirstPicture opens the screen and fills the first slot by
 * camera. The tests then either add the second picture from the gallery and save, or save with one
 * missing.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.zenberel.driver.Activity.ActivityAddCar;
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
public class FragmentPicturesTest {

    private Backend backend;
    private S3Stub s3;
    private State.Car car;
    private ActivityAddCar cars;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        car = DocumentsHost.car(backend, DocumentsHost.signedUp(backend), "KA01AB1234");
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    /** The car's pictures, from its row in the vehicle list, with the first picture taken by the camera. */
    private void takeFirstPicture() throws Exception {
        cars = Robolectric.buildActivity(ActivityAddCar.class).setup().get();
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 0).findViewById(R.id.tv_pictures).performClick();
        DocumentsHost.settle();
        // The pictures screen uses the iv_image_or and iv_image_cr ids for its two slots.
        cars.findViewById(R.id.iv_image_or).performClick();
        DocumentsHost.choose(0);
        DocumentsHost.returnPhoto(cars, Color.RED);
    }

    @Test
    public void replacesBothPicturesAndDropsTheOldOnes() throws Exception {
        // Two old names, each with a stored object, so their deletion can be checked.
        car.vehicleImages = "pic_old_1.jpg,pic_old_2.jpg";
        DocumentsHost.stored(s3, "Cars/pic_old_1.jpg");
        DocumentsHost.stored(s3, "Cars/pic_old_2.jpg");
        takeFirstPicture();
        cars.findViewById(R.id.iv_image_cr).performClick();
        DocumentsHost.choose(1);
        DocumentsHost.returnPhoto(cars, Color.GREEN);
        cars.findViewById(R.id.btn_submit).performClick();

        // The count of 2 with both old keys gone means the two new pictures replaced the old ones.
        assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).size() == 2
                && s3.object(DocumentsHost.BUCKET, "Cars/pic_old_1.jpg") == null && s3.object(DocumentsHost.BUCKET, "Cars/pic_old_2.jpg") == null));
        String[] pictures = car.vehicleImages.split(",");
        // Exactly two names are recorded, each with an uploaded object.
        assertEquals(2, pictures.length);
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + pictures[0]));
        assertNotNull(s3.object(DocumentsHost.BUCKET, "Cars/" + pictures[1]));
    }

    @Test
    public void aMissingPictureShowsTheCodesMessage() throws Exception {
        takeFirstPicture();
        cars.findViewById(R.id.btn_submit).performClick();
        // With the second slot empty, submit gives the upload_both_image toast.
        assertEquals(cars.getString(R.string.upload_both_image), ShadowToast.getTextOfLatestToast());
        DocumentsHost.settle();
        // vehicleImages stays empty and the bucket stays empty.
        assertEquals("", car.vehicleImages);
        assertTrue(s3.keys(DocumentsHost.BUCKET).isEmpty());
    }
}

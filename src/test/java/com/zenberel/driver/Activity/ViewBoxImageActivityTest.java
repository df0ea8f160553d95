package com.zenberel.driver.Activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
public class ViewBoxImageActivityTest {

    @Test
    public void boxItemsPictureShowsFullScreen() throws Exception {
        TestHost.freshApp();
        S3Stub storage = S3Stub.start(0);
        System.setProperty("media.url", storage.endpoint() + "/");
        try {
            // The rider's 40 x 30 photo of the item, in the company's storage.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            storage.put("zenberel-media", "box-item-images/parcel-1.png", png.toByteArray(), "image/png");

            // ActivityBookingDetail, whose screenshot row opens the picture, doesn't open under
            // Robolectric yet; the picture opens as that row's click opens it, over a screen that
            // Android pauses before and stops after.
            ActivityController<ActivityFaq> behind = Robolectric.buildActivity(ActivityFaq.class).setup().pause();
            ViewBoxImageActivity picture = Robolectric.buildActivity(ViewBoxImageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ViewBoxImageActivity.class).putExtra("boxImage", "parcel-1.png")).setup().get();
            behind.stop();
            ImageView image = picture.findViewById(R.id.ivBoxImage);
            assertTrue(TestHost.waitFor(() -> {
                if (!(image.getDrawable() instanceof BitmapDrawable)) return false;
                Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
                return Math.abs(shown.getWidth() * 3 - shown.getHeight() * 4) <= 4;
            }));
            picture.findViewById(R.id.ivBack).performClick();
            assertTrue(picture.isFinishing());
        } finally {
            System.clearProperty("media.url");
            storage.stop();
        }
    }
}

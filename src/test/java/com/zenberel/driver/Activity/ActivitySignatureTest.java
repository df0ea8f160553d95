/*
 * Robolectric test, with native graphics so that strokes draw real pixels, of the signature
 * screen's save button. With an empty pad, save shows a dialog asking for a signature and hands on
 * nothing. After a stroke is drawn, save puts a Bitmap cropped to the stroke into the static
 * ActivityAddProof.bitmapSignature.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.SignatureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivitySignatureTest {

    /**
     * Builds one MotionEvent at the current uptime, sends it through dispatchTouchEvent and
     * recycles it, since obtained events come from a shared pool.
     */
    private static void touch(SignatureView pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void saveAsksForASignatureThenHandsOnTheCroppedOne() throws Exception {
        TestHost.freshApp();
        // Cleared so that a bitmap left by another test cannot defeat the null check below.
        ActivityAddProof.bitmapSignature = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySignature.class)
                .putExtra("restBookingId", "42").putExtra("completeRestBookingTime", "2024-03-05 18:07:09");
        ActivitySignature screen = Robolectric.buildActivity(ActivitySignature.class, intent).setup().get();

        screen.findViewById(R.id.btnSave).performClick();
        // Idling the main looper lets the dialog show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.do_signature),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
        assertNull(ActivityAddProof.bitmapSignature);

        SignatureView pad = screen.findViewById(R.id.signatureView);
        // A down, a move and an up at three points draw one stroke on the pad.
        touch(pad, MotionEvent.ACTION_DOWN, 60, 100);
        touch(pad, MotionEvent.ACTION_MOVE, 160, 140);
        touch(pad, MotionEvent.ACTION_UP, 260, 180);
        screen.findViewById(R.id.btnSave).performClick();
        Bitmap signature = ActivityAddProof.bitmapSignature;
        // The stroke runs from (60,100) to (260,180), drawn 3 px wide: the crop is that box.
        assertEquals(204, signature.getWidth(), 3);
        assertEquals(84, signature.getHeight(), 3);
    }
}

/*
 * Draws on a SignatureView with made-up touch events under Robolectric's native graphics, then
 * reads pixels of its signature bitmap. A stroke's path and a lone tap leave opaque pixels, while
 * an untouched spot stays transparent. clear() empties the bitmap again.
 */
package com.zenberel.driver.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

    /**
     * Each event has the same down and event time and meta state 0; it is recycled after dispatch,
     * as obtain takes it from a pool.
     */
    static void touch(SignatureView pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Counts pixels whose alpha is non-zero, so a blank pad counts 0 whatever its colour channels
     * hold.
     */
    private static int drawnPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int drawn = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) != 0) drawn++;
        }
        return drawn;
    }

    @Test
    public void strokesAndTapsShowOnTheBitmapUntilCleared() {
        SignatureView pad = new SignatureView(RuntimeEnvironment.getApplication());
        // The layout gives the view its 300 by 200 size, which the bitmap checks below expect.
        pad.layout(0, 0, 300, 200);
        assertEquals(0, drawnPixels(pad.getSignatureBitmap()));

        touch(pad, MotionEvent.ACTION_DOWN, 50, 100);
        touch(pad, MotionEvent.ACTION_MOVE, 150, 100);
        touch(pad, MotionEvent.ACTION_MOVE, 200, 140);
        touch(pad, MotionEvent.ACTION_UP, 250, 140);
        touch(pad, MotionEvent.ACTION_DOWN, 30, 30);
        touch(pad, MotionEvent.ACTION_UP, 30, 30);
        Bitmap signed = pad.getSignatureBitmap();
        assertEquals(300, signed.getWidth());
        assertEquals(200, signed.getHeight());
        // (100,100) lies on the first segment, from (50,100) to (150,100).
        assertNotEquals(0, Color.alpha(signed.getPixel(100, 100)));
        assertNotEquals(0, Color.alpha(signed.getPixel(248, 140)));
        // The tap at (30,30) has no move between down and up, yet it must still leave a mark.
        assertNotEquals(0, Color.alpha(signed.getPixel(30, 30)));
        // (100,180) is far from every touched point, so it stays transparent.
        assertEquals(0, Color.alpha(signed.getPixel(100, 180)));

        pad.clear();
        assertEquals(0, drawnPixels(pad.getSignatureBitmap()));
    }
}

package com.zenberel.driver.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenberel.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

/**
 * Each ViewBinding is the spec of its layout: bind() throws when a bound view is missing or of another type.
 * Play services are there, as on a phone; the map fragments some layouts hold stay empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class BindingsTest {

    /** A screen on the app's theme, as the app's own screens are. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyBindingInflates() throws Exception {
        String[] files = new File("src/main/java/com/zenberel/driver/databinding").list();
        TreeSet<String> names = new TreeSet<>();
        for (String file : files) if (file.endsWith(".java")) names.add(file.substring(0, file.length() - 5));
        assertTrue(names.size() > 100);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // a screen of its own: two layouts holding the same map fragment id can't share one
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            ViewGroup parent = new FrameLayout(host);
            try {
                Class.forName(getClass().getPackage().getName() + "." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, host.getLayoutInflater(), parent, false);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failures.add(name + ": " + cause);
            } catch (ReflectiveOperationException e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failures));
    }
}

/*
 * Checks that the FAQ screen loads the backend's driver FAQ page into its WebView and hides its
 * progress view once the page has finished loading.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivityFaqTest {

    @Test
    public void showsTheBackendsFaqPage() throws Exception {
        Backend backend = TestHost.startBackend();
        try {
            backend.state().faq.add(new State.Faq("Can I choose the bookings I get?", "Yes: Settings, Duty settings."));
            // Opened as ActivityMain's menu row (nav_faq) opens it.
            ActivityFaq faq = Robolectric.buildActivity(ActivityFaq.class).setup().get();
            WebView page = faq.findViewById(R.id.faq_webView);
            String url = shadowOf(page).getLastLoadedUrl();
            assertEquals(backend.pageUrl("driver-faq"), url);
            // Robolectric's WebView records the URL but does not fetch it, so the test reads the
            // page itself to check that the added FAQ entry is served.
            assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Can I choose the bookings I get?"));
            // The WebView's part, played here: the page has loaded.
            shadowOf(page).getWebViewClient().onPageFinished(page, url);
            // Calling onPageFinished by hand is what sets the progress view to GONE here.
            assertEquals(View.GONE, faq.findViewById(R.id.progress_faq).getVisibility());
        } finally {
            backend.stop();
        }
    }
}

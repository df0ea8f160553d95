/*
 * Checks that the settings row opens a web view at the backend's privacy-policy page. It then
 * fetches that page over HTTP to confirm it carries a line the test added to the backend state.
 * The backend is stopped in the finally block.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyPolicyTest {

    @Test
    public void settingsRowShowsTheBackendsPolicyPage() throws Exception {
        Backend backend = TestHost.startBackend();
        try {
            SignedIn.driver(backend);
            backend.state().privacyPolicy.add("We delete your trips' routes after 90 days.");
            Robolectric.buildActivity(ActivitySetting.class).setup().get().findViewById(R.id.ll_termsandconditions).performClick();
            WebView page = TestHost.open(TestHost.nextScreen()).findViewById(R.id.webViewPrivacyPolicy);
            // Robolectric's WebView does not render pages, so the URL it was asked to load is read
            // and then fetched directly to check the policy text.
            String url = shadowOf(page).getLastLoadedUrl();
            assertEquals(backend.pageUrl("privacy-policy"), url);
            assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("after 90 days"));
        } finally {
            backend.stop();
        }
    }
}

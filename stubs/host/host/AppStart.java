// The start: Robolectric plays the phone. It starts the stand-ins (the backend replacement, the billing stand-in, the
// storage replacement and the MQTT broker on localhost), points the app's settings at them, launches ActivitySplashScreen as Android would,
// and follows the app from screen to screen, printing each one that shows.
// Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import backend.Backend;
import razorpay.RazorpayStub;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowCognitoCachingCredentialsProvider.class, ShadowRazorpaySpinner.class})
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    /** The screen's name, with the fragments it shows. */
    static String describe(Activity screen) {
        StringBuilder s = new StringBuilder(screen.getClass().getSimpleName());
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) s.append(" > ").append(f.getClass().getSimpleName());
            }
        }
        return s.toString();
    }

    @Test
    public void start() throws Exception {
        Phone.startProviders(RuntimeEnvironment.getApplication());
        Phone.playsSounds();
        Backend backend = Backend.start(0);
        System.setProperty("backend.url", backend.baseUrl());
        System.setProperty("faq.url", backend.pageUrl("driver-faq"));
        System.setProperty("privacy.policy.url", backend.pageUrl("privacy-policy"));
        // Constant read the policy's setting when the app's process started, before this.
        Constant.PrivacyPolicyUrl = System.getProperty("privacy.policy.url");
        System.out.println("[start] backend replacement at " + backend.baseUrl() + ", its pages at " + backend.pageUrl(""));
        S3Stub storage = S3Stub.start(0);
        System.setProperty("media.url", storage.endpoint() + "/");
        System.setProperty("s3.endpoint", storage.endpoint());
        Constant.S3Endpoint = System.getProperty("s3.endpoint");
        System.out.println("[start] storage replacement at " + storage.endpoint());
        RazorpayStub billing = RazorpayStub.start(0);
        System.setProperty("razorpay.url", billing.baseUrl());
        RazorpayCheckout.onPhone(RuntimeEnvironment.getApplication());
        System.out.println("[start] billing stand-in at " + billing.baseUrl());
        Broker broker = Broker.start();
        System.setProperty("mqtt.host", "127.0.0.1");
        System.out.println("[start] MQTT broker (mosquitto) at 127.0.0.1:1883");
        try {
            Activity screen = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
            System.out.println("[start] screen: " + describe(screen));
            for (int step = 0; step < 10; step++) {
                Intent next = null;
                for (int i = 0; i < 50 && next == null; i++) {
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next == null) break;
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                System.out.println("[start] screen: " + describe(screen));
            }
        } finally {
            broker.stop();
            billing.stop();
            storage.stop();
            backend.stop();
        }
    }
}

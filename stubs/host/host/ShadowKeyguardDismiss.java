// The phone's lock screen, as Robolectric plays it, less one fault: Android takes a null callback in
// KeyguardManager.requestDismissKeyguard (Utility.OpenActivityWhileLock passes one, for screens that
// show over the lock screen), while Robolectric's shadow calls it and throws. Nothing is told then.
package host;

import android.app.Activity;
import android.app.KeyguardManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyguardManager;

@Implements(KeyguardManager.class)
public class ShadowKeyguardDismiss extends ShadowKeyguardManager {
    @Implementation
    @Override
    protected void requestDismissKeyguard(Activity activity, KeyguardManager.KeyguardDismissCallback callback) {
        if (callback != null) super.requestDismissKeyguard(activity, callback);
    }
}

// The host's part of starting the app: a phone creates the content providers the manifest declares
// (Firebase's init provider among them) when the app's process starts; Robolectric creates them only
// when first used, so the start and the tests create them here. A phone also plays the app's sounds
// (res/raw, MediaPlayer.create); Robolectric's MediaPlayer plays only media it has been told of.
package host;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.shadows.ShadowMediaPlayer;

public final class Phone {

    public static void startProviders(Context app) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo provider : providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
        }
    }

    /** Every sound plays, as a second of sound (Robolectric decodes none); without this MediaPlayer.create returns null. */
    public static void playsSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }
}

// The host's part of starting the app: a phone creates the content providers the manifest declares
// (Firebase's init provider among them) when the app's process starts; Robolectric creates them only
// when first used, so the start and the tests create them here.
package host;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

public final class Phone {

    public static void startProviders(Context app) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo provider : providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
        }
    }
}

// Stands in for Google Play services on the phone: under Robolectric there are none, so this
// shadow answers the availability check as a phone with them would (SUCCESS). Used by the start
// (AppStart) and the tests only; a test that wants them missing leaves it out.
package host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GooglePlayServicesUtilLight.class)
public class ShadowGooglePlayServicesUtilLight {
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) { return ConnectionResult.SUCCESS; }
}

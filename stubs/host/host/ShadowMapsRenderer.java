// Stands in for the Google Maps renderer module of Play services on the phone. Under Robolectric
// there is none, and the maps library (play-services-maps 18.0.0) would fail on the missing module
// with a NullPointerException. This shadow of the library's loader (obfuscated name
// com.google.android.gms.maps.internal.zzca, as in 18.0.0) answers as a phone without the
// renderer: GooglePlayServicesNotAvailableException, so SupportMapFragment creates no map, draws
// nothing and never calls onMapReady, and the rest of the screen works. Start and tests only.
package host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.maps.internal.zzca")
public class ShadowMapsRenderer {
    @Implementation
    protected static Object zza(Context context, MapsInitializer.Renderer renderer) throws GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }
}

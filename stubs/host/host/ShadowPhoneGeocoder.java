// Stands in for the phone's geocoder (android.location.Geocoder, which on a phone asks its
// location service for the address at a point). Under Robolectric a Geocoder knows no address.
// This shadow answers from the addresses the host tells it (know): the nearest ones within
// RADIUS_M of the point, nearest first, as a phone with a geocoder would. Tests only.
package host;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(Geocoder.class)
public class ShadowPhoneGeocoder {

    /** Addresses farther than this from the point are not answered. */
    public static final float RADIUS_M = 500;

    private static final List<Address> known = new CopyOnWriteArrayList<>();

    /** The host tells the geocoder the address (one line) of a point. */
    public static void know(double lat, double lng, String line) {
        Address a = new Address(Locale.getDefault());
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAddressLine(0, line);
        known.add(a);
    }

    @Resetter
    public static void reset() {
        known.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int maxResults) {
        List<Address> near = new ArrayList<>();
        for (Address a : known)
            if (metres(lat, lng, a) <= RADIUS_M) near.add(a);
        near.sort(Comparator.comparingDouble(a -> metres(lat, lng, a)));
        return new ArrayList<>(near.subList(0, Math.min(maxResults, near.size())));
    }

    private static float metres(double lat, double lng, Address a) {
        float[] d = new float[1];
        Location.distanceBetween(lat, lng, a.getLatitude(), a.getLongitude(), d);
        return d[0];
    }
}

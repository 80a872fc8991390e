package com.dorralin.streetview.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone under the app, for the start command and the tests: the user's allow to a permission
 * request, the network location fix, and the geocoding service's answer for it (this Geocoder shadow).
 */
@Implements(Geocoder.class)
public class Phone {
    /** The geocoding service's address for the last fix, or null: it answers no address. */
    private static Address place;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return place == null ? List.of() : List.of(place);
    }

    /** The user's allow to the current activity's last permission request: granted and handed to it, as Android does. */
    public static void allow(AppHost host) {
        Activity asker = host.current();
        ShadowActivity.PermissionsRequest asked = shadowOf(asker).getLastRequestedPermission();
        if (asked == null) throw new IllegalStateException("no permission request");
        shadowOf(asker.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        asker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        host.settle();
    }

    /** The network fix at lat, lon; the geocoding service answers province and city for it, or no address if null. */
    public static void fix(AppHost host, double lat, double lon, String province, String city) {
        place = null;
        if (province != null) {
            place = new Address(Locale.getDefault());
            place.setAdminArea(province);
            place.setLocality(city);
            place.setAddressLine(0, province + city);
        }
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf((LocationManager) host.current().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        host.settle();
    }
}

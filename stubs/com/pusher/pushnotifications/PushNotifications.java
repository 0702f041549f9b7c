// Stand-in for Pusher Beams' com.pusher.pushnotifications.PushNotifications (the push service needs
// Pusher's and Firebase's servers). Keeps the device's interests, as the service does on the device
// (in the app's shared preferences, so they outlive a restart), and lets a caller read them.
package com.pusher.pushnotifications;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PushNotifications {

    private static final String INTERESTS = "interests";
    private static final Set<String> interests = new LinkedHashSet<>();
    private static SharedPreferences preferences;

    private PushNotifications() {
    }

    /** Starts the service for an instance: the interests stored for it on this device come back. */
    public static synchronized void start(Context context, String instanceId) {
        preferences = context.getSharedPreferences("PushNotifications." + instanceId, Context.MODE_PRIVATE);
        interests.clear();
        interests.addAll(preferences.getStringSet(INTERESTS, Collections.<String>emptySet()));
    }

    public static synchronized void addDeviceInterest(String interest) {
        interests.add(interest);
        store();
    }

    public static synchronized void clearDeviceInterests() {
        interests.clear();
        store();
    }

    public static synchronized Set<String> getDeviceInterests() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(interests));
    }

    private static void store() {
        if (preferences != null) {
            preferences.edit().putStringSet(INTERESTS, new LinkedHashSet<>(interests)).apply();
        }
    }
}

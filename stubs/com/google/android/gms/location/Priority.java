package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' location request priorities (only the one the app asks for).
 */
public final class Priority {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private Priority() {
    }
}

package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the old support library's ViewCompat, which Iconify 2.2.2 (built before AndroidX)
 * calls; no Jetifier rewrites it here. Only the two members Iconify calls, done by the platform.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}

/*
 * Static entry points for the login WebView. install puts a LoginFragment into a container view
 * under a fixed tag, reload looks that fragment up by the same tag and reloads its start URL, and
 * logout clears all WebView cookies. The shared tag is what links these calls, so reload has an
 * effect only after install's transaction has run in the same activity.
 */
package com.pelvivio.passport2;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelvivio.passport2.webview.LoginFragment;

import java.io.Serializable;

public class PassportWebView {
    private static final String TAG_LOGIN_FRAGMENT = "PassportWebView.LoginFragment";

    public static void install(FragmentActivity activity, int id, String url) {
        install(activity, id, url, null, null);
    }

    public static void install(FragmentActivity activity, int id, String url, WebViewProgressListener listener, WebViewAuthListener authlistener) {
        LoginFragment fragment = LoginFragment.newInstance(url, listener, authlistener);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragments the container already holds, so calling install again
        // leaves a single login page.
        transaction.replace(id, fragment, TAG_LOGIN_FRAGMENT)
                .commit();
    }

    public static void reload(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG_LOGIN_FRAGMENT);
        // When no login fragment is installed there is nothing to reload, and the call is silently
        // ignored.
        if (fragment == null) {
            return;
        }

        ((LoginFragment) fragment).reload();
    }

    public static void logout(){
        // Cookie removal runs asynchronously and its result is ignored, so cookies may still be
        // present for a moment after logout returns.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                // do nothing
            }
        });

    }

    /**
     * The listeners extend Serializable because LoginFragment stores them in its argument Bundle.
     */
    public interface WebViewProgressListener extends Serializable {
        void onWebViewProgress(int progress);

        int ERROR_CODE_NETWORK_UNAVAILABLE = -2;

        void onWebViewReceivedError(String url, int code, String description);
    }

    public interface WebViewAuthListener extends Serializable {
        void onWebViewAuthCode(String code);
    }
}

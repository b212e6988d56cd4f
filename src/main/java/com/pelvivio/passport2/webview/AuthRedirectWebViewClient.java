/*
 * Watches the login WebView's navigations and catches the one that goes to the app's redirect URI.
 * Instead of loading it, the client replaces each '#' with '?' and passes the resulting Uri to the
 * callback. It also forwards load errors to an optional progress listener, which must be set
 * before errors occur. On SSL errors it shows at most one alert per page URL. The context is held
 * weakly, so the client does not keep an activity alive.
 */
package com.pelvivio.passport2.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pelvivio.passport2.PassportWebView;
import com.pelvivio.passport2.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * WebView的重载认证重定向到本应用添加的Uri Scheme的实现类
 * <p>
 */
class AuthRedirectWebViewClient extends WebViewClient {
    private static final String TAG = AuthRedirectWebViewClient.class.getSimpleName();
    private final String mAppAuthRedirectUri;
    private final AuthRedirectCallback mAuthRedirectCallback;
    private PassportWebView.WebViewProgressListener mWebViewProgressListener;
    private WeakReference<Context> mWeakContextReference;
    /**
     * Holds the page URLs that have already shown an SSL alert, so repeated errors on one page
     * raise one dialog. Entries are never removed.
     */
    private List<String> mSslErrorUrlList;

    /**
     * 认证后重定向到应用的回调接口。
     */
    interface AuthRedirectCallback {
        void onAuthRedirectCallback(Uri redirectUri);
    }

    /**
     * WebView创建。
     *
     * @param appAuthRedirectUri  本应用设定的重定向认证回调地址。参考{@link com.pelvivio.passport2.ManifestReader#getMetaValue(Context, String)}
     * @param context             用于显示提示信息的上下文。
     * @param authRedirectCallback 认证后设定到的回调地址。
     */
    AuthRedirectWebViewClient(String appAuthRedirectUri, Context context, AuthRedirectCallback authRedirectCallback) {
        // Null is replaced so that the startsWith check below never receives a null argument,
        // which would throw.
        mAppAuthRedirectUri = appAuthRedirectUri == null ? "" : appAuthRedirectUri;
        mWeakContextReference = new WeakReference<>(context);
        mAuthRedirectCallback = authRedirectCallback;
        mSslErrorUrlList = new ArrayList<>();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String callbackUrl = request.getUrl().toString();

        if (callbackUrl.startsWith(mAppAuthRedirectUri)) {
            Log.d(TAG, "The callback has been response " + callbackUrl);
            // 本机APP使用基于Uri Scheme的回调地址，http认证后，回调地址的传递参数中有“#”号，应用无法解析，换成“？”号。
            if (mAuthRedirectCallback != null) {
                mAuthRedirectCallback.onAuthRedirectCallback(convertHashTags(callbackUrl));
            }

            // Returning true stops the WebView from loading the custom-scheme URL itself, and
            // returning false lets it load as usual.
            return true;
        }

        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // An invalid certificate is always rejected by the platform default handling
        super.onReceivedSslError(view, handler, error);

        Context context = mWeakContextReference.get();
        String url = view.getUrl();

        // view.getUrl() gives the page currently shown rather than the failing resource, so alerts
        // are de-duplicated per page. A cleared context means no dialog is shown.
        if (context != null && !mSslErrorUrlList.contains(url)) {
            mSslErrorUrlList.add(url);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                // The Cancel button stops the current page load.
                view.stopLoading();
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @NonNull
    private static Uri convertHashTags(String callbackUrl) {
        String replacedUrl = callbackUrl.replaceAll("#", "?");
        return Uri.parse(replacedUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.d(TAG, "onPageStarted " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.d(TAG, "onPageFinished " + url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.e(TAG, "onReceivedError " + error);

        if (mWebViewProgressListener != null) {
            // The URL reported is the failing request's own URL, which may belong to a subresource
            // rather than to the page.
            mWebViewProgressListener.onWebViewReceivedError(request.getUrl().toString(), error.getErrorCode(), error.getDescription().toString());
        }
    }
    /**
     * Errors reach the listener only if it is set before they occur; setting null turns reporting
     * off.
     */
    void setWebViewProgressListener(PassportWebView.WebViewProgressListener listener) {
        mWebViewProgressListener = listener;
    }
}

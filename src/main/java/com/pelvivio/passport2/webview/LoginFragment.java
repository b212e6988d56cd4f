/*
 * Shows the passport login page in a WebView and reports back through two listeners taken from the
 * fragment's arguments. Page progress and load errors go to the progress listener, and the
 * authorization code from the app redirect goes to the auth listener. newInstance packs the URL
 * and listeners into the argument Bundle, and onViewCreated unpacks them, sets up the WebView
 * clients and loads the URL. The manifest meta-data key appAuthRedirectScheme supplies the prefix
 * that decides which navigation counts as the redirect.
 */
package com.pelvivio.passport2.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvivio.passport2.ManifestReader;
import com.pelvivio.passport2.PassportWebView;
import com.pelvivio.passport2.R;

/**
 * 登录认证的WebView。
 */
public class LoginFragment extends Fragment {
    private static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Bundle keys for the start URL and for the two Serializable listeners.
     */
    private static final String ARG_URL = "web_view.url";
    private static final String ARG_WEB_VIEW_LISTENER = "web_view.progress.listener";
    private static final String ARG_AUTH_LISTENER = "web_view.auth.listener";

    private String mUrl;
    private WebView mWebView;
    private PassportWebView.WebViewProgressListener mWebViewProgressListener;
    private PassportWebView.WebViewAuthListener mAuthListener;
    private AuthRedirectWebViewClient mWebViewClient;

    /**
     * @param url          认证UI初始页面Url
     * @param listener     加载WebView的UI进度的回调监听。
     * @param authListener 登录认证成功后，回调触发的回调监听。
     * @return 返回新增的LoginFragment。
     */
    public static LoginFragment newInstance(String url, PassportWebView.WebViewProgressListener listener, PassportWebView.WebViewAuthListener authListener) {
        LoginFragment loginFragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // A null listener is left out of the Bundle, so getSerializable returns null for it in
        // onViewCreated.
        if (listener != null) {
            args.putSerializable(ARG_WEB_VIEW_LISTENER, listener);
        }

        if (authListener != null) {
            args.putSerializable(ARG_AUTH_LISTENER, authListener);
        }
        loginFragment.setArguments(args);
        return loginFragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * arguments, which is why all input travels in the Bundle.
     */
    public LoginFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_webview_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        // Fallback start URL, used when there are no arguments or the arguments hold no URL.
        mUrl = "https://passport-login.example";

        if (args == null) {
            mWebViewProgressListener = null;
            mAuthListener=null;
        } else {
            mWebViewProgressListener = (PassportWebView.WebViewProgressListener) args.getSerializable(ARG_WEB_VIEW_LISTENER);
            mAuthListener=(PassportWebView.WebViewAuthListener)args.getSerializable(ARG_AUTH_LISTENER);
            String url = args.getString(ARG_URL);
            if (url != null) {
                mUrl=url;
            }
        }
        // 初始化WebView
        mWebView = view.findViewById(R.id.web_view);
        // initWebView runs before the first load, so the redirect client and progress client are
        // in place when that page starts.
        initWebView(mWebView);
        reload();
    }

    /**
     * Reloads the start URL, not the current page. It may only be called after onViewCreated has
     * set mWebView.
     */
    public void reload() {
        reload(mUrl);
    }

    private void reload(String url) {
        mWebView.loadUrl(url);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        // A transparent background lets the layout behind the WebView show through, and the
        // software layer disables hardware acceleration for this view.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        Context context = requireContext();
        // A missing meta-data entry gives null here, and the client turns that into an empty
        // prefix.
        String appAuthRedirectScheme = ManifestReader.getMetaValue(context, "appAuthRedirectScheme");
        mWebViewClient = new AuthRedirectWebViewClient(appAuthRedirectScheme, context,
                new AuthRedirectWebViewClient.AuthRedirectCallback() {
                    @Override
                    public void onAuthRedirectCallback(Uri redirectUri) {
                        // 需要在Manifest文件中添加Scheme协议。
                        String authCode = redirectUri.getQueryParameter("code");
                        if(mAuthListener!=null){
                            mAuthListener.onWebViewAuthCode(authCode);
                        }
                    }
                });
        // The listener is handed to the client before it is attached and before the first load, so
        // errors from that load can reach it.
        mWebViewClient.setWebViewProgressListener(mWebViewProgressListener);
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d(TAG, "setProgress: " + newProgress);

                // WebChromeClient reports progress from 0 to 100, and each value is passed
                // straight to the listener.
                if (mWebViewProgressListener != null) {
                    mWebViewProgressListener.onWebViewProgress(newProgress);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the login page's scripts. Pinch zoom works,
        // while the on-screen zoom buttons stay hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
    }
}

/*
 * Shows one web page in a WebView that fills the screen. onCreate builds the view, turns
 * JavaScript on, sends every link back into the same view and loads the subclass's getUrl(). The
 * lifecycle overrides pass resume, pause and destroy on to the view, and Back walks the view's
 * history first. mWebView is only set in onCreate, so every later override depends on onCreate
 * having run.
 */
package com.fenlero.tc.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A full-screen web page: loads getUrl() with JavaScript on; links inside the page open in the same
 * WebView.
 */
public abstract class BaseWebActivity extends AppCompatActivity {

    /**
     * Created in onCreate and used by each later lifecycle method; subclasses can reach it only
     * after super.onCreate has returned.
     */
    protected WebView mWebView;

    /**
     * Read once, in onCreate, after the view and its client are set up; returning null leaves the
     * page blank instead of failing.
     */
    public abstract String getUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mWebView);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Returning true tells the WebView the host has handled the link, and the loadUrl call
        // just before is what then opens it in this same view.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // getUrl is called after setContentView and the settings, so a subclass's implementation
        // may already touch mWebView.
        String url = getUrl();
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // The view is paused before super.onPause, the reverse of onResume, where it resumes after
        // super.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened inside the WebView before leaving the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy frees the view's resources, so nothing may use mWebView after this point.
        mWebView.destroy();
        super.onDestroy();
    }
}

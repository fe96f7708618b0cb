/*
 * A WebView that switches on JavaScript and DOM storage for every page, forwards the page-finished
 * callback to one optional listener, and ties its resume, pause and teardown to a lifecycle owner
 * it observes. Both constructors meet in the two-argument one, so the settings and the client are
 * always applied together.
 */
package com.valsarix.cus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.common.web.PageFinishListener;

/**
 * A WebView that follows its screen's lifecycle (added with getLifecycle().addObserver) and
 * reports when a page has finished loading. Links open inside the view.
 */
public class RKWebView extends WebView implements LifecycleObserver {
    /**
     * Null until setOnPageFinish is called; the client checks it on every finished page, so a
     * listener set late only hears the pages that finish after it was set.
     */
    private PageFinishListener pageFinishListener;

    public RKWebView(Context context) {
        this(context, null);
    }

    public RKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The default handling runs first, and only then is the listener told.
                super.onPageFinished(view, url);
                if (pageFinishListener != null) {
                    pageFinishListener.onPageFinished();
                }
            }
        });
    }

    public void setOnPageFinish(PageFinishListener pageFinishListener) {
        this.pageFinishListener = pageFinishListener;
    }

    /**
     * The annotation makes the observed owner call this when it resumes; a view that was never
     * added as an observer keeps the plain WebView behaviour.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        super.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        super.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The view is taken out of its parent before destroy, so the layout never holds a
        // destroyed WebView; after this call the instance must not be used again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}

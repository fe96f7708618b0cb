/*
 * Binds the web view layout, whose root LinearLayout carries an id of its own, to a typed binding.
 * inflate builds the tree and passes the root to bind, which casts it and looks up the one
 * RKWebView child by id. The root is exposed twice: through getRoot() and through the public
 * rootView field. A missing web view child ends in a NullPointerException naming its id.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.RKWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Refers to the same LinearLayout instance that getRoot() returns, because bind passes the root
   * for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RKWebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull RKWebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // the web view lookup.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.webView;
      RKWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Both arguments are the same object: one is cast here and the other was cast above.
      return new WebViewBinding((LinearLayout) rootView, rootView_, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

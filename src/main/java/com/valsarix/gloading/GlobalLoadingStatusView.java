/*
 * Provides a white overlay that shows a loading, failed or empty message, or hides itself once
 * content is shown. A caller sets a status code through setStatus, and only the failed status
 * makes the view clickable so a tap runs the retry task from the constructor. An optional
 * StatusBean supplies replacement loading and empty texts, and is used whenever its strings are
 * non-empty. The text view is found once in init, which both constructors call before any status
 * can be set.
 */
package com.valsarix.gloading;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valsarix.R;
import com.valsarix.net_work.bean.StatusBean;

import app.util.NetworkUtils;
import app.util2.StringUtils;

public class GlobalLoadingStatusView extends ConstraintLayout implements View.OnClickListener {

    private TextView mTextView;
    /**
     * May be null, in which case tapping the failed state does nothing.
     */
    private Runnable mRetryTask;
    private StatusBean statusBean = null;

    public GlobalLoadingStatusView(Context context) {
        super(context);
        init(context, null);
    }

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        init(context, retryTask);
    }

    private void init(Context context, Runnable retryTask) {
        // Attaches the inflated layout to this view, so the text child can be looked up directly
        // on this.
        LayoutInflater.from(context).inflate(R.layout.layout_global_loading_status, this, true);
        mTextView = findViewById(R.id.text);
        this.mRetryTask = retryTask;
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

    public void setStatus(int status) {
        // A status outside 1 to 4 skips every case and leaves the view visible, empty and not
        // clickable.
        String message = "";
        boolean visible = true;
        switch (status) {
            case 1: { // loading
                if (statusBean != null && !statusBean.getLoadingStr().isEmpty()) {
                    message = statusBean.getLoadingStr();
                } else {
                    message = StringUtils.getString(R.string.loading_text);
                }
                visible = true;
                break;
            }
            case 2: { // content shown
                visible = false;
                break;
            }
            case 3: { // load failed, click to retry
                message = StringUtils.getString(R.string.no_network_text);
                // With a network available the connection error text replaces the no-network text,
                // so that text appears only when NetworkUtils reports no network.
                message = NetworkUtils.isNetworkAvailable(getContext()) ? StringUtils.getString(R.string.connection_error_text) :
                        message;
                visible = true;
                break;
            }
            case 4: { // empty data
                if (statusBean != null && !statusBean.getEmptyStr().isEmpty()) {
                    message = statusBean.getEmptyStr();
                } else {
                    message = StringUtils.getString(R.string.empty_text);
                }
                visible = true;
                break;
            }
        }
        // Clearing the listener for the other statuses keeps earlier failed-state taps from
        // triggering a retry after loading resumes.
        setOnClickListener(status == 3 ? this : null);
        mTextView.setText(message);
        // GONE rather than INVISIBLE lets content laid out around the overlay take back its space.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStatusBean(StatusBean statusBean) {
        this.statusBean = statusBean;
        if (statusBean != null) {
            statusBean.getVerticalBias();
        }
    }
}

/*
 * Gathers the values HttpManager.init reads to build the client: the base URL, read from a string
 * resource when the object is constructed; one 30-second timeout used for connect, read and write;
 * and the list of network interceptors, which starts with one entry.
 */
package app.base.http;

import com.obs.services.internal.interceptor.RemoveDirtyConnIntercepter;
import com.valsarix.MyApplication;
import com.valsarix.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Settings of the HTTP client: the server address (string resource base_url), timeouts and
 * network interceptors.
 */
public class HttpConfig {
    private final String baseUrl;
    private final long timeoutSeconds = 30;
    private final List<Interceptor> networkInterceptors = new ArrayList<>();

    public HttpConfig() {
        baseUrl = MyApplication.getInstance().getString(R.string.base_url);
        // A connection that failed mid-exchange is not reused.
        networkInterceptors.add(new RemoveDirtyConnIntercepter());
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /**
     * Returns the field itself, so an interceptor added to this list before HttpManager.init runs
     * is installed on the client.
     */
    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }
}

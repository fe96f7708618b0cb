/*
 * jsonBody turns a parameter map into a JSON string with JsonUtils, and bodyFromJson wraps that
 * string in an OkHttp body typed as UTF-8 JSON; apiService simply hands back HttpManager's
 * instance.
 */
package app.util;

import app.base.http.HttpManager;
import app.lib.net.ApiService;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The ApiService built by HttpManager, and JSON request bodies.
 */
public class RequestHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static ApiService apiService() {
        return HttpManager.getApiService();
    }

    public static RequestBody jsonBody(Map<String, ?> params) {
        return bodyFromJson(JsonUtils.toJson(params));
    }

    public static RequestBody bodyFromJson(String json) {
        return RequestBody.create(JSON, json);
    }
}

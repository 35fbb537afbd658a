package com.renvotra.gold.volley;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Base of the app's cloud requests: a method, a URL, a body and a listener, sent through one shared
 * Volley queue. Every outcome, failures included, reaches the listener on the main thread as a
 * Response; a failure carries the status code and body of the server's answer when there was one.
 */
public class BasicRequest {

    /**
     * Volley's method numbers (0 GET, 1 POST, 3 DELETE, 7 PATCH).
     */
    public interface Method extends Request.Method {
    }

    public interface ResponseListener {
        void onResponse(Response response);
    }

    public static class Response {
        public boolean success;
        public int statusCode;
        public String data;
        public Map<String, String> headers;
        public String url;
        public String postBody;
        // The server's "Result-Code" header, -1 when it sends none.
        public int resultCode;
        // The failure text of the request, null when it has none.
        public String message;

        public boolean isSuccess() {
            return success;
        }

        /**
         * Header names are matched without regard to case; a missing header gives null.
         */
        public String getHeader(String name) {
            if (headers != null && name != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (name.equalsIgnoreCase(header.getKey())) {
                        return header.getValue();
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return data;
        }
    }

    static final int RESULT_FAILURE = 0;
    static final int RESULT_SUCCESS = 1;

    static RequestQueue sRequestQueue;

    protected int mRequestType;
    protected String mUrl;
    protected String mPostBody;
    protected int timeout = 10000;
    ResponseListener mResponseListener;
    Object mTag;

    public BasicRequest(int requestType, String url, String postBody, ResponseListener responseListener) {
        mRequestType = requestType;
        mUrl = url;
        mPostBody = postBody;
        mResponseListener = responseListener;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Replaces the scheme and host of the URL and keeps its path and query, so
     * "https://a.example/v5/site?" with "b.example:8080" becomes "b.example:8080/v5/site?".
     */
    public void setBaseUrl(String baseUrl) {
        if (baseUrl == null || mUrl == null) {
            return;
        }
        int hostStart = mUrl.indexOf("://");
        int pathStart = mUrl.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        String path = pathStart < 0 ? "" : mUrl.substring(pathStart);
        while (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        mUrl = baseUrl + path;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public ResponseListener getResponseListener() {
        return mResponseListener;
    }

    public void setResponseListener(ResponseListener responseListener) {
        mResponseListener = responseListener;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    /**
     * A new empty object that subclasses fill with their fields.
     */
    public JSONObject getJSONBody() {
        return new JSONObject();
    }

    public byte[] getBody() {
        return mPostBody != null ? mPostBody.getBytes(Charset.forName("UTF-8")) : null;
    }

    /**
     * A new Volley request for this one, with no retry and no cache.
     */
    public Request<NetworkResponse> getRequest() {
        Request<NetworkResponse> request = new Request<NetworkResponse>(mRequestType, mUrl, error -> onError(error)) {
            @Override
            protected com.android.volley.Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                return com.android.volley.Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(NetworkResponse response) {
                BasicRequest.this.deliverResponse(RESULT_SUCCESS, bodyOf(response), response.headers, response.statusCode, null);
            }

            @Override
            public Map<String, String> getHeaders() {
                return BasicRequest.this.getHeaders();
            }

            @Override
            public byte[] getBody() {
                return BasicRequest.this.getBody();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f));
        request.setShouldCache(false);
        request.setTag(mTag);
        return request;
    }

    public void execute(Context context) {
        getRequestQueue(context).add(getRequest());
    }

    protected void deliverResponse(int result, String data, Map<String, String> headers, int statusCode, VolleyError error) {
        if (error != null) {
            Timber.e(error, "%s failed with status %d", mUrl, statusCode);
        }
        if (mResponseListener != null) {
            Response response = new Response();
            response.success = result == RESULT_SUCCESS;
            response.data = data;
            response.headers = headers;
            response.statusCode = statusCode;
            response.url = mUrl;
            response.postBody = mPostBody;
            response.resultCode = com.renvotra.gold.UtilsKt.getInt(response.getHeader("Result-Code"), -1);
            response.message = error != null ? error.getMessage() : null;
            mResponseListener.onResponse(response);
        }
    }

    void onError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        deliverResponse(RESULT_FAILURE, bodyOf(response), response != null ? response.headers : null, response != null ? response.statusCode : 0, error);
    }

    static String bodyOf(NetworkResponse response) {
        if (response == null || response.data == null) {
            return null;
        }
        return new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
    }

    static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }
}

/*
 * A Volley request that decodes the whole response body as a string and hands it to the listener
 * given at construction; errors go to the error listener passed to the superclass.
 */
package com.renvotra.gold.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class CheckTokenActive extends Request {

    private Response.Listener<Object> stringListener;
    public CheckTokenActive(int method, String mUrl, Response.Listener<Object> listener, Response.ErrorListener errorListener) {
        super(method, mUrl, errorListener);
        stringListener=listener;
    }
    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        // new String(byte[]) uses the platform default charset, not any charset named in the
        // response headers.
        return Response.success(new String(response.data), HttpHeaderParser.parseCacheHeaders(response));
    }
    @Override
    protected void deliverResponse(Object response) {
        stringListener.onResponse(response);
    }


    /**
     * Orders requests in the queue by priority, then by sequence.
     */
    @Override
    public int compareTo(Object o) {
        return super.compareTo((Request) o);
    }
}

/*
 * A Volley HurlStack that sends the body of a DELETE request. Any other request, or a DELETE
 * without a body, goes to the default stack. A DELETE with a body goes through a connection built
 * here with the request's headers, timeout and content type. The answer's status, headers and body
 * stream come back as a Volley HttpResponse.
 */
package com.renvotra.gold.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default stack, except that a DELETE with a body sends that body (Volley's own stack drops
 * it), as the module unregister call needs.
 */
public class PdxHurlStack extends HurlStack {

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        if (request.getMethod() != Request.Method.DELETE || body == null) {
            return super.executeRequest(request, additionalHeaders);
        }

        HttpURLConnection connection = createConnection(new URL(request.getUrl()));
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setRequestMethod("DELETE");

        // The request's own headers are added after the extra ones, so its value wins when both
        // set the same header.
        Map<String, String> headers = new HashMap<>(additionalHeaders);
        headers.putAll(request.getHeaders());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // The content type is set only when no header already gave one, so a request's own
        // Content-Type is kept.
        if (connection.getRequestProperty("Content-Type") == null) {
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
        }

        try {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }

            int statusCode = connection.getResponseCode();
            List<Header> responseHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        responseHeaders.add(new Header(header.getKey(), value));
                    }
                }
            }
            // For a status of 400 or more, the body is read from the error stream, because the
            // input stream throws on such answers.
            InputStream content = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(statusCode, responseHeaders, connection.getContentLength(), content);
        } catch (IOException e) {
            // The connection is closed only on failure. On success it stays open while Volley
            // reads the content stream.
            connection.disconnect();
            throw e;
        }
    }
}

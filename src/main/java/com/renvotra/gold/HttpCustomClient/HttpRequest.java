package com.renvotra.gold.HttpCustomClient;

import java.net.URL;

/**
 * A plain HTTP request: its URL and the method name each subclass sets.
 */
public abstract class HttpRequest {

    protected URL url;
    protected String method;

    public HttpRequest(URL url) {
        this.url = url;
    }
}

/*
 * Builds a GET request on top of HttpRequest, from either a URL object or a string parsed into
 * one.
 */
package com.renvotra.gold.HttpCustomClient;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpGet extends HttpRequest {

    public HttpGet(URL url){
        super(url);
        this.method = "GET";
    }

    public HttpGet(String url) throws MalformedURLException{
        super(new URL(url));
        this.method = "GET";
    }
}

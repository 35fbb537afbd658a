package com.renvotra.gold.HttpCustomClient;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Uses the POST body handling; the method name replaces the "POST" that super() stores.
 */
public class HttpPatch extends HttpPost {

    /**
     * Constructor HttpPatch with String UrlPath
     * @param urlPath- the request UrlPath
     * @throws MalformedURLException
     */
    public HttpPatch(String urlPath) throws MalformedURLException {
        super(urlPath);
        this.method = "PATCH";
    }

    /**
     * Constructor HttpPatch with URL
     * @param url- the request url
     **/
    public HttpPatch(URL url) {
        super(url);
        this.method = "PATCH";
    }
}

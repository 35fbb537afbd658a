package com.renvotra.gold.HttpCustomClient;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Uses the POST body handling and changes only the method name, which is set after super() has
 * stored "POST".
 */
public class HttpDelete extends HttpPost {

    /**
     * Constructor HttpDelete with String UrlPath
     * @param urlPath- the request UrlPath
     * @throws MalformedURLException
     */
    public HttpDelete(String urlPath) throws MalformedURLException {
        super(urlPath);
        this.method = "DELETE";
    }

    /**
     * Constructor HttpDelete with URL
     * @param url- the request url
     **/
    public HttpDelete(URL url) {
        super(url);
        this.method = "DELETE";
    }
}

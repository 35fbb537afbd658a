/*
 * Models a request that carries a body, kept either as a String or as a byte array, on top of the
 * URL and method inherited from HttpRequest. The DELETE and PATCH requests reuse it by changing
 * only the method string.
 */
package com.renvotra.gold.HttpCustomClient;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpPost extends HttpRequest {

   protected String bodyForPost;
   /**
    * True only when the byte overload of setBodyForPost was called last, and false otherwise.
    * Neither setter clears the other body field, so callers should check needToBeBytes() before
    * choosing a getter.
    */
   private boolean needToBeBytes;
   protected byte[] bodyArrayForPost;


    /**
     * Constructor HttpPost with URL UrlPath
     *
     * @param url- the request url
     **/
    public HttpPost(URL url) {
        super(url);
        this.method = "POST";
    }

    /**
     * Constructor HttpPost with String UrlPath
     *
     * @param urlPath- the request UrlPath
     * @throws MalformedURLException
     */
    public HttpPost(String urlPath) throws MalformedURLException {
        super(new URL(urlPath));
        this.method = "POST";
    }

    public String getBodyForPost() {
        return bodyForPost;
    }

    public void setBodyForPost(String bodyForPost) {
        this.bodyForPost = bodyForPost;
        needToBeBytes = false;
    }

    public void setBodyForPost(byte[] bodyForPost) {
        this.bodyArrayForPost = bodyForPost;
        needToBeBytes = true;
    }

    public boolean needToBeBytes() {
        return needToBeBytes;
    }

    public byte[] getBodyArrayForPost() {
        return bodyArrayForPost;
    }

    public URL getUrl() {
        return url;
    }

    public void setUrl(URL url) {
        this.url = url;
    }
}

/*
 * Builds a GET request for a billing client token, with the site name and email URL-encoded as
 * UTF-8 and the device id appended; an exception while building the URL is only printed.
 */
package com.renvotra.gold.volley;

import com.renvotra.ApplicationController;
import com.renvotra.neware.model.SwanInfo;

import java.net.URLEncoder;

public class SwanGetBillingClientToken extends BasicRequest
{
	public SwanGetBillingClientToken(String siteName, String email, ResponseListener listener)
	{
		super(Method.GET, null, null, listener);
		try {
			mUrl = SwanInfo.getV5BaseUrl() + "billing/client_token?siteName="+ URLEncoder.encode(siteName,"UTF-8") +"&email="+(email != null ? URLEncoder.encode(email,"UTF-8") : email)+"&deviceid="+ApplicationController.getInstance().getDeviceID();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

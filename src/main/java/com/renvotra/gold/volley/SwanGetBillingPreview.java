/*
 * Posts a JSON billing preview for a site, email, plan and customer id, building the body when the
 * request is sent.
 */
package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONObject;

public class SwanGetBillingPreview extends BasicRequest
{
	String mSiteId, mSiteEmail, mPlan, mCustomerId;

	public SwanGetBillingPreview(String siteId, String siteEmail, String plan, String customerId, ResponseListener listener)
	{
		super(Method.POST, SwanInfo.getV5BaseUrl() + "billing/preview", null, listener);
		mSiteId = siteId;
		mSiteEmail = siteEmail;
		mPlan = plan;
		mCustomerId = customerId;
	}

	@Override
	public JSONObject getJSONBody()
	{
		JSONObject json = super.getJSONBody();
		try
		{
			// Null fields are sent as empty strings; an exception while adding them leaves the
			// body partly filled.
			json.put("email", (mSiteEmail != null) ? mSiteEmail : "");
			json.put("sitename", (mSiteId != null) ? mSiteId : "");
			json.put("plan", (mPlan != null) ? mPlan : "");
			json.put("customerid", (mCustomerId != null) ? mCustomerId : "");
		}
		catch (Exception e)
		{
		}

		return json;
	}

	@Override
	public byte[] getBody()
	{
		// The body is rebuilt from getJSONBody on each getBody call, before the superclass encodes
		// mPostBody.
		mPostBody = getJSONBody().toString();

		return super.getBody();
	}


	@Override
	public Map<String, String> getHeaders()
	{
		Map<String, String> headers = super.getHeaders();
		headers.put("Content-Type", "application/json");

		return headers;
	}
}

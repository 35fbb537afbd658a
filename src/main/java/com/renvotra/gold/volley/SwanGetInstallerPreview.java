/*
 * Posts a panel-unlock billing preview for a customer and a list of panel serial numbers, building
 * the JSON body when the request is sent.
 */
package com.renvotra.gold.volley;

import com.renvotra.gold.Models.PreviewPlanRequest;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwanGetInstallerPreview extends BasicRequest
{
	PreviewPlanRequest mPreviewDetails;

	public SwanGetInstallerPreview(PreviewPlanRequest previewDetails, ResponseListener listener)
	{
		super(Method.POST, SwanInfo.getV5BaseUrl() + "billing/preview/", null, listener);
		mPreviewDetails = previewDetails;
	}


	@Override
	public JSONObject getJSONBody()
	{
		JSONObject json = super.getJSONBody();

		// With no preview details the body is just the superclass JSON; otherwise the plan is
		// always panel_unlock and the serials go in as a JSON array, and an exception leaves the
		// body partly filled.
		if (mPreviewDetails != null){
			try
			{
				json.put("customerid", mPreviewDetails.getCustomerid());
				json.put("plan", "panel_unlock");
				json.put("panels_sn", new JSONArray(mPreviewDetails.getPanels_sn()));
			}
			catch (Exception e)
			{
			}
		}

		return json;
	}

	@Override
	public byte[] getBody()
	{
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

/*
 * Requests on the v5 site path that can skip the network. Each builder sets mIsValidRequest, and
 * execute sends only when it is true. Otherwise execute calls deliverResponse directly with a 200
 * status and no data. Builders may also switch the type, set a JSON body, or add a Token header
 * that getHeaders merges into the base headers.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class SwanV5Site extends BasicRequest {
	/**
	 * Extra headers, set only when a builder receives a non-empty serial number.
	 */
	HashMap<String,String> mCustomHeaders;
	/**
	 * Gate read by execute; it starts false for the listener-only constructor.
	 */
	boolean mIsValidRequest = false;

	public SwanV5Site(ResponseListener responseListener) {
		// The base URL already ends in "?", so requestForSites appends parameters that each start
		// with "&".
		super(0, SwanInfo.getNewServerURL()+"/v5/site?", null, responseListener);
	}

	public SwanV5Site(String siteUrl, ResponseListener responseListener) {
		this(responseListener);
		setBaseUrl(siteUrl);
		mIsValidRequest = true;
	}

	public SwanV5Site requestForSites(List<SitesFromDbModel> sites) {
		if (sites != null) {
			for (SitesFromDbModel site : sites) {
				try {
					if (mUrl != null) {
						if(!mUrl.toLowerCase().startsWith("http://") && !mUrl.toLowerCase().startsWith("https://")){
							mUrl = "http://"+mUrl;
						}
						if(!mUrl.contains("?")){
							mUrl += "?";
						}

						if(!site.isStaticIpOnlySite()) {
							mUrl += "&name=" + URLEncoder.encode(site.getSiteUserId(), "UTF-8") +
									"&email=" + Uri.encode(site.getSiteEmailId(), "@") +
									"&";
							mIsValidRequest = true;
						}
					}
				} catch (Exception e) {
					// A site that throws is logged and the loop moves on to the next.
					Timber.e(e.getMessage());
				}
			}
		}
		return this;
	}

	public SwanV5Site requestForDummySite() {
		// Replaces the whole URL, discarding any site URL or parameters set before.
		mUrl = SwanInfo.getNewServerURL() + "/v5/site?name=test&email=test@test.com";
		mIsValidRequest = true;
		return this;
	}

	public SwanV5Site requestChangePanel(SitesFromDbModel sitesFromDbModel, String serial) {
		// A null model yields an empty name and email, which leaves the request invalid, so
		// execute delivers without sending.
		return requestChangePanel(sitesFromDbModel != null ? sitesFromDbModel.getSiteUserId() : "", sitesFromDbModel != null ? sitesFromDbModel.getSiteEmailId() : "", serial);
	}

	public SwanV5Site requestChangePanel(String siteName, String email, String serial) {
		mRequestType = 7;
		try {
			JSONObject object = new JSONObject();
			object.put("email", email);
			object.put("siteName", siteName);
			object.put("panelSerial", serial);
			mPostBody = object.toString();
			mIsValidRequest = !TextUtils.isEmpty(siteName) && !TextUtils.isEmpty(email);
		} catch (Exception e) {

		}
		return this;
	}

	public SwanV5Site requestRegisterCameras(String serialNumber, String json) {
		mRequestType = 1;
		mPostBody = json ;
		mIsValidRequest = true;

		if(!TextUtils.isEmpty(serialNumber)) {
			mCustomHeaders = new HashMap<String, String>();
			// Without a serial no Token header is set, but the request is still valid.
			mCustomHeaders.put("Token", serialNumber);
		}

		return this;
	}

	public SwanV5Site requestEditSiteName(String serialNumber, String siteName, String siteNameNew, String siteEmail) {
		mRequestType = 7;
		if(!TextUtils.isEmpty(serialNumber)) {
			mCustomHeaders = new HashMap<String, String>();
			mCustomHeaders.put("Token", serialNumber);
		}

		try {
			JSONObject object = new JSONObject();
			object.put("siteName", siteName);
			object.put("siteNameNew", siteNameNew);
			object.put("email", siteEmail);
			mPostBody = object.toString();
			// The old name, new name and email must all be non-empty for the request to be sent.
			mIsValidRequest = !TextUtils.isEmpty(siteName) && !TextUtils.isEmpty(siteNameNew) && !TextUtils.isEmpty(siteEmail);
		} catch (Exception e) {

		}

		return this;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = super.getHeaders();

		if(mCustomHeaders != null) {
			// putAll overwrites any base header that has the same name.
			headers.putAll(mCustomHeaders);
		}

		return headers;
	}

	@Override
	public void execute(Context context) {
		if(mIsValidRequest) {
			super.execute(context);
		} else {
			deliverResponse(1, null, null, 200, null);
		}
	}
}

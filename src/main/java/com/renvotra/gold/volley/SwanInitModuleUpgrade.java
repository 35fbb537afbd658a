/*
 * Posts a request to start a module upgrade, sending the target version, module password, xor
 * address and MAC address as a JSON body.
 */
package com.renvotra.gold.volley;

import com.renvotra.gold.Models.ModuleVersion;
import com.renvotra.gold.UtilsKt;

import java.util.Map;

import org.json.JSONObject;

public class SwanInitModuleUpgrade extends BasicRequest
{
	ModuleVersion mModuleVersion;
	String mXorAddress, mMacAddress, mModulePassword;

	public SwanInitModuleUpgrade(String xorAddr, String macAddress, String modulePassword, ModuleVersion version, BasicRequest.ResponseListener listener)
	{
		super(Method.POST, "https://firmware.service.example/v1/initiate_upgrade", null, listener);


		this.mXorAddress = xorAddr;
		this.mMacAddress = macAddress;
		this.mModulePassword = modulePassword;
		this.mModuleVersion = version;

		// The body is serialized here, after the fields are assigned, because getJSONBody reads
		// them.
		mPostBody = getJSONBody().toString();
	}

	@Override
	public JSONObject getJSONBody()
	{
		JSONObject json = super.getJSONBody();
		try
		{
			JSONObject versionJSON = new JSONObject();

			// A missing version is sent as an empty object and null strings pass through
			// UtilsKt.getNotNull; an exception leaves the body partly filled.
			if(mModuleVersion != null)
				versionJSON = mModuleVersion.toJSON();

			json.put("version", versionJSON);
			json.put("module_password", UtilsKt.getNotNull(mModulePassword));
			json.put("xoraddr", UtilsKt.getNotNull(mXorAddress));
			json.put("mac", UtilsKt.getNotNull(mMacAddress));
		}
		catch (Exception e)
		{
		}

		return json;
	}

	@Override
	public Map<String, String> getHeaders()
	{
		Map<String, String> headers = super.getHeaders();
		headers.put("Content-Type", "application/json");

		return headers;
	}
}

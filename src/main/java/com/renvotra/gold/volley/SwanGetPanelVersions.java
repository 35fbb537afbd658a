/*
 * Builds a GET request for firmware versions of the given panel type, placed in the path.
 */
package com.renvotra.gold.volley;

public class SwanGetPanelVersions extends BasicRequest
{
	public SwanGetPanelVersions(String panelType, ResponseListener listener)
	{
		super(Method.GET, "https://firmware.service.example/versions/panel/" + panelType, null, listener);
	}
}

/*
 * Builds a GET request for one module's upgrade status, keyed by its serial in the path.
 */
package com.renvotra.gold.volley;

public class SwanGetModuleUpdateStatus extends BasicRequest
{
	public SwanGetModuleUpdateStatus(String serial, ResponseListener listener)
	{
		super(Method.GET, "https://firmware.service.example/" + serial, null, listener);
	}
}

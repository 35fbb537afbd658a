/*
 * Builds a GET request for billing plans, URL-encoding the customer name and email as UTF-8 and
 * appending the customer id unencoded; exceptions are only printed.
 */
package com.renvotra.gold.volley;

import com.renvotra.neware.model.SwanInfo;

import java.net.URLEncoder;

public class SwanGetBillingPlans extends BasicRequest
{
	public SwanGetBillingPlans(String customerName, String email, String customerID, ResponseListener listener)
	{
		super(Method.GET, null, null, listener);
		try {
			mUrl = SwanInfo.getV5BaseUrl()+  "billing/plans?name=" +URLEncoder.encode(customerName,"UTF-8")+ "&email=" + (email != null ? URLEncoder.encode(email,"UTF-8") : email)+"&cpsn="+customerID;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

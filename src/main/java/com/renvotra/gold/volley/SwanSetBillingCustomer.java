/*
 * Builds a POST to the billing customer endpoint that registers billing details for a site. The
 * site and the details are kept as fields. The JSON body is produced in getJSONBody, which getBody
 * calls each time to refresh mPostBody, so edits made to the held details object before the body
 * is read are included. Each optional text field falls back to an empty string instead of being
 * left out.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONObject;

public class SwanSetBillingCustomer extends BasicRequest {

    SitesFromDbModel mSite;
    ClientBillingDetails mClientDetails;

    public SwanSetBillingCustomer(SitesFromDbModel site, ClientBillingDetails clientDetails, ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getV5BaseUrl() + "billing/customer", null, listener);
        mSite = site;
        mClientDetails = clientDetails;
    }

    @Override
    public JSONObject getJSONBody() {
        JSONObject object = super.getJSONBody();
        // If either the site or the details is null, no customer fields are added and only the
        // base body is sent.
        if (mClientDetails != null && mSite != null) {
            try {
                // Email and site name come from the site, which ties the customer record to that
                // site.
                object.put("email", mSite.getSiteEmailId() != null ? mSite.getSiteEmailId() : "");
                object.put("sitename", mSite.getSiteUserId() != null ? mSite.getSiteUserId() : "");
                // The boolean flag picks one of two fixed strings: true gives Company and false
                // gives Individual.
                object.put("type", mClientDetails.isCompany ? "Company" : "Individual");
                // Only the country code is sent, and a null country becomes an empty string.
                object.put("country", mClientDetails.country != null ? mClientDetails.country.getCode() : "");
                object.put("companyname", mClientDetails.companyName != null ? mClientDetails.companyName : "");
                object.put("vatnumber", mClientDetails.vatNumber != null ? mClientDetails.vatNumber : "");
                object.put("firstname", mClientDetails.firstName != null ? mClientDetails.firstName : "");
                object.put("lastname", mClientDetails.lastName != null ? mClientDetails.lastName : "");
                object.put("address1", mClientDetails.address1 != null ? mClientDetails.address1 : "");
                object.put("address2", mClientDetails.address2 != null ? mClientDetails.address2 : "");
                object.put("city", mClientDetails.city != null ? mClientDetails.city : "");
                object.put("zip_code", mClientDetails.zipCode != null ? mClientDetails.zipCode : "");
            } catch (Exception e) {
            }
        }
        return object;
    }

    @Override
    public byte[] getBody() {
        mPostBody = getJSONBody().toString();
        return super.getBody();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }
}

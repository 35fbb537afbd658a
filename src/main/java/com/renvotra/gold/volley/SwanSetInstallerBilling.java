/*
 * Builds a POST that registers billing details for an installer identified by email, not by a
 * site. It follows the site billing request: getBody regenerates mPostBody from getJSONBody on
 * each call, and missing optional fields are sent as empty strings. The URL here ends with a slash
 * after customer, which the site variant's URL does not have.
 */
package com.renvotra.gold.volley;

import com.android.volley.Request;
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails;
import com.renvotra.neware.model.SwanInfo;

import java.util.Map;

import org.json.JSONObject;

public class SwanSetInstallerBilling extends BasicRequest {

    ClientBillingDetails mClientDetails;
    String mEmail;

    public SwanSetInstallerBilling(String installerEmail, ClientBillingDetails clientDetails, ResponseListener listener) {
        super(Request.Method.POST, SwanInfo.getV5BaseUrl() + "billing/customer/", null, listener);
        mEmail = installerEmail;
        mClientDetails = clientDetails;
    }

    @Override
    public JSONObject getJSONBody() {
        JSONObject object = super.getJSONBody();
        // A null email or null details skips every field, leaving only the base body.
        if (mClientDetails != null && mEmail != null) {
            try {
                // The email needs no default because the guard above has already checked it is
                // non-null.
                object.put("email", mEmail );
                object.put("type", mClientDetails.isCompany ? "Company" : "Individual");
                object.put("country", mClientDetails.country != null ? mClientDetails.country.getCode() : "");
                object.put("companyname", mClientDetails.companyName != null ? mClientDetails.companyName : "");
                // The VAT number goes under the key vat here, while the site billing request uses
                // vatnumber.
                object.put("vat", mClientDetails.vatNumber != null ? mClientDetails.vatNumber : "");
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

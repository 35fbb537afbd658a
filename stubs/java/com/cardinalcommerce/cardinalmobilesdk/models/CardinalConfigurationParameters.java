// Stand-in for the Cardinal Mobile SDK (not served): the settings Braintree's 3-D Secure client hands to configure().
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;

import org.json.JSONArray;

/**
 * Only setters exist. Nothing reads these fields, so none of these settings takes effect in this
 * stub, unlike the SDK.
 */
public final class CardinalConfigurationParameters {
    private CardinalEnvironment environment;
    private int requestTimeout;
    private boolean enableDFSync;
    private CardinalUiType uiType;
    private JSONArray renderType;

    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void setEnableDFSync(boolean enableDFSync) {
        this.enableDFSync = enableDFSync;
    }

    public void setUiType(CardinalUiType uiType) {
        this.uiType = uiType;
    }

    public void setRenderType(JSONArray renderType) {
        this.renderType = renderType;
    }
}

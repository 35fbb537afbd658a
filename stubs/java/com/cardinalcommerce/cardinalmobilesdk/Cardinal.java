// Stand-in for the Cardinal Mobile SDK (not served; the 3-D Secure service of a payment SDK): the members that
// Braintree's 3-D Secure client calls. No card is authenticated and no payment is made: setup and each challenge
// end with an error, so a purchase that needs 3-D Secure stays unpaid.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public final class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();
    private static final String UNAVAILABLE = "3-D Secure authentication is not available";
    private CardinalConfigurationParameters parameters;

    private Cardinal() {
    }

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    /** Sets up a session for the JWT: none can be had here, so the service is told setup failed. */
    public void init(String jwt, CardinalInitService service) {
        service.onValidated(new ValidateResponse(CardinalActionCode.ERROR, UNAVAILABLE), null);
    }

    /** Shows the card issuer's challenge: none can be shown here, so the receiver gets an error. */
    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.ERROR, UNAVAILABLE), null);
    }
}

// Stand-in for the Cardinal Mobile SDK (not served): the challenge screens Braintree's 3-D Secure client allows.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalUiType {
    NATIVE, HTML, BOTH
}

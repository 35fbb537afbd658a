// Stand-in for the Cardinal Mobile SDK (not served): the challenge kinds Braintree's 3-D Secure client allows.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalRenderType {
    OTP, SINGLE_SELECT, MULTI_SELECT, OOB, HTML
}

// Stand-in for the Cardinal Mobile SDK (not served): the environments Braintree's 3-D Secure client picks from.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment {
    STAGING, PRODUCTION
}

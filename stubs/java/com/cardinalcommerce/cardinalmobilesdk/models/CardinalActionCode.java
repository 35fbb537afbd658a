// Stand-in for the Cardinal Mobile SDK (not served): how a setup or a challenge ended.
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode {
    SUCCESS, NOACTION, FAILURE, ERROR, CANCEL, TIMEOUT
}

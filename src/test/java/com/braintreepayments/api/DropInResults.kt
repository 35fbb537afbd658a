package com.braintreepayments.api

import org.json.JSONObject

/** What Braintree's Drop-in hands back once a buyer has entered a card (its own screens and gateway don't run here). */
object DropInResults {
    fun card(): DropInResult = DropInResult().apply {
        setPaymentMethodNonce(CardNonce.fromJSON(JSONObject(
            """{"nonce":"fake-valid-nonce","details":{"cardType":"Visa","lastTwo":"11","lastFour":"1111"},"description":"ending in 11","isDefault":false}""")))
        setDeviceData("""{"correlation_id":"device"}""")
    }
}

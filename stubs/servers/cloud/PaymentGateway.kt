// Stand-in for the payment gateway (a payment service) that Braintree's Drop-in talks to, on the cloud stand-in's
// plain HTTP server (port 80; stubs/hosts maps HOST here): the client token the cloud hands the app, the merchant
// configuration that token points at (card types, the client API URL, no 3-D Secure, as a merchant without it) and
// card tokenization, which gives a nonce for the card typed. It takes no payment: the cloud's purchase call decides
// that (unpaid unless a test calls acceptPayments). Plain HTTP, as the library trusts only its own pinned roots on
// HTTPS.
package cloud

import com.google.gson.JsonArray
import java.util.Base64
import java.util.UUID

object PaymentGateway {
    const val HOST = "api.payment-gateway.example"
    private const val MERCHANT = "standinmerchant"
    private const val CLIENT_API = "http://$HOST/merchants/$MERCHANT/client_api"

    /** The authorization fingerprints of the client tokens handed out; the gateway answers no other. */
    private val fingerprints: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    /** A client token as Braintree 4 reads it: base64 of the JSON that names the configuration URL and the fingerprint. */
    fun clientToken(): String {
        val fingerprint = UUID.randomUUID().toString().replace("-", "") + "|merchant_id=$MERCHANT"
        fingerprints += fingerprint
        val token = jsonOf("version" to 2, "authorizationFingerprint" to fingerprint, "configUrl" to "$CLIENT_API/v1/configuration")
        return Base64.getEncoder().encodeToString(token.toString().toByteArray())
    }

    fun answer(call: Call): Reply? {
        val fingerprint = if (call.method == "GET") call.param("authorizationFingerprint") else call.json().string("authorizationFingerprint")
        if (fingerprint !in fingerprints) return Reply.json(401, jsonOf("error" to jsonOf("message" to "Authorization fingerprint is invalid")))
        return when (call.path.removePrefix("/merchants/$MERCHANT/client_api/")) {
            "v1/configuration" -> Reply.json(jsonOf("clientApiUrl" to CLIENT_API, "environment" to "sandbox", "merchantId" to MERCHANT,
                "challenges" to listOf("cvv"), "threeDSecureEnabled" to false, "paypalEnabled" to false,
                "creditCards" to jsonOf("supportedCardTypes" to listOf("Visa", "MasterCard", "American Express", "Discover"), "collectDeviceData" to false)))
            // no card is kept for a customer
            "v1/payment_methods" -> Reply.json(jsonOf("paymentMethods" to JsonArray()))
            "v1/payment_methods/credit_cards" -> {
                val card = call.json().getAsJsonObject("creditCard") ?: return Reply.json(422, jsonOf("error" to jsonOf("message" to "Credit card is required")))
                val number = card.string("number").orEmpty().filter(Char::isDigit)
                val type = cardType(number)
                Reply.json(201, jsonOf("creditCards" to JsonArray().apply {
                    add(jsonOf("type" to "CreditCard", "nonce" to UUID.randomUUID().toString(), "description" to "ending in ${number.takeLast(2)}",
                        "default" to false, "details" to jsonOf("cardType" to type, "lastTwo" to number.takeLast(2), "lastFour" to number.takeLast(4),
                            "bin" to number.take(6), "expirationMonth" to card.string("expirationMonth"), "expirationYear" to card.string("expirationYear"),
                            "cardholderName" to card.string("cardholderName"))))
                }))
            }
            else -> null
        }
    }

    /** The card's brand by its number's first digits. */
    private fun cardType(number: String): String {
        val two = number.take(2).toIntOrNull() ?: 0
        val four = number.take(4).toIntOrNull() ?: 0
        return when {
            two == 34 || two == 37 -> "American Express"
            number.startsWith("4") -> "Visa"
            two in 51..55 || four in 2221..2720 -> "MasterCard"
            four == 6011 || two == 65 || number.take(3).toIntOrNull() in 644..649 -> "Discover"
            else -> "Unknown"
        }
    }
}

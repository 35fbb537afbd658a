/*
 * Checks a VAT number against the public checkVatService SOAP endpoint. The constructor fills a
 * checkVat envelope with the escaped country code and number, and getHeaders marks the body as
 * UTF-8 XML. The nested VatValidationResponse pulls name, address and validity out of the reply
 * text with regular expressions, not an XML parser.
 */
package com.renvotra.gold.volley;

import com.renvotra.gold.UtilsKt;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VatValidationRequest extends BasicRequest {

    String mCountryCode;
    String mVatNumber;

    public VatValidationRequest(String countryCode, String vatNumber, ResponseListener responseListener) {
        super(1, "http://ec.europa.eu/taxation_customs/vies/services/checkVatService", null, responseListener);
        this.mCountryCode = countryCode;
        this.mVatNumber = vatNumber;
        this.mPostBody = UtilsKt.stringFormat("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:ns0=\"urn:ec.europa.eu:taxud:vies:services:checkVat:types\" xmlns:ns1=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"><SOAP-ENV:Header/><ns1:Body><ns0:checkVat><ns0:countryCode>%s</ns0:countryCode><ns0:vatNumber>%s</ns0:vatNumber></ns0:checkVat></ns1:Body></SOAP-ENV:Envelope>", escapeXml(mCountryCode), escapeXml(mVatNumber));
    }

    // Escapes XML special characters so user input can't alter the SOAP envelope
    private static String escapeXml(String value) {
        if(value == null) {
            // A null value is passed on to UtilsKt.stringFormat as null.
            return null;
        }
        // "&" must be replaced first; otherwise "<" would become "&lt;" and then "&amp;lt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("Content-Type", "text/xml; charset=utf-8");
        return headers;
    }

    /**
     * Fields keep their defaults, valid false and name and address null, for null data or a tag
     * that is not found.
     */
    public static class VatValidationResponse  {
        public boolean valid;
        public String name;
        public String address;

        public static VatValidationResponse fromData(String data) {
            VatValidationResponse value = new VatValidationResponse();

            if(data != null) {

                // "." does not match line terminators, so removing them lets (.+) capture a value
                // split across lines. The MULTILINE flag below only affects ^ and $.
                data = data.replaceAll("\n", "").replaceAll("\r", "");

                // The prefix class matches any run of letters, digits, '+' or ':', so both <name>
                // and <ns2:name> match. The capture is greedy and runs to the last matching
                // closing tag.
                Pattern pattern = Pattern.compile("<" + "[[a-zA-Z0-9]+:]*" + "name>" + "(.+)" + "<\\/" + "[[a-zA-Z0-9]+:]*" + "name>", Pattern.MULTILINE);
                Matcher matcher = pattern.matcher(data);

                if(matcher.find()) {
                    value.name = matcher.group(1);
                }

                pattern = Pattern.compile("<" + "[[a-zA-Z0-9]+:]*" + "address>" + "(.+)" + "<\\/" + "[[a-zA-Z0-9]+:]*" + "address>", Pattern.MULTILINE);
                matcher = pattern.matcher(data);
                if(matcher.find()) {
                    value.address = matcher.group(1);
                }

                pattern = Pattern.compile("<" + "[[a-zA-Z0-9]+:]*" + "valid>" + "(.+)" + "<\\/" + "[[a-zA-Z0-9]+:]*" + "valid>", Pattern.MULTILINE);
                matcher = pattern.matcher(data);
                if(matcher.find()) {
                    // Any text other than "true" in any letter case, e.g. "false", leaves valid
                    // false.
                    value.valid = "true".equalsIgnoreCase(matcher.group(1));
                }
            }

            return value;
        }
    }
}

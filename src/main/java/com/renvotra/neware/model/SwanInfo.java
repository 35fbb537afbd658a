/*
 * Holds process-wide server endpoints as static state. The active API host, the TURN host and
 * port, and the firmware versions URL can be replaced at runtime through setters, while the other
 * hosts are fixed. URL builders prefix a host with the scheme chosen by getHTTP. Changing the
 * active host therefore changes what getPushServerURL, getNewServerURL and getV5BaseUrl return on
 * their next call.
 */
package com.renvotra.neware.model;

public class SwanInfo {

    public static final String SERVER_CLIENT_TOKEN = "/v1/billing/client_token";
    public static final String SERVER_BILLING_PLANS = "/v1/billing/plans?";
    public static final String SERVER_BILLING_PURCHASE = "/v1/billing/purchase";

    private static final String API_INSIGHTGOLDATPMH_COM = "api.alarmcloud.example";
    private static final String API_HA_TEST_INSIGHTGOLDATPMH_COM = "api.ha-test.alarmcloud.example";
    private static final String SERVER_URL = "http://www.homeportal.example";
    private static final String SERVER_URL_SANDBOX = "api.sandbox.alarmcloud.example";
    private static final String BILLING_SERVER_URL_TEST = "http://billing-test.example";

    private static String TURN_SERVER_URL = "turn-mobile.alarmcloud.example";
    private static int TURN_PORT = 3478;
    private static String actualSwan = API_INSIGHTGOLDATPMH_COM;
    private static String JsonStringUrlIp150 = "https://upgrade.alarmcloud.example/versions";

    public static final String SERVER_URL_NOAM_SANDBOX = "api.noam.alarmcloud.example";
    public static final String STREAM_TURN_SERVER_URL = "turn_stream.alarmcloud.example";


    public static String  getActualSwan(){
        return actualSwan;
    }

    public static String getPushServerURL() {
        return getHTTP(actualSwan)+actualSwan;
    }

    public static String getBillingServerURL() {
        // Always uses the fixed API host, so setActualSwan does not redirect billing.
        return getHTTP(API_INSIGHTGOLDATPMH_COM) + API_INSIGHTGOLDATPMH_COM;
    }

    public String getServerURL() {
        return SERVER_URL;
    }

    public static String getNewServerURL() {
        return getHTTP(actualSwan) + actualSwan;
    }

    public static void setActualTurn(String turn)
    {
        TURN_SERVER_URL=turn;
    }

    public static String getTurnServerURL() { return TURN_SERVER_URL; }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public static void setTurnPort(Integer turnPort)
    {
        TURN_PORT = turnPort;
    }
    public static Integer getTurnServerPort()
    {
        return TURN_PORT;
    }

    public static void setActualSwan(String swan){
        actualSwan = swan;
    }

    public static String getJsonStringUrlIp150() {
        return JsonStringUrlIp150;
    }

    public static void setJsonStringUrlIp150(String jsonStringUrlIp150) {
        JsonStringUrlIp150 = jsonStringUrlIp150;
    }

    public static String getHTTP(String server)
    {
        if ((server.contains(":")) && (!server.contains(":443")))
        {
            return "http://";
        }
        return "https://";
    }

    public static String getV5BaseUrl()
    {
       return getHTTP(getActualSwan()) + getActualSwan() + "/v5/";
    }

    public static String getMigrationBaseUrl() {
        return "http://migration.alarmcloud.example";
    }
}

/*
 * Holds connection details for an IP camera and builds them from JSON candidate lists. The two
 * finder methods scan a mapping array for entries matching a media name. Each returns one
 * candidate object of a wanted type, or a loopback placeholder when none fits.
 * fromV5SiteModuleConnection then turns such an object into a CameraConnection. The placeholders
 * carry port as a string, which getInt still parses.
 */
package com.renvotra.neware.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Info needed for IPCameras in order to be connected
 * Class CameraConnection
 *
 *
 */
public class CameraConnection {

    /**
     * Defaults are empty strings and zero. The setters accept any value, including null.
     */
    private String address = "";
    private int port   = 0;
    private int priority = 0;
    private String transport = "";
    private String type  = "";
    private String media = "";

    /** Getter and Setter **/
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public int getPort() {
        return port;
    }
    public void setPort(int port) {
        this.port = port;
    }
    public int getPriority() {
        return priority;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public String getTransport() {
        return transport;
    }
    public void setTransport(String transport) {
        this.transport = transport;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Gets the connection object info app.
     *
     * @param mappingArray the mapping array
     * @param media the media
     * @return the connection object info app
     */
    public static JSONObject findConnectionObject(JSONArray mappingArray, String media) {
        JSONObject returnMapping = null;

        try {
            // Placeholder returned when no candidate matches: loopback address, port as the string
            // "0", priority 0, and type and transport "none".
            returnMapping = new JSONObject();
            returnMapping.put("address", "127.0.0.1");
            returnMapping.put("port", "0");
            returnMapping.put("priority",0);
            returnMapping.put("type", "none");
            returnMapping.put("transport", "none");

            // Later matching entries overwrite earlier results, so the last media entry holding a
            // TURN or relay candidate decides the result.
            for (int i=0;i<mappingArray.length();i++) {

                if (mappingArray.getJSONObject(i).has("media")) {

                    // media must be non-null, since only JSONException is caught. An entry without
                    // a candidates array throws JSONException, which ends the scan with whatever
                    // was found so far.
                    if (media.equals(mappingArray.getJSONObject(i).getString("media"))) {
                        for (int j=0; j<mappingArray.getJSONObject(i).getJSONArray("candidates").length(); j++) {
                            // A candidate is considered only if it has both priority and type. Its
                            // type is compared exactly and case-sensitively.
                            if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).has("priority")) {
                                if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).has("type")) {
                                    if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).getString("type").equals("TURN")) {
                                        returnMapping = mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j);
                                        // break leaves only the candidate loop. Within one entry,
                                        // the first TURN or relay candidate in array order is
                                        // chosen, not the one with the highest priority.
                                        break;
                                    }
                                    if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).getString("type").equals("relay")) {
                                        returnMapping = mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is the candidate object held in the array itself, unless the placeholder is
        // returned.
        return returnMapping;
    }

    /**
     * Gets the connection object info LAN.
     *
     * @param mappingArray the mapping array
     * @param media the media
     * @return the connection object info LAN
     */
    public static JSONObject findLocalHostObject(JSONArray mappingArray, String media) {
        JSONObject returnMapping = null;

        try {
            // Same placeholder and scan as findConnectionObject, but only the exact type host_LAN
            // is accepted.
            returnMapping = new JSONObject();
            returnMapping.put("address", "127.0.0.1");
            returnMapping.put("port", "0");
            returnMapping.put("priority",0);
            returnMapping.put("type", "none");
            returnMapping.put("transport", "none");

            for (int i=0;i<mappingArray.length();i++) {

                if (mappingArray.getJSONObject(i).has("media")) {

                    if (media.equals(mappingArray.getJSONObject(i).getString("media"))) {
                        for (int j=0; j<mappingArray.getJSONObject(i).getJSONArray("candidates").length(); j++) {
                            if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).has("priority")) {
                                if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).has("type")) {
                                    if (mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j).getString("type").equals("host_LAN")) {
                                        returnMapping = mappingArray.getJSONObject(i).getJSONArray("candidates").getJSONObject(j);
                                        // The first host_LAN candidate of an entry wins, and a
                                        // later matching entry with one replaces it.
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return returnMapping;
    }

    /**
     * Builds a camera connection from a module connection object.
     *
     * @param moduleConnection the module connection object
     * @return the camera connection, or null if there is no address
     */

    public static CameraConnection fromV5SiteModuleConnection(JSONObject moduleConnection) {

        CameraConnection connection = null;

        // A null input, or an object without address, yields null. Any other object yields a
        // connection.
        if (moduleConnection != null) {

            try {

                if (!moduleConnection.has("address")) return connection;
                connection = new CameraConnection();

                // Fields are read in order, and the first missing or unparsable one stops the
                // rest. Earlier values are kept and later ones stay at their defaults. For
                // example, an object with address and port but no priority gives priority 0 and
                // empty transport and type. The loopback placeholder converts fully, with port 0.
                try {
                    connection.setAddress(moduleConnection.getString("address"));
                    connection.setPort(moduleConnection.getInt("port"));
                    connection.setPriority(moduleConnection.getInt("priority"));
                    connection.setTransport(moduleConnection.getString("transport"));
                    connection.setType(moduleConnection.getString("type"));
                } catch (Exception e) { }

            } catch (Exception e) {
                return connection;
            }
        }

        return connection;
    }

}

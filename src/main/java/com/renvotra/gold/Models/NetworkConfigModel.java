/*
 * Mutable holder for network settings, with separate Wi-Fi and wired values for IP, port, DHCP and
 * UPnP. It also holds an SSID, password, security, signal strength, raw JSON blocks and a selected
 * flag. It does no parsing or validation: each setter stores its argument as given and each getter
 * returns it. The fields are package-private, so classes in this package can read or change them
 * without going through the accessors.
 */
package com.renvotra.gold.Models;

import org.json.JSONObject;

public class NetworkConfigModel {



    /**
     * Defaults are empty strings for SSID, password and security, port 80 for both interfaces and
     * DHCP on for both. UPnP and Wi-Fi enabled are off, and signal strength is -1 until a value is
     * set.
     */
    String SSID = "";
    String Password = "";
    int ethPort = 80;
    int wifiPort = 80;
    boolean wifiDHCP = true;
    boolean wifiUPnp;

    int signalStrength = -1;


    String security = "";

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getWifiPort() {
        return wifiPort;
    }

    public void setWifiPort(int wifiPort) {
        this.wifiPort = wifiPort;
    }

    public boolean isWifiDHCP() {
        return wifiDHCP;
    }

    public void setWifiDHCP(boolean wifiDHCP) {
        this.wifiDHCP = wifiDHCP;
    }

    public boolean isWifiUPnp() {
        return wifiUPnp;
    }

    public void setWifiUPnp(boolean wifiUPnp) {
        this.wifiUPnp = wifiUPnp;
    }

    public String getWifiIP() {
        return wifiIP;
    }

    public void setWifiIP(String wifiIP) {
        this.wifiIP = wifiIP;
    }

    public String getEthIP() {
        return ethIP;
    }

    public void setEthIP(String ethIP) {
        this.ethIP = ethIP;
    }

    public int getEthPort() {
        return ethPort;
    }

    public void setEthPort(int ethPort) {
        this.ethPort = ethPort;
    }

    public boolean isEthDHCP() {
        return ethDHCP;
    }

    public void setEthDHCP(boolean ethDHCP) {
        this.ethDHCP = ethDHCP;
    }

    public boolean isEthUPnp() {
        return ethUPnp;
    }

    public void setEthUPnp(boolean ethUPnp) {
        this.ethUPnp = ethUPnp;
    }


    public JSONObject getDns() {
        return dns;
    }

    /**
     * Keeps a reference to the caller's JSONObject, not a copy, so later changes to that object
     * show through getDns. setIpv4 and setWiredData work the same way.
     */
    public void setDns(JSONObject dns) {
        this.dns = dns;
    }

    public JSONObject getIpv4() {
        return ipv4;
    }

    public void setIpv4(JSONObject ipv4) {
        this.ipv4 = ipv4;
    }

    /**
     * Unlike SSID and password, the IP strings and JSON blocks start as null, so readers must
     * handle null until the setters have run.
     */
    String wifiIP;
    String ethIP;
    boolean ethUPnp;
    JSONObject dns;
    JSONObject ipv4;
    JSONObject wiredData;


    boolean ethDHCP = true;
    boolean wifiEnabled;

    public JSONObject getWiredData() {
        return wiredData;
    }

    public void setWiredData(JSONObject wiredData) {
        this.wiredData = wiredData;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }


    boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}

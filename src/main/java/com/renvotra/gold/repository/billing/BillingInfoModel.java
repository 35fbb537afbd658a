/*
 * A mutable bean of saved billing details: each private field is read and written only through its
 * plain getter and setter, with no checks, defaults or derived values. The nested country is held
 * by reference, so the object getCountry returns is the one stored, and changing it changes this
 * record. Every String field starts as null and the company flag as false until set.
 */
package com.renvotra.gold.repository.billing;

/**
 * The billing details last entered for a subscription, kept in the general settings to fill the
 * form next time.
 */
public class BillingInfoModel {
    private String name;
    private String lastName;
    private String addressOne;
    private String addressTwo;
    private String city;
    private String zipCode;
    private String vatNum;
    private String companyName;
    /**
     * Set apart from companyName; no setter ties the two together, so a record can hold a company
     * name while this stays false.
     */
    private boolean company;
    private CountryInfoModel country;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getVatNum() {
        return vatNum;
    }

    public void setVatNum(String vatNum) {
        this.vatNum = vatNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public CountryInfoModel getCountry() {
        return country;
    }

    public void setCountry(CountryInfoModel country) {
        this.country = country;
    }
}

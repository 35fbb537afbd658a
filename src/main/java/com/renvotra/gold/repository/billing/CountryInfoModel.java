/*
 * A plain holder for a country's display name and its code, both null until set and neither
 * validated.
 */
package com.renvotra.gold.repository.billing;

/**
 * The country of the saved billing details.
 */
public class CountryInfoModel {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

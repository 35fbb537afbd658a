/*
 * Gives subclasses JSON conversion through Gson and a reflective field-by-field copy. toString
 * relies on toJSON, and getCopy builds a fresh instance of the runtime class and then fills it
 * with copy. Failures are logged or swallowed and come back as null.
 */
package com.renvotra.neware.model;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * - BasicConvertibleObject
 * Class BasicConvertibleObject
 *
 * This class has a toJSON method which returns a JSONObject
 * thanks to <code>Gson</code> library.And also static method returns the instance of the class it called
 * from a json object.
 *
 * We get object's copy as well.
 *
 *
 */

public class BasicConvertibleObject {

    public JSONObject toJSON() {
        try {
            // Gson serializes the runtime object's fields, and the resulting string is then
            // reparsed into an org.json object. Any failure is logged and gives null.
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("ADAD"+ e.getMessage());
        }
        return null;
    }

    public void copy(Object object) {
        if (object != null) {
            // Reads every field declared on the source's own class, including private ones, but
            // not inherited ones. A field with no public match on this object makes getField
            // throw, so it is logged and skipped.
            for (java.lang.reflect.Field field : object.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = null;
                try {
                    value = field.get(object);
                    Field newField = this.getClass().getField(field.getName());
                    if (newField != null) {
                        newField.set(this, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("ADAD"+ e.getMessage());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends BasicConvertibleObject> T getCopy() {
        try {
            // The runtime class needs an accessible no-argument constructor, otherwise null is
            // returned.
            T newObject = (T) this.getClass().newInstance();
            newObject.copy(this);
            return newObject;
        } catch (Exception e) {
            Timber.e("GET COPY exception * " + e.getMessage());
        }
        return null;
    }

    public static <T> T fromJSON(String jsonAsString, Class<T> expectedClass) {
        try {
            return new Gson().fromJson(jsonAsString, expectedClass);
        } catch (Exception e) { }
        return null;
    }

    @Override
    public String toString() {
        // Returns null, not a string, when serialization failed.
        JSONObject jsonObject = toJSON();
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        return null;
    }

}

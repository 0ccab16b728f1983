/*
 * Maps the Parse class "countries" to a typed object whose name and code are each read and written
 * as a string field.
 */
package com.fenrora.narratrsv2.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("countries")
public class Country extends ParseObject {

    public Country() {

    }

    public String getName() {
        return getString("name");
    }

    public void setName(String value) {
        put("name", value);
    }

    public String getCode() {
        return getString("code");
    }

    public void setCode(String value) {
        put("code", value);
    }
}

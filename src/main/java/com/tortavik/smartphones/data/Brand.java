/*
 * Data model of a brand; Gson fills name from the JSON response.
 */
package com.tortavik.smartphones.data;

public class Brand {

    String name;

    public String getName() {
        return name;
    }
}

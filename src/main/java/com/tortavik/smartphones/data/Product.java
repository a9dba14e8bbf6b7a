/*
 * Data model of a phone; Gson fills id and name, and an absent id stays 0.
 */
package com.tortavik.smartphones.data;

public class Product {

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

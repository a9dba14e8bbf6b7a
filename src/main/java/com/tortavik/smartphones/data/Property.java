/*
 * Stores one name/value pair of a product's details, made Serializable so the objects can be
 * passed through Java serialization.
 */
package com.tortavik.smartphones.data;

import java.io.Serializable;

public class Property implements Serializable {

    String PROPN;
    String PROPV;

    public String getPROPN() {
        return PROPN;
    }

    public void setPROPN(String PROPN) {
        this.PROPN = PROPN;
    }

    public String getPROPV() {
        return PROPV;
    }

    public void setPROPV(String PROPV) {
        this.PROPV = PROPV;
    }
}

/*
 * Holds one product's detail record: an images string, a category string and a list of name/value
 * properties.
 */
package com.tortavik.smartphones.data;

import java.util.List;

public class ProductDetail {

    String images;
    String CAT;
    List<Property> PROPS;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCAT() {
        return CAT;
    }

    public void setCAT(String CAT) {
        this.CAT = CAT;
    }

    /**
     * Returns the stored list itself, so callers' changes affect this object; it is null until
     * set.
     */
    public List<Property> getPROPS() {
        return PROPS;
    }

    public void setPROPS(List<Property> PROPS) {
        this.PROPS = PROPS;
    }
}

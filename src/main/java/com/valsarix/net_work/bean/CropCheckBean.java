/*
 * Serializable name-and-id pair, filled by its only constructor and changeable through setters.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;

public class CropCheckBean implements Serializable {
    private String petsName;
    private String petsId;

    public String getPetsId() {
        return petsId;
    }

    public String getPetsName() {
        return petsName;
    }

    public void setPetsId(String petsId) {
        this.petsId = petsId;
    }

    public void setPetsName(String petsName) {
        this.petsName = petsName;
    }

    /**
     * Name comes first and id second, so swapped arguments land in the wrong fields.
     */
    public CropCheckBean(String petsName, String petsId) {
        this.petsName = petsName;
        this.petsId = petsId;
    }
}

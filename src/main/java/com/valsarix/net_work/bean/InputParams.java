/*
 * Serializable settings holder with a visible flag, two string keys, a double value and a list of
 * preset integers.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;
import java.util.List;

public class InputParams implements Serializable {
    /**
     * Explicitly false, so a new instance has visible false until setVisible(true) is called.
     */
    private boolean visible = false;

    /**
     * Null until setPresetValues runs; the setter keeps the passed list itself rather than a copy.
     */
    private List<Integer> presetValues;
    private String key1;
    private String key2;
    /**
     * A primitive double, so it reads 0.0 before being set.
     */
    private double keyValue;

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public double getKeyValue() {
        return keyValue;
    }

    public List<Integer> getPresetValues() {
        return presetValues;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public void setKeyValue(double keyValue) {
        this.keyValue = keyValue;
    }

    public void setPresetValues(List<Integer> presetValues) {
        this.presetValues = presetValues;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

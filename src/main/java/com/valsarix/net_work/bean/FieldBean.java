/*
 * Picker option pairing a crop id with a field type. The field type serves as both the shown text
 * and the value.
 */
package com.valsarix.net_work.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class FieldBean implements OptionDataSet {
    /**
     * Stored only; neither picker method reads the crop id.
     */
    private String cropId;
    private String fieldType;//地块类型

    @Override
    public CharSequence getCharSequence() {
        return fieldType;
    }

    public String getCropId() {
        return cropId;
    }

    public String getFieldType() {
        return fieldType;
    }

    @Override
    public String getValue() {
        return fieldType;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Null here means this option offers no nested sub-options below it.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

}

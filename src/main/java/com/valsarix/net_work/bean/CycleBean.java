/*
 * A picker option holding a crop id and a cycle name. The cycle name is both the text the picker
 * shows and the option's value.
 */
package com.valsarix.net_work.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class CycleBean implements OptionDataSet {

    /**
     * Stored only; neither picker method reads the crop id.
     */
    private String cropId;
    private String cycleName;


    @Override
    public CharSequence getCharSequence() {
        return cycleName;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCycleName() {
        return cycleName;
    }

    @Override
    public String getValue() {
        return cycleName;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCycleName(String cycleName) {
        this.cycleName = cycleName;
    }

    /**
     * Returns null, so this option supplies no nested sub-options.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

}

/*
 * A crop choice for the pickerview option list: the picker value is cropId and the shown text is
 * cropName, with no nested sub-options.
 */
package com.valsarix.net_work.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class CropBean implements OptionDataSet {

    private String cropId;
    private String cropName;
    /**
     * engineType and orderNum are primitive ints, 0 when never set, and play no part in the picker
     * methods.
     */
    private int engineType;
    private int orderNum;

    @Override
    public String getValue() {
        return cropId;
    }

    @Override
    public CharSequence getCharSequence() {
        return cropName;
    }

    /**
     * Returns null rather than an empty list, so this option has no child level.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public int getEngineType() {
        return engineType;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}

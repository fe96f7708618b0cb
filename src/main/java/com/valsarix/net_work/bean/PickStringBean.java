/*
 * Lets any string appear in the picker: the same text serves as label and value, and there are no
 * sub-options.
 */
package com.valsarix.net_work.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

/**
 * A plain text option of the picker; the text is both label and value.
 */
public class PickStringBean implements OptionDataSet {

    private String text;

    public PickStringBean(String text) {
        this.text = text;
    }

    @Override
    public CharSequence getCharSequence() {
        return text;
    }

    @Override
    public String getValue() {
        return text;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // null means no child column, so the option stays at a single level.
        return null;
    }
}

/*
 * A pest or disease that serves both as a picker option and as a survey description. Through the
 * picker interface, the id is the value and the name the label. It has no sub-options, so it
 * always fills a single column.
 */
package com.valsarix.net_work.bean;

import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;

/**
 * One pest or disease of a crop. Exposes pdId through getValue and pdName through
 * getCharSequence. inputParam holds the form definition of the manual survey.
 */
public class PdBean implements OptionDataSet {

    private String pdId;
    private String pdName;
    private String type;
    /**
     * The ids the heat map is queried with; HotFragment sends them back as a JSON array.
     */
    private List<String> ndjPdId;
    /**
     * Keyed groups of field definitions; callers must handle null when the server omits it.
     */
    private Map<String, List<InputParams>> inputParam;

    @Override
    public String getValue() {
        return pdId;
    }

    @Override
    public CharSequence getCharSequence() {
        return pdName;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // null means no next column of options, so the pest is the last choice in the picker.
        return null;
    }

    public String getPdId() {
        return pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getType() {
        return type;
    }

    public List<String> getNdjPdId() {
        return ndjPdId;
    }

    public Map<String, List<InputParams>> getInputParam() {
        return inputParam;
    }
}

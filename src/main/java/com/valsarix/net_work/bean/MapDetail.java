/*
 * Read-only text fields for the marker panel; only recordCount is numeric.
 */
package com.valsarix.net_work.bean;

/**
 * Detail of one map marker, shown in the distribution map's bottom panel.
 */
public class MapDetail {

    private String cropName;
    private String pdName;
    private int recordCount;
    private String orgName;
    private String nikeName;
    private String address;
    /**
     * Kept as the server's text and never parsed here, so the panel shows it as sent.
     */
    private String startTime;
    /**
     * Address of a single image, presumably the first of the record's photos.
     */
    private String firstImg;

    public String getCropName() {
        return cropName;
    }

    public String getPdName() {
        return pdName;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFirstImg() {
        return firstImg;
    }
}

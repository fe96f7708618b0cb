/*
 * Read-only crop name with its list of pests; each entry carries an id and a name.
 */
package com.valsarix.net_work.bean;

import java.util.List;

/**
 * One of the user's crops with its pests, for the map's crop filter.
 */
public class MyCrops {

    private String cropName;
    private List<PdListBean> pdList;

    public String getCropName() {
        return cropName;
    }

    public List<PdListBean> getPdList() {
        return pdList;
    }

    /**
     * Static nested class, so the list elements are built without an outer MyCrops.
     */
    public static class PdListBean {
        private String pdId;
        private String pdName;

        public String getPdId() {
            return pdId;
        }

        public String getPdName() {
            return pdName;
        }
    }
}

/*
 * Serializable result holding crop and image details, location strings, ids and a list of
 * similar-pd entries. Each entry has its own name, image, dconf double and int flags. The outer
 * object holds the list, and entries keep no link back to it. Primitive fields such as type,
 * userId and imgSource read 0 when never set, while every String and the list read null.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;
import java.util.List;

public class IntelligentResult implements Serializable {

    /**
     * Starts false and is changed only by setActivityResult, independently of the other fields.
     */
    private boolean activityResult;
    private String cropId;
    private String cropName;
    private String discernNo;
    /**
     * Altitude, latitude and longitude are kept as Strings, so any arithmetic on them needs
     * parsing, which fails for null or non-numeric text.
     */
    private String identifyAltitude;
    private String identifyImg;
    private String identifyLat;
    private String identifyLon;
    /**
     * imgSource and type are plain ints with no range check, so any value passed in is stored.
     */
    private int imgSource;
    private String openId;
    private String support;
    private int type;
    private int userId;
    /**
     * Null until setSimilarPDs runs. getSimilarPDs returns this same list, so edits through it
     * change this object.
     */
    private List<SimilarPDsBean> similarPDs;

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getDiscernNo() {
        return discernNo;
    }

    public String getIdentifyAltitude() {
        return identifyAltitude;
    }

    public String getIdentifyImg() {
        return identifyImg;
    }

    public String getIdentifyLat() {
        return identifyLat;
    }

    public String getIdentifyLon() {
        return identifyLon;
    }

    public int getImgSource() {
        return imgSource;
    }

    public String getOpenId() {
        return openId;
    }

    public List<SimilarPDsBean> getSimilarPDs() {
        return similarPDs;
    }

    public String getSupport() {
        return support;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isActivityResult() {
        return activityResult;
    }

    public void setActivityResult(boolean activityResult) {
        this.activityResult = activityResult;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setDiscernNo(String discernNo) {
        this.discernNo = discernNo;
    }

    public void setIdentifyAltitude(String identifyAltitude) {
        this.identifyAltitude = identifyAltitude;
    }

    public void setIdentifyImg(String identifyImg) {
        this.identifyImg = identifyImg;
    }

    public void setIdentifyLat(String identifyLat) {
        this.identifyLat = identifyLat;
    }

    public void setIdentifyLon(String identifyLon) {
        this.identifyLon = identifyLon;
    }

    public void setImgSource(int imgSource) {
        this.imgSource = imgSource;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSimilarPDs(List<SimilarPDsBean> similarPDs) {
        this.similarPDs = similarPDs;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * One similar-pd entry. Nothing here orders entries by dconf, so callers wanting a ranking
     * must sort them themselves.
     */
    public static class SimilarPDsBean implements Serializable {

        /**
         * Held as a String, so if entries are compared by it, text order puts "10" before "9".
         */
        private String commonNameSort;
        private String pdId;
        private String pdName;
        private String type;
        private String typicalImg;
        /**
         * A double with no bounds enforced; it reads 0.0 until set.
         */
        private double dconf;
        /**
         * isGarble is the getter for this flag, following the boolean is-prefix convention.
         */
        private boolean garble;
        /**
         * monitorFlag and inspectionFlag are ints, not booleans, so any int value can be stored;
         * both read 0 before being set.
         */
        private int monitorFlag;
        private int inspectionFlag;

        public double getDconf() {
            return dconf;
        }

        public int getInspectionFlag() {
            return inspectionFlag;
        }

        public int getMonitorFlag() {
            return monitorFlag;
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

        public String getTypicalImg() {
            return typicalImg;
        }

        public String getCommonNameSort() {
            return commonNameSort;
        }

        public boolean isGarble() {
            return garble;
        }

        public void setCommonNameSort(String commonNameSort) {
            this.commonNameSort = commonNameSort;
        }

        public void setDconf(double dconf) {
            this.dconf = dconf;
        }

        public void setGarble(boolean garble) {
            this.garble = garble;
        }

        public void setInspectionFlag(int inspectionFlag) {
            this.inspectionFlag = inspectionFlag;
        }

        public void setMonitorFlag(int monitorFlag) {
            this.monitorFlag = monitorFlag;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypicalImg(String typicalImg) {
            this.typicalImg = typicalImg;
        }
    }
}

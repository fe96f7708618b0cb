/*
 * Summary for one crop: its id and name, a count, image and pd totals, a check flag, and a list of
 * per-pd statistics. Those statistics split their figures into labour and smart counts. The outer
 * object holds the stats list. pdCount and imageCount are stored independently and are never
 * recomputed from that list here.
 */
package com.valsarix.net_work.bean;

import java.util.List;

public class Investigate {

    /**
     * count is separate from imageCount and pdCount, and each is set on its own.
     */
    private int count;
    /**
     * The field is named isCheck and is accessed through isCheck() and setCheck(); it starts
     * false.
     */
    private boolean isCheck;
    private String cropId;
    private String cropName;
    private int imageCount;
    private int pdCount;
    /**
     * Null until setPdStatList runs; the getter returns this list itself.
     */
    private List<PdStatListBean> pdStatList;

    public int getCount() {
        return count;
    }

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public int getImageCount() {
        return imageCount;
    }

    public int getPdCount() {
        return pdCount;
    }

    public List<PdStatListBean> getPdStatList() {
        return pdStatList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setPdCount(int pdCount) {
        this.pdCount = pdCount;
    }

    public void setPdStatList(List<PdStatListBean> pdStatList) {
        this.pdStatList = pdStatList;
    }

    /**
     * Per-pd figures, with labour and smart counts side by side. A total for one pd, for example
     * labourCount 3 plus smartCount 4 giving 7, must be summed by the caller, since nothing here
     * adds them.
     */
    public static class PdStatListBean {

        /**
         * All count fields are ints that start at 0 and have no sign check.
         */
        private int labourCount;
        private int labourImageCount;
        private String pdId;
        private String pdName;
        private int smartCount;
        private int smartImageCount;
        private String typicalImage;

        public int getLabourCount() {
            return labourCount;
        }

        public int getLabourImageCount() {
            return labourImageCount;
        }

        public String getPdId() {
            return pdId;
        }

        public String getPdName() {
            return pdName;
        }

        public int getSmartCount() {
            return smartCount;
        }

        public int getSmartImageCount() {
            return smartImageCount;
        }

        public String getTypicalImage() {
            return typicalImage;
        }

        public void setLabourCount(int labourCount) {
            this.labourCount = labourCount;
        }

        public void setLabourImageCount(int labourImageCount) {
            this.labourImageCount = labourImageCount;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public void setSmartCount(int smartCount) {
            this.smartCount = smartCount;
        }

        public void setSmartImageCount(int smartImageCount) {
            this.smartImageCount = smartImageCount;
        }

        public void setTypicalImage(String typicalImage) {
            this.typicalImage = typicalImage;
        }
    }
}

/*
 * Holds an itemId with a list of records, each pairing an identifyImg string with a map of named
 * InputParams lists. It carries none of the item-level descriptive fields of
 * AnalyseRequestBeanLabor.
 */
package com.valsarix.net_work.bean;

import java.util.List;
import java.util.Map;

public class AnalyseRequestBeanMoreLabor {
    /**
     * itemId is a primitive int, so an unset itemId reads as 0.
     */
    private int itemId;
    private List<RecordsBean> records;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Has the same fields as AnalyseRequestBeanLabor.RecordsBean but is a separate class.
     */
    public static class RecordsBean {
        private String identifyImg;
        private Map<String, List<InputParams>> inputParam;

        public String getIdentifyImg() {
            return identifyImg;
        }

        public void setIdentifyImg(String identifyImg) {
            this.identifyImg = identifyImg;
        }

        public Map<String, List<InputParams>> getInputParam() {
            return inputParam;
        }

        public void setInputParam(Map<String, List<InputParams>> inputParam) {
            this.inputParam = inputParam;
        }

    }
}

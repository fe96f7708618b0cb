/*
 * Serializable holder for a discern number, creation time, identify image, success flag and an
 * untyped result. Each field is null until its setter runs.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;

public class DiscernBean implements Serializable {

    /**
     * Typed as Object, so callers must check and cast the stored value.
     */
    private Object aiResult;
    private String createTime;
    private String discernNo;
    private String identifyImg;
    /**
     * This is a boxed Integer, so it is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer isSucc;

    public Object getAiResult() {
        return aiResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscernNo() {
        return discernNo;
    }

    public String getIdentifyImg() {
        return identifyImg;
    }

    public Integer getIsSucc() {
        return isSucc;
    }

    public void setAiResult(Object aiResult) {
        this.aiResult = aiResult;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscernNo(String discernNo) {
        this.discernNo = discernNo;
    }

    public void setIdentifyImg(String identifyImg) {
        this.identifyImg = identifyImg;
    }

    public void setIsSucc(Integer isSucc) {
        this.isSucc = isSucc;
    }
}

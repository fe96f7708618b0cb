/*
 * A plain holder for a crop entry, with string fields for identifiers, images, ordering and state,
 * plus a check flag and a newFlag int. Each getter returns what its setter stored, and the string
 * fields are null until set.
 */
package com.valsarix.net_work.bean;

public class Crop {
    private String icon;
    private String photoImg;
    /**
     * orderNum is a String, so sorting on it compares text: "10" sorts before "9" unless the
     * caller parses it first.
     */
    private String orderNum;
    private String type;
    private String cropSortId;
    /**
     * The class holds both cropId and id as separate fields, and nothing here links or compares
     * them.
     */
    private String cropId;
    private String id;
    private String imgUrl;
    private String name;
    private String state;
    /**
     * check is a primitive boolean that stays false until setCheck(true). It lives on the bean
     * itself, so every holder of the same instance sees a change.
     */
    private boolean check;
    private String support;
    /**
     * newFlag is a primitive int that reads as 0 when never set; no range is checked.
     */
    private int newFlag;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPhotoImg() {
        return photoImg;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCropSortId() {
        return cropSortId;
    }

    public void setCropSortId(String cropSortId) {
        this.cropSortId = cropSortId;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }
}

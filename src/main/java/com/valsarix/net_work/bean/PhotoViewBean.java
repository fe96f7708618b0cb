/*
 * A photo-grid tile whose type decides what is drawn; imgUrl can hold a local path or a remote
 * address.
 */
package com.valsarix.net_work.bean;

/**
 * One tile of PhotoView: type 0 is the "add" tile, type 1 a photo with its path or URL.
 */
public class PhotoViewBean {

    private int type;
    private String imgUrl;

    /**
     * For the add tile: imgUrl stays null.
     */
    public PhotoViewBean(int type) {
        this.type = type;
    }

    public PhotoViewBean(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

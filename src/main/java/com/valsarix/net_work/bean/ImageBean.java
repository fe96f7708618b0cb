/*
 * Read-only pair of an image address and its label; no field is ever set in code.
 */
package com.valsarix.net_work.bean;

/**
 * One example image with its name.
 */
public class ImageBean {

    private String imageUrl;
    private String imageName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageName() {
        return imageName;
    }
}

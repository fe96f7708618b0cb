/*
 * Holds a user's account fields: ids, display name, avatar reference, mobile, organization codes,
 * a role type and an expiry time, each exposed through an unchecked getter and setter.
 */
package com.valsarix.net_work.bean;

public class ValidBean {

    private String orgLevelCode;
    private String nikeName;
    private int userId;
    /**
     * Unset ints read as 0, so a role type of 0 cannot be told apart from a missing value here.
     */
    private int userRoleType;
    private String avatarImg;
    /**
     * Kept as a raw string; nothing here parses it or compares it with the current time, so any
     * expiry check has to parse it itself.
     */
    private String expireTime;
    private String mobile;
    private String orgId;
    private String openId;

    public String getOrgLevelCode() {
        return orgLevelCode;
    }

    public String getNikeName() {
        return nikeName;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOrgLevelCode(String orgLevelCode) {
        this.orgLevelCode = orgLevelCode;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}

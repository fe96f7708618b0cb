/*
 * Serializable user profile whose nine fields each start null and change only through plain
 * setters with no validation. In the user object nested in FindPageBean's records, the open id,
 * org id, org level code and creation time are typed Object; here they are Strings.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;

public class FindUserBean implements Serializable {

    private String avatarImg;//头像
    private String createTime;//创建时间
    private String mobile;//手机号
    private String nikeName;//昵称
    /**
     * openId and orgId get no format check, so any String, including an empty one, is stored as
     * given.
     */
    private String openId;
    private String orgId;
    private String orgLevelCode;  //地区码
    /**
     * Boxed Integers, so userId and userRoleType are null when not set, and unboxing them into an
     * int then throws NullPointerException.
     */
    private Integer userId;//用户id
    private Integer userRoleType;//用户角色类型

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgLevelCode() {
        return orgLevelCode;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserRoleType() {
        return userRoleType;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgLevelCode(String orgLevelCode) {
        this.orgLevelCode = orgLevelCode;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserRoleType(Integer userRoleType) {
        this.userRoleType = userRoleType;
    }
}

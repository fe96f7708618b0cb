package com.valsarix.net_work.bean;

/**
 * The logged-in user as the login request returns it; stored by MmkvStore.setLoginUser.
 */
public class LoginUser {

    private Integer userId;
    private String accessToken;
    private String avatarImg;
    private String nikeName;
    private String mobile;
    private StationInfo stationInfo;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public StationInfo getStationInfo() {
        return stationInfo;
    }

    public void setStationInfo(StationInfo stationInfo) {
        this.stationInfo = stationInfo;
    }

    /**
     * The user's plant-protection station.
     */
    public static class StationInfo {
        private String orgName;
        private String orgLevelCode;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgLevelCode() {
            return orgLevelCode;
        }

        public void setOrgLevelCode(String orgLevelCode) {
            this.orgLevelCode = orgLevelCode;
        }
    }
}

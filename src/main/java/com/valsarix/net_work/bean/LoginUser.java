/*
 * Read-only profile of the logged-in user, including the access token and the nested station
 * summary; the fields are only read through getters. The station is a static nested class, so it
 * can be built on its own without an outer user.
 */
package com.valsarix.net_work.bean;

/**
 * The logged-in user as the login request returns it; stored by MmkvStore.setLoginUser.
 */
public class LoginUser {

    /**
     * Boxed, so it stays null when absent instead of defaulting to 0.
     */
    private Integer userId;
    private String accessToken;
    private String avatarImg;
    private String nikeName;
    private String mobile;
    private StationInfo stationInfo;

    public Integer getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getMobile() {
        return mobile;
    }

    public StationInfo getStationInfo() {
        return stationInfo;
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

        public String getOrgLevelCode() {
            return orgLevelCode;
        }
    }
}

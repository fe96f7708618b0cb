/*
 * Holds one page of results: paging numbers, an address, an untyped orders list and a list of
 * records. Each record carries crop and item details plus a nested user profile. The outer bean
 * holds the record list, and each record holds at most one user profile. All three classes
 * implement Serializable, because Java serialization of a page also writes out the records it
 * references and their profiles. Every field is a boxed type or reference, so anything not set
 * stays null.
 */
package com.valsarix.net_work.bean;

import java.io.Serializable;
import java.util.List;

public class FindPageBean implements Serializable {

    /**
     * A single address for the page as a whole, separate from each record's own address.
     */
    private String address;
    /**
     * Page number, page size, page count and total count are separate Integers, and none is
     * derived from another here. For example, a total of 45 with a size of 10 gives pages = 5 only
     * if whoever sets pages computes that.
     */
    private Integer current;
    private Boolean hitCount;
    /**
     * The element type is left open, so readers get Object elements and must cast them.
     */
    private List<?> orders;
    private Integer pages;
    /**
     * May be null before setRecords runs, so callers iterating it should check first.
     */
    private List<RecordsBean> records;
    private Boolean searchCount;
    private Integer size;
    private Integer total;

    public String getAddress() {
        return address;
    }

    public Integer getCurrent() {
        return current;
    }

    /**
     * Returns the held reference itself, not a copy.
     */
    public List<?> getOrders() {
        return orders;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Both Boolean getters return boxed values, so they return null when unset, and unboxing that
     * into a boolean throws NullPointerException.
     */
    public Boolean isHitCount() {
        return hitCount;
    }

    public Boolean isSearchCount() {
        return searchCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setHitCount(Boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getRecords.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One entry of the page, with its address, create and start times, crop name and period, field
     * type, pd name, record count and nested user.
     */
    public static class RecordsBean implements Serializable {

        private String address;
        private String createTime;
        private String cropName;
        private String cropPeriod;
        private String fieldType;
        /**
         * itemId, itemType and recordCount are Integers, so a missing value is null rather than 0.
         */
        private Integer itemId;
        private Integer itemType;
        private String pdName;
        private Integer recordCount;
        private String startTime;
        /**
         * Nested profile object; it is null when absent, so check before reading its fields.
         */
        private UserBaseInfoBean userBaseInfo;

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCropName() {
            return cropName;
        }

        public String getCropPeriod() {
            return cropPeriod;
        }

        public String getFieldType() {
            return fieldType;
        }

        public Integer getItemId() {
            return itemId;
        }

        public Integer getItemType() {
            return itemType;
        }

        public String getPdName() {
            return pdName;
        }

        public Integer getRecordCount() {
            return recordCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public UserBaseInfoBean getUserBaseInfo() {
            return userBaseInfo;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public void setCropPeriod(String cropPeriod) {
            this.cropPeriod = cropPeriod;
        }

        public void setFieldType(String fieldType) {
            this.fieldType = fieldType;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setItemType(Integer itemType) {
            this.itemType = itemType;
        }

        public void setPdName(String pdName) {
            this.pdName = pdName;
        }

        public void setRecordCount(Integer recordCount) {
            this.recordCount = recordCount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
            this.userBaseInfo = userBaseInfo;
        }

        /**
         * Uses the same field names as FindUserBean, but createTime, openId, orgId and
         * orgLevelCode are typed Object here rather than String, so readers must check and cast
         * them.
         */
        public static class UserBaseInfoBean implements Serializable {

            private String avatarImg;
            private Object createTime;
            private String mobile;
            private String nikeName;
            private Object openId;
            private Object orgId;
            private Object orgLevelCode;
            /**
             * userId and userRoleType are Integers and read as null when not set.
             */
            private Integer userId;
            private Integer userRoleType;

            public String getAvatarImg() {
                return avatarImg;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNikeName() {
                return nikeName;
            }

            public Object getOpenId() {
                return openId;
            }

            public Object getOrgId() {
                return orgId;
            }

            public Object getOrgLevelCode() {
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

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNikeName(String nikeName) {
                this.nikeName = nikeName;
            }

            public void setOpenId(Object openId) {
                this.openId = openId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public void setOrgLevelCode(Object orgLevelCode) {
                this.orgLevelCode = orgLevelCode;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public void setUserRoleType(Integer userRoleType) {
                this.userRoleType = userRoleType;
            }
        }
    }
}

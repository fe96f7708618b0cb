/*
 * Tab state with two int values, normal and selected, passed to the constructor and replaceable by
 * setters. It also keeps an unread count that starts at 0 and is set only through its own setter.
 */
package com.valsarix.net_work.bean;

public class HomeTabBean {
    private int normal;
    private int selected;

    /**
     * There is no lower bound, so a negative count is stored as given.
     */
    private int unReadCount;

    public HomeTabBean(int normal, int selected) {
        this.normal = normal;
        this.selected = selected;
    }

    public int getNormal() {
        return normal;
    }

    public int getSelected() {
        return selected;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

}

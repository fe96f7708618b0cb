/*
 * Id-and-name holder with an empty constructor, for filling through setters, and a two-argument
 * one.
 */
package com.valsarix.net_work.bean;

public class ListPopBean {

    private String id;
    private String name;

    public ListPopBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes the name first and the id second, the reverse of the field order.
     */
    public ListPopBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}

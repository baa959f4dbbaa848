/*
 * Holds one row under an LdViewer: a name, a customerId and a tongNhan amount.
 */
package com.pro.ldviet.io.models;

public class LdViewerChild {
    public String name;
    public String customerId;
    public int tongNhan;

    /**
     * Parameters come as name, tongNhan, customerId rather than in field order, so at call sites
     * the int sits between the two strings.
     */
    public LdViewerChild(String name, int tongNhan, String customerId) {
        this.name = name;
        this.tongNhan = tongNhan;
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public int getTongNhan() {
        return tongNhan;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTongNhan(int tongNhan) {
        this.tongNhan = tongNhan;
    }
}

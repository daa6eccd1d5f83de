/*
 * Plain holder of five display strings for one delivered-list row, each set on its own through a
 * setter. None has a default, so any one left unset reads null.
 */
package com.fenlero.tc.bean;

/**
 * One row of the "delivered" list (MineDeliveredActivity fills the rows itself; no server answer
 * has this shape).
 */
public class TestMineDeliveredBean {
    private String company;
    /**
     * number is text, not a numeric type, so it shows exactly as set, leading zeros included.
     */
    private String number;
    private String place;
    /**
     * status and type are free text as well, and no fixed set of values is enforced here.
     */
    private String status;
    private String type;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

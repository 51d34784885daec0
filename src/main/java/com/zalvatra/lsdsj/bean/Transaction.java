/*
 * One withdrawal row: title and price can be set, while created_at and status are read-only.
 * status is an int, so a row missing it reads 0, the same as pending.
 */
package com.zalvatra.lsdsj.bean;

/**
 * A row of the transactions list. status: 0 pending, 2 refused, 3 paid.
 */
public class Transaction {
    private String title;
    private String price;
    private String created_at;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }
}

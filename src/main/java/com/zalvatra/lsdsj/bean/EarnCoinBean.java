/*
 * Read-only values of one sign-in day: its id, its day number, money as text and is_sign. The ints
 * read 0 when unset, so an unfilled day looks unsigned.
 */
package com.zalvatra.lsdsj.bean;

/**
 * One day of the sign-in strip. is_sign is 1 once the day is signed.
 */
public class EarnCoinBean {
    private int id;
    private int days;
    private String money;
    private int is_sign;

    public int getId() {
        return id;
    }

    public int getDays() {
        return days;
    }

    public String getMoney() {
        return money;
    }

    public int getIs_sign() {
        return is_sign;
    }
}

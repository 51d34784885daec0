/*
 * Holds the status fields shared by the answer beans; code is 0 and message is null when never
 * filled.
 */
package com.zalvatra.lsdsj.base;

/**
 * Envelope of every API answer: code 200 on success, otherwise a message telling why.
 */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

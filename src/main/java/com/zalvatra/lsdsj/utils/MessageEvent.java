/*
 * An immutable pair of a title string and an untyped payload. A receiver must cast getMessage to
 * the type the sender used.
 */
package com.zalvatra.lsdsj.utils;

/**
 * EventBus event: a title naming what happened and its value.
 */
public class MessageEvent {
    private final String title;
    private final Object message;

    public MessageEvent(String title, Object message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public Object getMessage() {
        return message;
    }
}

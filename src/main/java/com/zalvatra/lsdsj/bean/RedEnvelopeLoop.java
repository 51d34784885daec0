/*
 * Immutable one-flag event; the flag is fixed at construction, so each pause or resume needs a new
 * instance.
 */
package com.zalvatra.lsdsj.bean;

/**
 * Event: false while a popup (the reward ad) shows and the feed must pause, true to go on.
 */
public class RedEnvelopeLoop {
    private final boolean loop;

    public RedEnvelopeLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }
}

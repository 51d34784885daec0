package com.zalvatra.lsdsj.bean;

/**
 * Event: the reward of the tapped red envelope was received.
 */
public class RedEnvelopeReceive {
}

package com.zalvatra.lsdsj.bean;

/**
 * Event: a red envelope was tapped and asks for the reward ad.
 */
public class RewardAdShow {
}

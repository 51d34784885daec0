/*
 * Gives showLoading and hideLoading empty bodies as Java default methods.
 */
package com.zalvatra.lsdsj.base;

/**
 * Common view of the MVP screens. Screens that show no loading state keep these empty defaults.
 */
public interface BaseView {
    default void showLoading() {
    }

    default void hideLoading() {
    }
}

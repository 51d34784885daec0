/*
 * Immutable pair of an icon resource id and a label, set once in the constructor and only read
 * afterwards.
 */
package com.zalvatra.lsdsj.bean;

/**
 * An entry of the profile tab's function grid: icon resource and label.
 */
public class FunctionItem {
    private final int iconRes;
    private final String name;

    public FunctionItem(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}

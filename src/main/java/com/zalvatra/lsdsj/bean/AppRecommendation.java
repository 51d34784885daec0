/*
 * Read-only holder of one app's name, describe text, download_url and icon string; any field left
 * unset reads as null.
 */
package com.zalvatra.lsdsj.bean;

/**
 * A recommended app of the earn tab.
 */
public class AppRecommendation {
    private String name;
    private String describe;
    private String download_url;
    private String icon;

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getIcon() {
        return icon;
    }
}

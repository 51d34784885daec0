/*
 * A model holding no state or behaviour; the presenter creates one instance of it.
 */
package com.zalvatra.lsdsj.ui.activity.extend;

public class MyExtendModel {

    public MyExtendModel() {
    }
}

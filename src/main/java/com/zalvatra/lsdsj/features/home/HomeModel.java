/*
 * Holds no state or behavior; HomePresenter creates one and calls nothing on it.
 */
package com.zalvatra.lsdsj.features.home;

public class HomeModel {

}

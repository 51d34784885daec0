/*
 * An empty class: no fields or methods are declared in it.
 */
package com.zalvatra.lsdsj.ui.activity.wallet;

public class WalletModel {
}

package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

/**
 * Answer of the withdrawal list as the withdraw screen asks it.
 */
public class WithdrawalListBean extends BaseBean {
}

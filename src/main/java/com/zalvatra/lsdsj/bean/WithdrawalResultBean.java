/*
 * Has no getters; its only output is toString.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

/**
 * Answer to a withdrawal. Shown as text: the amount taken, or the message of a refusal.
 */
public class WithdrawalResultBean extends BaseBean {
    private DataBean data;

    public static class DataBean {
        private String money;
    }

    @Override
    public String toString() {
        // Code 200 with data present gives data.money, which may itself be null. Code 200 without
        // data, or any other code, gives getMessage().
        return getCode() == 200 && data != null ? data.money : getMessage();
    }
}

/*
 * Adds a data object holding one int status. A missing status reads 0, which is not 1, so the page
 * stays hidden.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

/**
 * H5 status: 1 shows the web page.
 */
public class StatusBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}

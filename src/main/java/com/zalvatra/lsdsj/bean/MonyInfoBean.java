/*
 * Adds to the status fields a data object with two lists, app_data for the recommended apps and
 * sign_config for the sign-in days. data, or either list, is null when the answer left it out.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

import java.util.List;

/**
 * Earn tab data: the recommended apps and the sign-in days.
 */
public class MonyInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AppRecommendation> app_data;
        private List<EarnCoinBean> sign_config;

        public List<AppRecommendation> getApp_data() {
            return app_data;
        }

        public List<EarnCoinBean> getSign_config() {
            return sign_config;
        }
    }
}

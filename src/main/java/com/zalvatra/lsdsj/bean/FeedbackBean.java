package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

/**
 * Answer to a feedback submission.
 */
public class FeedbackBean extends BaseBean {
}

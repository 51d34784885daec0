/*
 * Wraps one list bean for the adapter; the constants give its view types.
 */
package com.zalvatra.lsdsj.adapter

import com.zalvatra.lsdsj.bean.RedListEnvelopeBean

data class RedEnvelopeEntity(var bean: RedListEnvelopeBean.DataDTO.ListDTO) {
    companion object {
        val TYPE_CHAT = 1
        val TYPE_RED = 2
        val TYPE_AD = 3
    }
}

/*
 * Plain holder for one payment transaction's data, with no behaviour of its own.
 */
package tech.dorronix.beep_commons.payment.bean

import java.util.HashMap

/**
 * Only the first four arguments are required; the rest default to empty strings, -1 flow ids,
 * zeros or fresh empty maps.
 */
class TransactionInfo(
    var isQR: Boolean,
    var url: String,
    val paymentMethodCode: String,
    val paymentTypeCode: String,
    val qrInfo: String = "",
    val instruction: String = "",
    val action: String = "",
    val outTradeNo: String = "",
    val paymentFlowId: Int = -1,
    val paymentFlowStageId: Int = -1,
    var timeout: Int = 0,
    val approvedBy: Int = 0,
    val localisedUrl: HashMap<String, String> = HashMap(),
    val localisedInstruction: HashMap<String, String> = HashMap()
)

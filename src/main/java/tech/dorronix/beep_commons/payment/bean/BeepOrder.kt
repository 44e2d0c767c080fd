/*
 * Mutable order record holding its items as (Double, String) pairs together with payment method,
 * flow, type, amounts, status, user and expiry. Every field except items has a default, and clone
 * gives a copy whose item list is separate from the source's.
 */
package tech.dorronix.beep_commons.payment.bean

import tech.dorronix.beep_commons.OrderStatus

class BeepOrder(
    var items: List<Pair<Double, String>>,
    var outTradeNo: String = "",
    var paymentMethodCode: String = "",
    var paymentFlowId: Int = 0,
    var paymentTypeCode: String = "",
    var time: String = "",
    var credit: Double = 0.0,
    var msg: String = "",
    var amountPaid: Double = 0.0,
    var orderStatus: OrderStatus = OrderStatus.UNKNOWN_ORDER_STATUS,
    var userId: String = "",
    var expiry: Long = 0
) {

    /**
     * map builds a new list of new Pairs, so later changes to the source's underlying list do not
     * show in the copy; every other field is copied by plain assignment.
     */
    fun clone() : BeepOrder {
        return BeepOrder(
             items = this.items.map { Pair(it.first, it.second) },
             outTradeNo = this.outTradeNo,
             paymentMethodCode = this.paymentMethodCode,
             paymentFlowId = this.paymentFlowId,
             paymentTypeCode = this.paymentTypeCode,
             time = this.time,
             credit = this.credit,
             msg = this.msg,
             amountPaid = this.amountPaid,
             orderStatus = this.orderStatus,
             userId = this.userId,
             expiry = this.expiry
        )
    }

}

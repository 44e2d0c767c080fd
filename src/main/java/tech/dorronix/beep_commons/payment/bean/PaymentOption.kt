/*
 * Data class for one selectable payment option; its localised name and image maps default to new,
 * empty maps.
 */
package tech.dorronix.beep_commons.payment.bean

import java.util.HashMap

data class PaymentOption(
    var paymentFlowId: Int,
    var displayName: String,
    var paymentMethodCode:String,
    var paymentTypeCode: String,
    var imageUrl:String,
    val localisedDisplayName: HashMap<String, String> = HashMap(),
    val localisedImageUrl: HashMap<String, String> = HashMap()
)

/*
 * Holds the message codes and data models for exchanging payment transactions with a terminal. A
 * TransactionRequest names a TranType and messageId. A TransactionResponse reports a TranStatus
 * and optionally a Payment, which nests an Organize. SoepayTerminalFacilitatorResponse pairs a
 * response with the request that started it.
 */
package tech.dorronix.beep_commons.payment.soepay

import java.io.Serializable
import java.math.BigDecimal

object SoepayUtils {
    /**
     * Codes run consecutively from 19 to 27; MSG_ACK_REQUEST has no matching TranType value, while
     * the other eight match by name.
     */
    val MSG_INITIALIZE = 19
    val MSG_SALE = 20
    val MSG_REFUND = 21
    val MSG_VOID = 22
    val MSG_AUTH = 23
    val MSG_AUTH_COMPLETE = 24
    val MSG_GET_TOKEN = 25
    val MSG_PING = 26
    val MSG_ACK_REQUEST = 27

    data class Credential(
        val name: String? = null,
        val env: String? = null,
        val shop: String? = null,
        val apiKey: String? = null,
        val apiToken: String? = null
    )

    enum class TranType {
        INITIALIZE, SALE, VOID, REFUND, AUTH, AUTH_COMPLETE, GET_TOKEN, PING
    }

    enum class TranStatus {
        APPROVED, DECLINED, REVERSE, ERROR, VOIDED, REFUNDED
    }

    enum class PreferredInstrument {
        CASH, CARD, QR
    }

    /**
     * Only tranType and messageId lack defaults, so every request must supply both.
     */
    data class TransactionRequest(
        val requestAmount: BigDecimal? = null,
        val tranType: TranType,
        val preferredInstrument: PreferredInstrument? = null, // CARD, CASH, QR
        val messageId: String,
        val tranId: String? = null,
        val description: String? = null
    ) : Serializable

    data class TransactionResponse(
        val payment: Payment? = null,
        val processorMessage: String? = null,
        val tranType: TranType? = null,
        val tranStatus: TranStatus? = null,
        val tranId: String? = null
    ) : Serializable

    data class Payment(
        val createTime: String?,
        val lastUpdateTime: String?,
        val organize: Organize?,
        val payer: String?,
        val payerLast: String?,
        val paymentMethod: String?
    ) : Serializable

    data class Organize(val name: String?, val address: String?) : Serializable

    /**
     * The originating request is nullable, so a response can stand alone; unlike the transaction
     * models, this class is not Serializable.
     */
    data class SoepayTerminalFacilitatorResponse(
        val transactionResponse: TransactionResponse,
        val initialTransactionRequest: TransactionRequest?
    )
}

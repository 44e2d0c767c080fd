/*
 * Checks the value behaviour of several beans: deep cloning of a BeepOrder, equality and hashing
 * of ChargingTransactionInfo, Java serialization round trips of the Soepay messages, and that
 * unified result codes never repeat. The tests share no state, so they can run in any order.
 */
package tech.dorronix.beep_commons

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import org.junit.Test
import tech.dorronix.beep_commons.charge_point.ChargingTransactionInfo
import tech.dorronix.beep_commons.payment.bean.BeepOrder
import tech.dorronix.beep_commons.payment.soepay.SoepayUtils
import tech.dorronix.beep_commons.util.Constants

class BeansTest {
    @Test
    fun cloneOfAnOrderIsIndependent() {
        val order = BeepOrder(mutableListOf(Pair(1.5, "A1")), outTradeNo = "T1", credit = 2.0)
        val copy = order.clone()
        copy.outTradeNo = "T2"
        copy.credit = 0.0
        (copy.items as MutableList).add(Pair(3.0, "B2"))

        // The original keeps its trade number, credit and one-item list after the copy changes all
        // three, so clone must copy the items list too, not only the reference.
        assertEquals("T1", order.outTradeNo)
        assertEquals(2.0, order.credit)
        assertEquals(listOf(Pair(1.5, "A1")), order.items)
    }

    @Test
    fun chargingTransactionsIgnoreOnlyTheEndTime() {
        fun info(end: String = "10:00", status: String = "DONE") =
            ChargingTransactionInfo("tx", "cp-1", 0.5, 3.0, "09:00", end, 6.0, status, "inv")

        // The two values differ only in end time, so they are equal, and their hash codes must
        // match too or the set would hold two entries instead of one.
        assertEquals(info(), info(end = "11:00"))
        assertEquals(1, hashSetOf(info(), info(end = "11:00")).size)
        assertNotEquals(info(), info(status = "FAILED"))
        // Comparing with a String must simply return false, so equals has to handle an argument of
        // another type.
        assertNotEquals<Any>(info(), "tx")
    }

    @Test
    fun soepayMessagesSurviveJavaSerialization() {
        val request = SoepayUtils.TransactionRequest(
            BigDecimal("12.50"), SoepayUtils.TranType.SALE, SoepayUtils.PreferredInstrument.CARD, "m-1"
        )
        val payment = SoepayUtils.Payment(
            "t0", "t1", SoepayUtils.Organize("Shop", "Street 1"), "payer", "1234", "VISA"
        )
        val response = SoepayUtils.TransactionResponse(
            payment, "ok", SoepayUtils.TranType.SALE, SoepayUtils.TranStatus.APPROVED, "tran-1"
        )
        for (message in listOf(request, response)) {
            // use closes the stream and flushes it inside also, so the buffer is complete before
            // toByteArray reads it.
            val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(message) } }
            // The nested Payment and Organize are written with the response, so they must be
            // serializable too, and equality must compare fields for the copy to match.
            assertEquals(message, ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject())
        }
    }

    @Test
    fun unifiedCodesNeverShareAValue() {
        val codes: List<Constants.UnifiedCode> = Constants.Core.values().toList() +
            Constants.Payment.values() + Constants.Machine.values() +
            Constants.WebView.values() + Constants.ChargePoint.values()
        // A repeated value shrinks the set, so ten codes with one clash give 9 against 10 and the
        // test fails.
        assertEquals(codes.size, codes.map { it.value }.toSet().size)
    }
}

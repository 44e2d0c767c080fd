package tech.dorronix.beep_commons.charge_point

class ChargingTransactionInfo(
    var transactionId: String = "",
    var equipmentUid: String = "",
    var chargingRateKWH: Double = 0.0,
    var totalCost: Double = 0.0,
    var startDateTime: String = "",
    var endDateTime: String = "",
    var totalKWHCharged: Double = 0.0,
    var status: String = "",
    var invoiceReferenceId: String = "",
) {
    /**
     * Compares every field except endDateTime, so two records differing only in end time are
     * equal. hashCode uses the same fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChargingTransactionInfo) {
            // Doubles compare by IEEE rules: 0.0 equals -0.0, and NaN never matches.
            transactionId == other.transactionId &&
                    equipmentUid == other.equipmentUid &&
                    chargingRateKWH == other.chargingRateKWH &&
                    totalCost == other.totalCost &&
                    startDateTime == other.startDateTime &&
                    totalKWHCharged == other.totalKWHCharged &&
                    status == other.status &&
                    invoiceReferenceId == other.invoiceReferenceId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0, which equals treats as the same value.
        return listOf(
            transactionId, equipmentUid, chargingRateKWH + 0.0, totalCost + 0.0, startDateTime,
            totalKWHCharged + 0.0, status, invoiceReferenceId
        ).hashCode()
    }
}

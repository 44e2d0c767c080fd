/*
 * Mutable record of a charge point: identity, backend URL, status, rates, trigger price and a
 * required connector list.
 */
package tech.dorronix.beep_commons.charge_point

class ChargePoint(
    var chargePointId: String = "",
    var chargePointName: String = "",
    var backendURL: String = "",
    var status: Int = 0,
    var chargePointConnectors: ArrayList<ChargePointConnector>,
    var chargingRateKWH: Double = 0.0,
    var chargingRateMin: Double = 0.0,
    var chargeTriggerPrice: Double = 0.0,
    var description: String = "",
)

/*
 * Mutable record of one connector's standard, format, power type and electrical limits, plus its
 * own status, pricing and ids, repeating the charge point's id, name and backend URL.
 */
package tech.dorronix.beep_commons.charge_point

class ChargePointConnector(
    var standard: String = "",
    var format: String = "",
    var powerType: String = "",
    var maxVoltage: Double = 0.0,
    var maxAmperage: Double = 0.0,
    var maxElectricPower: Double = 0.0,
    var connector_id: String = "",
    var chargeTriggerPrice: Double = 0.0,
    var chargingRateKWH: Double = 0.0,
    var status: Int = 0,
    var chargePointName: String = "",
    var chargingRateMin: Double = 0.0,
    var backendURL: String = "",
    var connectorName: String = "",
    var uid: String = "",
    var chargePointId: String = "",
)

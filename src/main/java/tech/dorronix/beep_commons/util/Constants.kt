/*
 * Collects the codes and keys that the core's services share. Each nested enum except
 * NetworkTransport and Env implements UnifiedCode, pairing a number with an error flag. Their
 * numbers fall in separate ranges, so a bare integer points to one enum: Core below 20, Payment in
 * the 2000s, Machine in the 4000s, WebView in the 6000s and ChargePoint in the 7000s. The
 * companion object holds string keys for service names, log tags, version and checksum entries and
 * paths, plus one core URL per environment.
 */
package tech.dorronix.beep_commons.util

/**
 * Note: Shared constant among core can be declared in here
 * All commons required base can be declared in here
 * Internal Independent constant for class low coupling high cohesion can be declared in the class
 */
class Constants {
    // Unified Code
    interface UnifiedCode {
        /**
         * Numeric code of the entry. No two entries in these enums share a number, but nothing in
         * the interface enforces that.
         */
        val value: Int
        /**
         * True marks a failure code, as with Payment.TRANSACTION_FAILURE (2204, true) against
         * TRANSACTION_SUCCESS (2203, false). Code that holds only a UnifiedCode can therefore tell
         * failures apart without knowing which enum it came from.
         */
        val error: Boolean
    }

    /**
     * Codes for jar downloads, restarts and status updates. Values run from 0 to 18 with gaps at
     * 8, 9, 11, 13 and 15, and only DEVICE_CONFIGURATION_ERROR is flagged as an error.
     */
    enum class Core(override val value: Int, override val error: Boolean) : UnifiedCode {
        CORE_JAR_DOWNLOAD_DONE(0, false),
        PAYMENT_JAR_DOWNLOAD_DONE(1, false),
        MACHINE_CONTROLLER_JAR_DOWNLOAD_DONE(2, false),
        JAR_DOWNLOADING(3, false),
        FORCE_RESTART(4, false),
        DEVICE_CONFIGURATION_ERROR(5, true),
        UNIFIED_STATUS_UPDATE(6, false),
        UPDATE_SCREEN_TYPE(7, false),
        STATUS_UPDATE_MACHINE_SERVICE(10, false),
        APPLICATION_DOWNLOAD_DONE(12, false),
        WEBVIEW_JAR_DOWNLOAD_DONE(14, false),
        LAUNCHER_DOWNLOAD_DONE(16, false),
        CHARGE_POINT_JAR_DOWNLOAD_DONE(17, false),
        STATUS_UPDATE_CHARGE_POINT_SERVICE(18, false)
    }

    /**
     * Numbers skip inside groups (2007, 2205, 2206, 2208, 2303 to 2310), so a new entry must take
     * an unused value rather than the next one. Only TRANSACTION_FAILURE and
     * TRANSACTION_RESUME_FAILURE have error set to true.
     */
    enum class Payment(override val value: Int, override val error: Boolean) : UnifiedCode {
        // User Interaction - 2000
        SET_PAYMENT_OPTIONS(2001, false),
        REQUEST_ITEM(2002, false),
        REQUEST_TRANSACTION(2003, false),
        CANCEL_TRANSACTION(2004, false),
        UPDATE_TRANSACTION_RESULT(2005, false),
        THIRD_PARTY_TRANSACTION_RESULT(2006, false),
        PROCESSING_POST_TRANSACTION(2008, false),
        REQUEST_TRIGGER(2009, false),
        DISABLE_TRIGGER(2010, false),
        RESUME_TRANSACTION(2011, false),
        REQUEST_PENDING_ORDERS(2012, false),

        // Machine Input - 2100
        UPDATE_OPTIONAL_RESPONSE(2101, false),
        UPDATE_MACHINE_INPUT(2102, false),
        UPDATE_INSERT_BALANCE(2103, false),
        UPDATE_CREDIT_BALANCE(2104, false),
        UPDATE_ITEM_REQUEST(2105, false),
        UPDATE_CREDIT_STATUS(2106, false),
        UPDATE_CLIENT_PAYMENT_APPROVAL(2107, false),
        UPDATE_PRE_PAYMENT_STAGE_RESPONSE(2108, false),
        UPDATE_POST_PAYMENT_STAGE_RESPONSE(2109, false),

        // Transaction - 2200
        ORDER_COMPLETE(2201, false),
        TRANSACTION_INFO(2202, false),
        TRANSACTION_SUCCESS(2203, false),
        TRANSACTION_FAILURE(2204, true),
        TRANSACTION_TRIGGERED(2207, false),
        TRANSACTION_LOCKED(2209, false),
        TRANSACTION_RESUME_FAILURE(2210, true),
        TRANSACTION_PAUSED(2211, false),
        TRANSACTION_DATA(2212, false),
        TRANSACTION_PRE_PAYMENT_STAGE_ACTION(2213, false),
        TRANSACTION_POST_PAYMENT_STAGE_ACTION(2214, false),
        TRANSACTION_ALERT(2215, false),
        PENDING_BEEP_ORDERS(2216, false),

        // Parameter - 2300
        PAYMENT_REQUEST_CONFIGURATIONS(2301, false),
        SET_PAYMENT_CONFIGURATIONS(2302, false),
        PAYMENT_AUTO_TRANSACTION_CAPABLE(2311, false),
        PAYMENT_TRIGGER_REQUIRED(2312, false)
    }

    /**
     * The blocks end at 4010, 4213 and 4508. The error flag is set only on the connection
     * exception, unexpected state, no-response timeout, transaction failed and invalid transaction
     * codes.
     */
    enum class Machine(override val value: Int, override val error: Boolean) : UnifiedCode {
        // Status - 4000
        MACHINE_CONNECT_SUCCESS(4001, false),
        MACHINE_CONNECTION_EXCEPTION(4002, true),
        MACHINE_UNEXPECTED_STATE(4003, true),
        MACHINE_NO_RESPONSE_TIMEOUT(4004, true),
        MACHINE_OCCUPIED(4005, false),
        MACHINE_SET_ITEMS(4006, false),
        MACHINE_AUTO_TRANSACTION_CAPABLE(4007, false),
        MACHINE_MULTI_TRANSACTION_CAPABLE(4008, false),
        MACHINE_TRANSACTION_TRIGGER_REQUIRED(4009, false),
        MACHINE_CONFIGURATIONS_UPDATE(4010, false),

        // Transaction - 4200
        MACHINE_LATENT_TRANSACTION_REQUEST(4201, false),
        MACHINE_LATENT_TRANSACTION_CANCEL(4202, false),
        MACHINE_TRANSACTION_PROHIBITED(4203, false),
        MACHINE_TRANSACTION_ALLOWED(4204, false),
        MACHINE_UPDATE_TRANSACTION_SUCCESS(4205, false),
        MACHINE_UPDATE_TRANSACTION_FAIL(4206, false),
        MACHINE_TRANSACTION_REQUEST(4207, false),
        MACHINE_TRANSACTION_CANCEL(4208, false),
        MACHINE_ATTEMPTING_TRANSACTION(4209, false),
        MACHINE_TRANSACTION_SUCCESS(4210, false),
        MACHINE_TRANSACTION_FAILED(4211, true),
        MACHINE_INVALID_TRANSACTION(4212, true),
        MACHINE_AUTO_TRANSACTIONS_COMPLETE(4213, false),

        // Machine Control - 4500
        REQUEST_ALLOW_TRANSACTION(4501, false),
        REQUEST_PROHIBIT_TRANSACTION(4502, false),
        REQUEST_UPDATE_TRANSACTION(4503, false),
        REQUEST_CANCEL_TRANSACTION(4504, false),
        REQUEST_ATTEMPT_TRANSACTION(4505, false),
        REQUEST_SET_TRANSACTION(4506, false),
        REQUEST_AUTO_TRANSACTIONS(4507, false),
        REQUEST_MACHINE_CONFIGURATIONS(4508, false)
    }

    /**
     * Codes 6001 to 6005 cover bridge handler registration, sending data to JS and opening or
     * closing the web view activity, and none of them is an error.
     */
    enum class WebView(override val value: Int, override val error: Boolean) : UnifiedCode {
        REQUEST_REGISTER_BRIDGE_HANDLER(6001, false),
        REMOVE_REGISTER_BRIDGE_HANDLER(6002, false),
        SEND_DATA_TO_JS(6003, false),
        OPEN_WEBVIEW_ACTIVITY(6004, false),
        CLOSE_WEBVIEW_ACTIVITY(6005, false)
    }

    /**
     * Three runs of codes: 7001 to 7011 for charging transactions, 7101 to 7103 for configuration
     * and 7201 to 7206 for status. Only the start and stop failure codes are errors.
     */
    enum class ChargePoint(override val value: Int, override val error: Boolean) : UnifiedCode {
        REQUEST_START_CHARGING_TRANSACTION(7001, false),
        REQUEST_STOP_CHARGING_TRANSACTION(7002, false),
        CHARGING_TRANSACTION_START_SUCCESS(7003, false),
        CHARGING_TRANSACTION_START_FAILURE(7004, true),
        CHARGING_TRANSACTION_STOP_SUCCESS(7005, false),
        CHARGING_TRANSACTION_STOP_FAILURE(7006, true),
        CHARGING_TRANSACTION_VEHICLE_START(7007, false),
        CHARGING_TRANSACTION_VEHICLE_STOP(7008, false),
        RESTORE_CHARGING_TRANSACTION(7009, false),
        REQUEST_CHARGING_TRANSACTIONS(7010, false),
        CHARGING_TRANSACTION_SYNC(7011, false),

        REQUEST_CHARGE_POINT_SERVICE_CONFIGURATIONS(7101, false),
        SET_CHARGE_POINT_SERVICE_CONFIGURATIONS(7102, false),
        SET_CHARGE_POINTS_INFO(7103, false),

        CHARGE_POINT_STATUS_UPDATE(7201, false),
        CHARGING_TRANSACTION_STATUS_UPDATE(7202, false),
        REQUEST_CHARGE_POINT_STATUS(7203, false),
        REQUEST_CHARGING_TRANSACTION_STATUS(7204, false),
        REQUEST_CONNECTOR_STATUS(7205, false),
        CONNECTOR_STATUS_UPDATE(7206, false)
    }

    /**
     * BeepConnector.requestAvailableNetworkTransport returns these in an EnumSet, so several can
     * be reported together. The enum mixes states (UNSUPPORTED, PERMISSION_DENIED, DISCONNECTED)
     * with transport kinds, and it has no numeric value.
     */
    enum class NetworkTransport {
        UNSUPPORTED,
        PERMISSION_DENIED,
        DISCONNECTED,
        CELLULAR,
        WIFI,
        ETHERNET,
        OTHER
    }

    /**
     * The companion declares one core URL constant whose name prefix matches each of these values.
     */
    enum class Env {
        DEV, UAT, LIVE
    }

    /**
     * The const members are compile-time constants inlined into the code that uses them, so
     * changing one means rebuilding its callers. BEEP_PATH is the only non-const member.
     */
    companion object {
        // Core service name
        const val PAYMENT_SERVICE = "payment_service"
        const val CORE_SERVICE = "core_service"
        const val MACHINE_CONTROLLER_SERVICE = "machine_controller_service"
        const val WEBVIEW_SERVICE = "webview_service"
        const val CHARGE_POINT_SERVICE = "charge_point_service"

        // Unique logging tag across the core
        const val APPLICATION = "application"
        const val LAUNCHER = "launcher"
        const val JAR_LOADER = "jar_loader"
        const val CLIENT = "client"

        // JAR service version tag
        const val CORE_VERSION = "core_version"
        const val PAYMENT_VERSION = "payment_version"
        const val MACHINE_CONTROLLER_VERSION = "machine_controller_version"
        const val WEBVIEW_VERSION = "webview_version"
        const val CHARGE_POINT_VERSION = "charge_point_version"
        const val APPLICATION_VERSION = "app_version"
        const val LAUNCHER_VERSION = "launcher_version"

        // JAR service Checksum tag
        const val APPLICATION_CHECKSUM = "app_checksum"
        const val CORE_CHECKSUM = "core_checksum"
        const val PAYMENT_CHECKSUM = "payment_checksum"
        const val MACHINE_CONTROLLER_CHECKSUM = "machine_controller_checksum"
        const val CHARGE_POINT_CHECKSUM = "charge_point_checksum"
        const val WEBVIEW_CHECKSUM = "webview_checksum"
        const val LAUNCHER_CHECKSUM = "launcher_checksum"

        // Beep path tag
        const val BEEP_PATH_TAG = "beep_path"
        /**
         * This is a mutable var on the companion, so a value assigned at runtime is shared through
         * the companion object instead of being inlined.
         */
        var BEEP_PATH: String = ""
        const val BEEP_INTERNAL_PATH_TAG = "beep_internal_path"

        // Initial core file name
        const val INITIAL_CORE = "initialCore.jar"

        // Environment URLs
        const val DEV_CORE_URL = "https://dev.service.example/v2/iot/core-jar/1_6_0"
        const val UAT_CORE_URL = "https://uat.service.example/v2/iot/core-jar/1_6_0"
        const val LIVE_CORE_URL = "https://api.service.example/v2/iot/core-jar/1_6_0"

        const val CLEAR_EXPIRED_TRANSACTIONS = "clear_expired_transactions"
    }
}

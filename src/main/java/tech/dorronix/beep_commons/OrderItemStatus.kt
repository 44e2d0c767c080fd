package tech.dorronix.beep_commons

/**
 * Order item statuses, each tagged with an integer code, where 0 marks an unknown status.
 */
enum class OrderItemStatus(val value: Int) {
    UNKNOWN_MACHINE_ORDER_ITEM_STATUS(value = 0),
    MACHINE_ORDER_ITEM_INIT(value = 1),
    MACHINE_ORDER_ITEM_PAID(value = 2),
    MACHINE_ORDER_ITEM_SUCCESS(value = 3),
    MACHINE_ORDER_ITEM_FAIL(value = 4),
    MACHINE_ORDER_ITEM_REFUND(value = 5),
    MACHINE_ORDER_ITEM_TIMEOUT(value = 6),
    MACHINE_ORDER_ITEM_CANCEL(value = 7),
    MACHINE_ORDER_ITEM_MANUAL_REFUND(value = 8),
    MACHINE_ORDER_ITEM_STAGE_FAIL(value = 9),
    /**
     * No constant uses code 10, so from here the code runs one ahead of the ordinal: EXPIRED has
     * ordinal 10 but value 11.
     */
    MACHINE_ORDER_ITEM_EXPIRED(value = 11),
    MACHINE_ORDER_ITEM_SKIPPED(value = 12),
}

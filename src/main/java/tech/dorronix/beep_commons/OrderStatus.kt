package tech.dorronix.beep_commons

/**
 * Order statuses with integer codes 0 to 9 that match their declaration order, where 0 is unknown.
 */
enum class OrderStatus(val value: Int) {
    UNKNOWN_ORDER_STATUS(value = 0),
    ORDER_INIT(value = 1),
    ORDER_PENDING(value = 2),
    ORDER_SUCCESS(value = 3),
    ORDER_FAIL(value = 4),
    ORDER_REFUND(value = 5),
    ORDER_TIMEOUT(value = 6),
    ORDER_CANCEL(value = 7),
    ORDER_PARTIAL_SUCCESS(value = 8),
    ORDER_EXPIRED(value = 9),
}

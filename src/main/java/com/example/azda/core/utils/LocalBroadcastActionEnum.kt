/*
 * Enumerates broadcast action names, each paired with the action string that an IntentFilter and a
 * sent Intent must share to match.
 */
package com.example.azda.core.utils

enum class LocalBroadcastActionEnum(val value: String) {
    UPDATED_ADDRESS("com.azda.UPDATED_ADDRESS"),
    UPDATED_DELIVERY("com.azda.UPDATED_DELIVERY"),
    UPDATED_COMPLETED("com.azda.UPDATED_COMPLETED"),
    UPDATED_NEW("com.azda.UPDATED_NEW"),
    BOOKING_COMPLETED("com.azda.BOOKING_COMPLETED"),
    CANCEL_BOOKING("com.azda.CANCEL_BOOKING"),
    CREATE_PRODUCT("com.azda.CREATE_PRODUCT"),
    UPDATE_BOOKING("com.azda.UPDATE_BOOKING"),
    CREATE_BOOKING("com.azda.CREATE_BOOKING"),
    APPROVE_PRODUCT("com.azda.APPROVE_PRODUCT")
}

package com.example.azda.core.enum_

/**
 * The three task lists of the home page, one tab each.
 */
enum class HomeTypeEnum {
    NEW,
    DELIVERY,
    COMPLETED
}

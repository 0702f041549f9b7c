/*
 * Generic holder pairing a payload with a page number and a list action.
 */
package com.example.azda.core.base

data class BasePagination<T>(
    var data: T,
    var action: TypeAction = TypeAction.none,
    var page: Int = 1,
) {
}

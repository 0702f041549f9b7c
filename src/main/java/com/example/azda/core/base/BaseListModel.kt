/*
 * Wraps one list page and derives paging from it; for current_page 1, previousPage is 0, so check
 * isPreviousPage first.
 */
package com.example.azda.core.base

data class BaseListModel<T>(
    var data: BaseListDataModel<T>
) {
    val list get() = data.data
    val isNextPage get() = data.next_page_url != null
    val currentPage get() = data.current_page
    val nextPage get() = data.current_page + 1
    val isPreviousPage get() = data.prev_page_url != null
    val previousPage get() = data.current_page - 1
}

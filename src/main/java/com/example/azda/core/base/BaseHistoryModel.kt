/*
 * Paged history response: one page of items plus totals and fees, with paging derived from the
 * inner page. For current_page 3, nextPage is 4 and previousPage 2 regardless of URLs.
 */
package com.example.azda.core.base

data class BaseHistoryModel<T>(
    val data: BaseListDataModel<T>,
    val money_us: Double,
    val total_return: Int,
    val money_kh: Double,
    val total_success: Int,
    val tax_fee: Double,
    val azda_fee: Double,
    val total_earn: Double
) {
    val list get() = data.data
    val isNextPage get() = data.next_page_url != null
    val currentPage get() = data.current_page
    val nextPage get() = data.current_page + 1
    val isPreviousPage get() = data.prev_page_url != null
    val previousPage get() = data.current_page - 1
}

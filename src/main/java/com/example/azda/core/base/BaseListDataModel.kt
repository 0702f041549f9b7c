/*
 * One page of items plus neighbouring page URLs, where null is read as no such page.
 */
package com.example.azda.core.base

data class BaseListDataModel<T>(
    var next_page_url: String?,
    var prev_page_url: String?,
    var current_page: Int,
    var data: ArrayList<T>
)

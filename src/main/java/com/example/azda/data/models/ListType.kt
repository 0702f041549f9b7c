/*
 * Three kinds of list entry: a header, a list row, or no data.
 */
package com.example.azda.data.models

enum class ListType {
    HEADER,
    LIST,
    NO_DATA
}

/*
 * Action flags carried by a pagination result, each with a string equal to its name.
 */
package com.example.azda.core.base

enum class TypeAction(val value: String) {
    none("none"),
    removeLoadMore("removeLoadMore")
    ;
}

/*
 * Generic wrapper carrying a single data payload of type T.
 */
package com.example.azda.core.base

data class BaseModel<T>(
    val data: T
)

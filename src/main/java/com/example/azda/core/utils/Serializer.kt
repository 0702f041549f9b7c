/*
 * Contract for writing a Serializable value into an Intent and reading it back.
 */
package com.example.azda.core.utils

import android.content.Intent

import java.io.Serializable

interface Serializer<T : Serializable> {
    fun serialize(data: T, intent:Intent) : Intent
    fun deserialize(intent: Intent) : T
}

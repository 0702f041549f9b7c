/*
 * These helpers observe LiveData for a lifecycle owner, so updates stop once the owner is
 * destroyed. failure is observe fixed to Failure values, and each call adds a new observer.
 */
package com.example.azda.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure) -> Unit) {
    liveData.observe(this, Observer(body))
}

/*
 * Shared base for view models that exposes failure and loading events, the application context,
 * and Rx subscriptions released together. Subclasses call showLoading, hideLoading and
 * handleFailure. Both onCleared and dispose release the subscriptions.
 */
package com.example.azda.core.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.azda.AndroidApplication
import com.example.azda.core.utils.Failure
import com.example.azda.core.utils.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    val failure: SingleLiveEvent<Failure> = SingleLiveEvent()
    val isLoading = SingleLiveEvent<Boolean?>()
    /**
     * This is read at construction, so the application singleton must be set up before any view
     * model is created.
     */
    val applicationContext: Context = AndroidApplication.shared.applicationContext
    protected val compositeDisposable = CompositeDisposable()
    var mDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        mDisposable?.dispose()
    }

    open fun dispose() {
        // clear() disposes the current subscriptions but leaves the container usable for new ones.
        compositeDisposable.clear()
        mDisposable?.dispose()
    }

    open fun showLoading() {
        isLoading.value = true
    }

    open fun hideLoading() {
        isLoading.value = false
    }

    open fun handleFailure(failure: Failure) {
        this.failure.value = failure
    }
}

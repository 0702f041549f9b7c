package com.example.azda.core.utils

/**
 * Failures that carry a ready message; BaseActivity and BaseFragment show both as a toast.
 */
object ErrorTranslator {
    class ErrorStringMessage(val message: String) : Failure.FeatureFailure()
    class ErrorIntMessage(val message: Int) : Failure.FeatureFailure()
}

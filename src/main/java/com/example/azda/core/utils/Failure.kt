/*
 * Sealed failure hierarchy: connection and server errors are singletons, while feature failures
 * carry a title, a text or integer message and a toast flag.
 */
package com.example.azda.core.utils

sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    class NonExistentErrorString(val title: String="Response",val message: String,val toast: Boolean=false) : FeatureFailure()
    class NonExistentErrorInt(val title: String="Response",val message: Int,val toast: Boolean=false) : FeatureFailure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure: Failure()
}

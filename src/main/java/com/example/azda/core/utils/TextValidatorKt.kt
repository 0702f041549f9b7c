@file:JvmName("TextValidatorKt")

package com.example.azda.core.utils

import java.util.regex.Pattern

fun TextValidation.regExMatchingString() : String {
    return "${regExFindMatchString}$"
}

/**
 * matches() requires the entire input to match, and the pattern is recompiled on every call.
 */
fun TextValidation.validateString(str: String) : Boolean {
    val pattern = Pattern.compile(this.regExMatchingString())
    val matcher = pattern.matcher(str)
    return matcher.matches()

}

/*
 * Checks a string against the rule picked by a ValidationType. isValidated maps the type to its
 * TextValidation class and calls validateString, which appends $ to that class's pattern and
 * requires the whole string to match. The when has no else branch, so it compiles only while every
 * ValidationType value has a branch.
 */
package com.example.azda.core.utils

import java.util.regex.Pattern

class TextValidator(private val validationType: ValidationType) {

    fun isValidated(str: String) : Boolean {
        return when(validationType) {
            ValidationType.ALPHA -> {
                AlphaValidation().validateString(str)
            }
            ValidationType.ALPHA_NUMERIC -> {
                AlphaNumbericValidation().validateString(str)
            }
            ValidationType.EMAIL -> {
                // Email is also capped at 50 characters, so a well-formed 51-character address
                // fails.
                EmailValidation().validateString(str) && str.length <= 50
            }
            ValidationType.PASSWORD -> {
                PasswordValidation().validateString(str)
            }
            ValidationType.PHONE -> {
                PhoneValidation().validateString(str)
            }
            ValidationType.NUMERIC -> {
                NumbericValidation().validateString(str)
            }
            ValidationType.OTP_CODE -> {
                OTPCodeValidation().validateString(str)
            }
            ValidationType.CHANGE_PASSWORD -> {
                ChangePasswordValidation().validateString(str)
            }
        }
    }
}

fun TextValidation.regExMatchingString() : String {
    return "${regExFindMatchString}$"
}

fun TextValidation.validateString(str: String) : Boolean {
    // The pattern is compiled again on every call.
    val pattern = Pattern.compile(this.regExMatchingString())
    val matcher = pattern.matcher(str)
    return matcher.matches()

}

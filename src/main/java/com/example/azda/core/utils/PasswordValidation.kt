/*
 * Supplies ValidationType.PASSWORD's pattern to the TextValidation matching helpers.
 */
package com.example.azda.core.utils

class PasswordValidation : TextValidation {
    override val regExFindMatchString: String
        get() {
            return ValidationType.PASSWORD.reg
        }
}

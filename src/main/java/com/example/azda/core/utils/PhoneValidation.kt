/*
 * Supplies ValidationType.PHONE's pattern to the TextValidation matching helpers.
 */
package com.example.azda.core.utils

class PhoneValidation : TextValidation {
    override val regExFindMatchString: String
        get() {
            return ValidationType.PHONE.reg
        }
}

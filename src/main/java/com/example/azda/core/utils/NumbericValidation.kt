/*
 * Supplies ValidationType.NUMERIC's pattern to the TextValidation matching helpers.
 */
package com.example.azda.core.utils

class NumbericValidation : TextValidation {
    override val regExFindMatchString: String
        get() {
            return ValidationType.NUMERIC.reg
        }
}

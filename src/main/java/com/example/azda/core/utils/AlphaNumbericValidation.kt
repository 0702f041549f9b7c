/*
 * Text validator whose match pattern comes from ValidationType.ALPHA_NUMERIC.
 */
package com.example.azda.core.utils

class AlphaNumbericValidation : TextValidation {
    override val regExFindMatchString get() = ValidationType.ALPHA_NUMERIC.reg
}

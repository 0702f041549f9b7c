/*
 * Text validator whose match pattern comes from ValidationType.ALPHA.
 */
package com.example.azda.core.utils

class AlphaValidation : TextValidation {
    override val regExFindMatchString get() = ValidationType.ALPHA.reg
}

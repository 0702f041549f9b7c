/*
 * Text validator whose match pattern comes from ValidationType.EMAIL.
 */
package com.example.azda.core.utils

class EmailValidation : TextValidation {
    override val regExFindMatchString get() = ValidationType.EMAIL.reg
}

/*
 * Text validator whose match pattern comes from ValidationType.CHANGE_PASSWORD.
 */
package com.example.azda.core.utils

class ChangePasswordValidation : TextValidation {
    override val regExFindMatchString get() = ValidationType.CHANGE_PASSWORD.reg
}

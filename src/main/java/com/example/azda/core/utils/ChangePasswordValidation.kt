package com.example.azda.core.utils

class ChangePasswordValidation : TextValidation {
    /**
     * Uses the CHANGE_PASSWORD pattern held in ValidationType as its rule.
     */
    override fun getRegExFindMatchString() = ValidationType.CHANGE_PASSWORD.reg
}

package com.example.azda.core.utils

class EmailValidation : TextValidation {
    /**
     * Uses the EMAIL pattern held in ValidationType as its rule.
     */
    override fun getRegExFindMatchString() = ValidationType.EMAIL.reg
}

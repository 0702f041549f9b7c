package com.example.azda.core.utils

class AlphaValidation : TextValidation {
    /**
     * Uses the ALPHA pattern held in ValidationType as its rule.
     */
    override fun getRegExFindMatchString() = ValidationType.ALPHA.reg
}

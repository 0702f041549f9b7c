package com.example.azda.core.utils

class AlphaNumbericValidation : TextValidation {
    /**
     * Uses the ALPHA_NUMERIC pattern held in ValidationType as its rule.
     */
    override fun getRegExFindMatchString() = ValidationType.ALPHA_NUMERIC.reg
}

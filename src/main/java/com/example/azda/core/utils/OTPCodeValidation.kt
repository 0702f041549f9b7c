/*
 * Supplies ValidationType.OTP_CODE's pattern to the TextValidation matching helpers.
 */
package com.example.azda.core.utils

class OTPCodeValidation : TextValidation {
    override val regExFindMatchString: String
        get() {    
            return ValidationType.OTP_CODE.reg
        }
}

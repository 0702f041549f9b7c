/*
 * Contract that supplies the regex which the TextValidator helpers match whole strings against.
 */
package com.example.azda.core.utils

interface TextValidation {
    val regExFindMatchString: String
}

package com.example.azda.core.utils

/**
 * The rule each TextValidator type checks. Every reg has no end anchor, because
 * regExMatchingString appends "$" before matching, and the whole input must match.
 */
enum class ValidationType(val reg: String) {
    // Letters only.
    ALPHA("^[a-zA-Z]+"),
    // Letters and digits only.
    ALPHA_NUMERIC("^[a-zA-Z0-9]+"),
    // name@domain.tld; TextValidator also caps the length at 50 characters.
    EMAIL("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"),
    // At least 6 characters, the same minimum the change-password screen enforces.
    PASSWORD("^.{6,}"),
    // 8 to 15 digits with an optional leading "+", e.g. 012345678 or +85512345678.
    PHONE("^\\+?[0-9]{8,15}"),
    // Digits only.
    NUMERIC("^[0-9]+"),
    // A 6-digit code.
    OTP_CODE("^[0-9]{6}"),
    // A new password: at least 6 characters.
    CHANGE_PASSWORD("^.{6,}")
}

/*
 * Checks TextValidator for every ValidationType against inputs it must accept or reject, the email
 * length limit, and the phone extensions isValidPhoneNumber and toPhoneNumber. It runs as a plain
 * JUnit test, with no Robolectric runner and no servers.
 */
package com.example.azda.core

import com.example.azda.core.extension.isValidPhoneNumber
import com.example.azda.core.extension.toPhoneNumber
import com.example.azda.core.utils.TextValidator
import com.example.azda.core.utils.ValidationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationRulesTest {

    /**
     * A fresh TextValidator is built for each input, so no state carries over between checks. The
     * message names the type and the input that failed.
     */
    private fun check(type: ValidationType, accepted: List<String>, rejected: List<String>) {
        accepted.forEach { assertTrue("$type should accept '$it'", TextValidator(type).isValidated(it)) }
        rejected.forEach { assertFalse("$type should reject '$it'", TextValidator(type).isValidated(it)) }
    }

    @Test
    fun eachTypeAcceptsAndRejectsTheWholeInput() {
        check(ValidationType.ALPHA, listOf("Dara"), listOf("Dara1", "", "Da ra"))
        check(ValidationType.ALPHA_NUMERIC, listOf("Dara1"), listOf("Dara_1", ""))
        check(ValidationType.NUMERIC, listOf("0123"), listOf("12a", ""))
        check(ValidationType.OTP_CODE, listOf("123456"), listOf("12345", "1234567"))
        // PASSWORD accepts spaces and six characters but rejects five. CHANGE_PASSWORD rejects
        // five digits in the same way.
        check(ValidationType.PASSWORD, listOf("secret", "s e c r"), listOf("short"))
        check(ValidationType.CHANGE_PASSWORD, listOf("secret"), listOf("12345"))
        check(ValidationType.PHONE, listOf("012345678", "+85512345678"), listOf("1234567", "012 345 678", "+"))
        check(ValidationType.EMAIL, listOf("dara@mail.com"), listOf("dara@mail", "dara.mail.com", "a@b.c"))
    }

    @Test
    fun emailIsCappedAtFiftyCharacters() {
        // The domain is nine characters long. The first address therefore has a 41-character local
        // part and is exactly 50 characters in total, and the second is 51.
        val domain = "@mail.com"
        assertTrue(TextValidator(ValidationType.EMAIL).isValidated("a".repeat(50 - domain.length) + domain))
        assertFalse(TextValidator(ValidationType.EMAIL).isValidated("a".repeat(51 - domain.length) + domain))
    }

    @Test
    fun cambodianPhoneNumbersAreParsedAndFormattedNationally() {
        assertTrue("012345678".isValidPhoneNumber())
        assertTrue("+85512345678".isValidPhoneNumber())
        assertFalse("12".isValidPhoneNumber())
        assertFalse("not a phone".isValidPhoneNumber())
        assertEquals("012345678", "+85512345678".toPhoneNumber())
        assertEquals("012345678", "012 345 678".toPhoneNumber())
        // Input that cannot be parsed formats to an empty string instead of throwing.
        assertEquals("", "not a phone".toPhoneNumber())
    }
}

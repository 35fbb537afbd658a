package com.renvotra.gold.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsKtTest {
    private class Limits {
        private val retries = 3
        fun retries() = retries
    }

    // Field has no "modifiers" field on Android (nor on Java 12 and later): the private value still changes.
    @Test
    fun privateConstantTakesTheNewValue() {
        val limits = Limits()
        changePrivateConstant(limits, "retries", 5)
        assertEquals(5, limits.retries())
    }
}

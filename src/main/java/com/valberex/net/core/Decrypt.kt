/*
 * Hashes the UTF-8 text with MD5 and keeps the middle 16 of the 32 hex digits.
 */
package com.valberex.net.core

import java.security.MessageDigest

object Decrypt {

    fun md516(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }.substring(8, 24)
    }
}

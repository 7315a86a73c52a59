/*
 * Empty checks where null and zero-length text both count as empty.
 */
package com.valberex.utils

object TextUtils {

    fun isEmpty(text: String?) = text.isNullOrEmpty()

    fun isNotEmpty(text: String?) = !isEmpty(text)
}

/*
 * Tests whether a string already holds URL percent-encoding by finding the first '%' and checking
 * that two hex digits follow it; the class only exposes static helpers and its constructor always
 * throws.
 */
package com.telrolin.lessonpre.utils

class UrlEncoderUtils private constructor() {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {
        /**
         * 判断字符串是否被Encode过
         */
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            var hasUrlEncoded = false
            var i = 0
            while (i < str.length) {
                // Only the first '%' decides: "a%2Fb" gives true, "50%x%20" gives false, and no
                // '%' or a trailing "%" or "%4" gives false.
                when (str[i]) {
                    '%' -> if (i + 2 < str.length) {
                        // 判断是否符合urlEncode规范
                        if (isValidHexChar(str[i + 1]) && isValidHexChar(str[i + 2])) {
                            hasUrlEncoded = true
                            return hasUrlEncoded
                        } else {
                            hasUrlEncoded = false
                            return hasUrlEncoded
                        }
                    } else {
                        return false
                    }
                }
                i++
            }
            return hasUrlEncoded
        }

        private fun isValidHexChar(c: Char): Boolean {
            // ':', 'g' and 'G' are the characters just past 9, f and F.
            return '0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G'
        }
    }
}

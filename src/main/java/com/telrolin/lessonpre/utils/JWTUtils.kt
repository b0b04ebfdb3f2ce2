/*
 * Builds a token that carries request parameters as claims and is HMAC-SHA256 signed. The
 * no-argument overload signs an empty claim set.
 */
package com.telrolin.lessonpre.utils

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm

/**
 * 请求参数签名：每个参数作为一个claim，HS256签名
 */
object JWTUtils {
    const val SECRET = "lessonpre-stand-in-secret"

    fun getJWTToken(): String = getJWTToken(emptyMap())

    fun getJWTToken(map: Map<String, Any?>): String {
        val builder = JWT.create()
        // Ints and Longs keep their type, other numbers become Doubles, null becomes a null claim,
        // and anything else is sent as its string form; for example, 2.5f becomes 2.5 and true
        // becomes "true".
        map.forEach { (key, value) ->
            when (value) {
                null -> builder.withNullClaim(key)
                is Int -> builder.withClaim(key, value)
                is Long -> builder.withClaim(key, value)
                is Number -> builder.withClaim(key, value.toDouble())
                else -> builder.withClaim(key, value.toString())
            }
        }
        return builder.sign(Algorithm.HMAC256(SECRET))
    }
}

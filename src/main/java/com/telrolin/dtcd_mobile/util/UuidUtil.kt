/*
 * Builds an identifier string by joining, with no separators, a six-digit random number, the
 * current time in milliseconds and, when each is non-empty, the Android ID, the build serial and a
 * UUID derived from build fields. getUUID drives this and calls the private helpers getSERIAL and
 * getDeviceUUID. Each helper catches exceptions and returns an empty string, so that part is
 * skipped. The class also holds a SHA-1 digest helper and a hex encoder that turns bytes into
 * uppercase two-digit hex.
 */
package com.telrolin.dtcd_mobile.util

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

class UuidUtil {
    companion object {

        /**
         * 生成唯一的UUID
         */
        fun getUUID(): String {

            val uuid = StringBuilder()
            // a lies in [1, 10), so a * 100000 truncates to 100000..999999 and the prefix is
            // always six digits; for example, a = 3.4567 gives 345670.
            var a = Math.random() * 9
            a += 1
            uuid.append((a * 100000).toInt().toString())

            uuid.append(System.currentTimeMillis().toString())
            if (DeviceUtils.getAndroidID() != null && DeviceUtils.getAndroidID().isNotEmpty()) {
                uuid.append(DeviceUtils.getAndroidID().toString())
            }

            // getSERIAL is called again on each use rather than cached, so each call reads
            // Build.SERIAL anew.
            if (getSERIAL() != null && getSERIAL()!!.isNotEmpty()) {
                uuid.append(getSERIAL().toString())
            }
            if (getDeviceUUID().replace("-", "").isNotEmpty()) {
                uuid.append(getDeviceUUID().replace("-", ""))
            }
            return uuid.toString()
        }

        private fun getSERIAL(): String? {
            var serial: String? = null
            try {
                //android.os.Build类
                serial = android.os.Build.SERIAL
            } catch (e: Exception) {
                //错误信息
                e.printStackTrace();
                serial = "";
            }
            return serial;
        }

        /**
         * 由硬件信息生成机器码
         * @return 硬件uuid
         */
        private fun getDeviceUUID(): String {
            try {
                // Each of the eight field lengths is reduced mod 10 before summing, so the most
                // significant half stays in 0..72; for example, lengths 5, 7 and 12 contribute 5,
                // 7 and 2.
                val m_szLongID: Int = Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                        Build.DEVICE.length % 10 +
                        Build.HARDWARE.length % 10 + Build.ID.length % 10 + Build.MODEL.length % 10 +
                        Build.PRODUCT.length % 10 +
                        Build.SERIAL.length % 10
                // The least significant half is the serial's Int hash widened to Long, so a
                // negative hash becomes a negative Long.
                return UUID(
                    m_szLongID.toLong(),
                    Build.SERIAL.hashCode().toLong()
                ).toString()

            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * sha1安全散列算法加密
         * @param data 加密字符串
         * @return 字节数组
         */
        private fun getHashByString(data: String): ByteArray {
            return try {
                val sha1: MessageDigest =
                    MessageDigest.getInstance("SHA1") //这里使用SHA1方式进行加密
                sha1.reset()
                sha1.update(data.toByteArray(Charset.forName("UTF-8")))
                sha1.digest()
            } catch (e: Exception) {
                "".toByteArray()
            }
        }

        /**
         * 将字节数组转成16进制字符串String
         * @param data 字节数组
         * @return 16进制String
         */
        private fun bytesToHex(data: ByteArray): String {
            val sb = StringBuilder()
            var temp: String
            for (b in data) {
                // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and then "ff"
                // instead of "ffffffff".
                temp = Integer.toHexString(b.toInt() and 0xFF)
                // Padding keeps two digits per byte; for example, byte 10 gives "a", which becomes
                // "0a".
                if (temp.length == 1) sb.append("0")
                sb.append(temp)
            }
            return sb.toString().uppercase(Locale.CHINA) //转成大写
        }

    }
}

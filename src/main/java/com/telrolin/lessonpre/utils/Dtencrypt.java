/*
 * Wraps strings for transport with AES in CFB8 mode with no padding, using a fixed key and IV
 * given as hex strings, then applies Base64 and URL encoding; decrypt undoes these steps in
 * reverse order. Before encryption, a random eight-digit number and a three-character marker are
 * prepended, and decrypt checks the marker before returning the text after it. The remaining
 * static methods convert between hex strings, byte arrays, ints, longs and Calendar values in
 * fixed big- or little-endian layouts.
 */
package com.telrolin.lessonpre.utils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Dtencrypt {


    /**
     * Both values are parsed by toByteArray on every call, so each must stay an even-length hex
     * string.
     */
    public static String iv = "939ad092ac31fb6b5bb956ad2943259c";
    public static String key = "bfdecc5524cc96548fb653fa9617198c";

    public static String encrypt(String str) throws UnsupportedEncodingException {
        double random = Math.random();
        // Math.random in [0,1) maps to an int from 10000000 to 99999999, so the prefix is always
        // eight digits and the marker starts at index 8.
        int i = (int) ((random * 9 + 1) * 10000000);

        String randomPrefix = String.valueOf(i);
        String marker = "se0";
        str = randomPrefix + marker + str;
        // CFB8 with NoPadding keeps the ciphertext the same length as the plaintext bytes;
        // str.getBytes uses the platform default charset.
        byte[] encrypted = EncryptUtils.encryptAES(str.getBytes(), toByteArray(key), "AES/CFB8/NoPadding", toByteArray(iv));
        String result = new String(EncodeUtils.base64Encode(encrypted));
        // URL encoding escapes the '+', '/' and '=' that Base64 can produce, so the result can be
        // placed in a query string.
        result = URLEncoder.encode(result, "utf-8");
        return result;
    }

    public static String decrypt(String str) throws Exception {
        // Undoes URL encoding, then Base64, then AES with the same key and IV that encrypt uses.
        str = URLDecoder.decode(str, "utf-8");
        byte[] data = EncodeUtils.base64Decode(str);
        data = EncryptUtils.decryptAES(data, toByteArray(key), "AES/CFB8/NoPadding", toByteArray(iv));
        byte[] markerByte1 = new byte[1];
        byte[] markerByte2 = new byte[1];
        // Input that decrypts to fewer than 11 bytes throws here; this method declares Exception,
        // so the error reaches the caller.
        byte[] payload = new byte[data.length - 11];
        System.arraycopy(data, 8, markerByte1, 0, 1);
        System.arraycopy(data, 9, markerByte2, 0, 1);

        System.arraycopy(data, 11, payload, 0, data.length - 11);

        String postfix = new String(markerByte1);
        String postfix2 = new String(markerByte2);
        // Bytes 8 and 9 must read "s" and "e", as written by encrypt; on a mismatch an empty
        // string is returned rather than an exception thrown.
        if (postfix.equals("s")&& postfix2.equals("e")){
            str = new String(payload);
            return str;
        }
        return "";
    }


    /**
     * Reads two hex digits per byte, high nibble first, so "a1" gives 0xA1; an odd-length string
     * drops its last digit.
     */
    public static byte[] toByteArray(String hexString) {
        if (hexString.isEmpty())
            throw new IllegalArgumentException("this hexString must not be empty");

        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    ////// byte 转 int
    public static int byteArrayToInt(byte[] b) {
        // Big-endian, with b[0] as the most significant byte; {0,0,1,2} gives 258. Only the first
        // four bytes are read.
        return b[3] & 0xFF |
                (b[2] & 0xFF) << 8 |
                (b[1] & 0xFF) << 16 |
                (b[0] & 0xFF) << 24;
    }
    /**
     * Accepts lengths 0, 1, 2, 4 and 8 and reads them big-endian. A 6-byte array passes the
     * even-length check but reaches the default branch and throws.
     */
    public static long bytes2long(byte[] b) throws Exception {
        long temp = 0;
        long res = 0;
        int len = b.length;
        if (len > 1) {
            if (len % 2 != 0 || len > 8) throw new Exception("not support");
        }
        switch (len) {
            case 8:
                temp = b[7] & 0xff;
                res |= temp;
                temp = b[6] & 0xff;
                res |= (temp << 8);
                temp = b[5] & 0xff;
                res |= (temp << 16);
                temp = b[4] & 0xff;
                res |= (temp << 24);
                temp = b[3] & 0xff;
                res |= (temp << 32);
                temp = b[2] & 0xff;
                res |= (temp << 40);
                temp = b[1] & 0xff;
                res |= (temp << 48);
                temp = b[0] & 0xff;
                res |= (temp << 56);
                break;
            case 4:
                temp = b[3] & 0xff;
                res |= temp;
                temp = b[2] & 0xff;
                res |= (temp << 8);
                temp = b[1] & 0xff;
                res |= (temp << 16);
                temp = b[0] & 0xff;
                res |= (temp << 24);
                break;

            case 2:
                temp = b[1] & 0xff;
                res |= temp;
                temp = b[0] & 0xff;
                res |= (temp << 8);
                break;

            case 1:
                temp = b[0] & 0xff;
                res |= temp;
                break;

            case 0:
                res = 0;
                break;

            default:
                throw new Exception("not support");
        }
        return res;
    }


    public static byte[] calendar2Bytes(Calendar calendar) {
        // Stores whole seconds since the epoch as a 4-byte big-endian signed int; milliseconds are
        // dropped.
        int unixTs = (int) (calendar.getTimeInMillis() / 1000);
        byte[] ret = new byte[4];
        for (int i = 3; i >= 0; i--) {
            ret[i] = (byte) (unixTs & 0xff);
            unixTs >>= 8;
        }
        return ret;
    }


    public static Calendar bytes2Calendar(byte[] data) {
        // The masks stop each byte's sign extension from reaching other positions, and multiplying
        // by 1000L widens the value before the product, so the millisecond value cannot overflow
        // an int.
        int unixTS = (data[0] << 24) & 0xFF000000 | (data[1] << 16) & 0x00FF0000 | (data[2] << 8) & 0x0000FF00 | (data[3]) & 0x000000FF;
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(unixTS * 1000L);
        return calendar;
    }

    /**
     * Keeps only the low 32 bits, least significant byte first, so 0x01020304 gives {4,3,2,1}.
     */
    public static byte[] longToByte(long number) {
        long temp = number;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Long(temp & 0xff).byteValue();
            temp = temp >> 8;
        }
        return b;
    }
    //long转换为4字节byte（小端）

    public static byte[] intToBytesLittle2(Long i) {
        // Uses the same little-endian layout as longToByte, taking a boxed Long; a null argument
        // throws on unboxing.
        byte[] result = new byte[4];
        result[3] = (byte)((i >> 24) & 0xFF);
        result[2] = (byte)((i >> 16) & 0xFF);
        result[1] = (byte)((i >> 8) & 0xFF);
        result[0] = (byte)(i & 0xFF);
        return result;
    }

    /**
     * Reads four bytes big-endian and masks the result to an unsigned value, so
     * {0xFF,0xFF,0xFF,0xFF} gives 4294967295 rather than -1.
     */
    public static long unintbyte2long(byte[] bytes){

        int value =0;
        int offset=3;
        int shift;

        value += (bytes[shift=3]&0xFF)<<(8*(offset-shift));
        value += (bytes[shift=2]&0xFF)<<(8*(offset-shift));
        value += (bytes[shift=1]&0xFF)<<(8*(offset-shift));
        value += (bytes[shift=0]&0xFF)<<(8*(offset-shift));
        return value & 0xFFFFFFFFL;
    }
    /**
     * Big-endian counterpart to byteArrayToInt, so 258 gives {0,0,1,2}.
     */
    public static byte[] intToByteArray(int a) {
        return new byte[] {
                (byte) ((a >> 24) & 0xFF),
                (byte) ((a >> 16) & 0xFF),
                (byte) ((a >> 8) & 0xFF),
                (byte) (a & 0xFF)
        };
    }
}

/*
 * Small string helpers: an MD5 digest rendered as 32 lowercase hex characters, plus Base64
 * encoding and decoding through the Android Base64 class.
 */
package com.telrolin.lessonpre.utils;

import android.util.Base64;

import java.security.MessageDigest;

public class DigestUtils {


    public static String md5(String data){
        if(data==null) {
            return null;
        }
        try{
            MessageDigest digest=MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII input the hash depends
            // on that charset.
            digest.update(data.getBytes());
            return new String(encodeHex(digest.digest()));}
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    private final static char DIGITS_LOWER[] =
            {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    /**
     * Each byte becomes two characters, high nibble first, so the output is twice the input
     * length; 0x3A gives '3','a'.
     */
    protected static char [] encodeHex(byte[] data){
        int l=data.length;
        char[] out=new char[l<<1];
        for(int i=0,j=0;i<l;i++){
            out[j++]=DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++]=DIGITS_LOWER[0x0F & data[i]];
        }
        return out;
    }

    public static String getBase64(String str) {
        // Base64.DEFAULT wraps long output into lines and ends it with a newline.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }
    public static String getFromBase64(String strVal){
        byte[] val = Base64.decode(strVal, Base64.DEFAULT);
        return new String(val);
    }
}

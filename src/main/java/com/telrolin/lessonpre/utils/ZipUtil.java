/*
 * Inflates zlib data in memory, returning the full output, or null when the input is null or
 * malformed.
 */
package com.telrolin.lessonpre.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

/**
 * Inflates (zlib) the de-XORed body of a playlist.
 */
public class ZipUtil {

    public byte[] decompress(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 4 KB chunks until end of stream, so the output grows only as large as the
        // inflated data.
        byte[] buffer = new byte[4096];
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any inflate error, such as corrupt or truncated data, yields null rather than
            // partial output.
            return null;
        }
        return out.toByteArray();
    }
}

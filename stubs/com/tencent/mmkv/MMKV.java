// Stand-in for MMKV (its native library cannot load here): each ID's values live in a properties file
// under the directory given to initialize, rewritten on every encode.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final File file;
    private final Properties values = new Properties();

    private MMKV(String id) {
        file = new File(rootDir, id);
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException ignored) {
        }
    }

    public static synchronized String initialize(Context context, String rootDir) {
        new File(rootDir).mkdirs();
        MMKV.rootDir = rootDir;
        instances.clear();
        return rootDir;
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("MMKV not initialized");
        return instances.computeIfAbsent(id, MMKV::new);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, String.valueOf(value));
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key);
        // A stored value that is not a decimal int, such as one written with encode(key, true),
        // makes this stub throw NumberFormatException, and decodeLong does the same. MMKV's own
        // typed decoding does not throw on such a mismatch.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key) {
        String value = get(key);
        return value == null ? 0 : Long.parseLong(value);
    }

    public String decodeString(String key) {
        return get(key);
    }
}

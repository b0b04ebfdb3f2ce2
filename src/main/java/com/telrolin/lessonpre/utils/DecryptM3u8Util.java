/*
 * Turns protected lesson files back into plain bytes and reads values out of HLS playlist text.
 * Each decrypt entry point reads the whole file and picks a path by its first four bytes: a fixed
 * header sends the data to the native decrypt2, and anything else has its 4-byte header dropped
 * and an XOR mask undone by getBytes before ZipUtil decompresses it. The playlist helpers each
 * reread the file, join its lines and split the text on '#', so a tag and the URI line after it
 * land in one chunk. Segment names and EXTINF durations are pulled from those chunks, with
 * durations summed in seconds and returned in milliseconds. The static block must load the native
 * library before decrypt2 can run.
 */
package com.telrolin.lessonpre.utils;

import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DecryptM3u8Util {


    static {
        // Loads the JNI library that implements decrypt2; if it cannot be found, the class fails
        // to initialize and no method here can be used.
        System.loadLibrary("native-lib");
    }



    /**
     * Implemented in the native library; it receives the whole file, including its four header
     * bytes, and returns the plain content.
     */
    public native static byte[] decrypt2(byte[] data);



    /**
     * 解密文件
     *
     * @param filePath 加密文件
     * @param destPath 解密后文件路径
     */
    public void decrypt(String filePath, String destPath) {
        // Any existing output is removed first, so an IOException caught before getFile runs
        // leaves no stale file at destPath.
        FileUtils.delete(destPath);
        try {
            byte[] buffer = FileIOUtils.readFile2BytesByChannel(filePath);
            byte[] b;
            // Only files whose first four bytes match this exact header take the native path. A
            // file shorter than four bytes throws ArrayIndexOutOfBoundsException here, and that
            // exception is not caught by this method.
            if ((buffer[0] == 0x3f) && (buffer[1] == 0x3f) && (buffer[2] == 0x00) && (buffer[3] == 0x03)) {
                b = decrypt2(buffer);
                getFile(b, destPath);
            } else {
                // The file is read a second time through getContent; getBytes drops the header and
                // undoes the XOR mask before ZipUtil decompresses the result.
                byte[] body = getBytes(filePath);
                ZipUtil utils = new ZipUtil();
                byte[] decompressed = utils.decompress(body);
                getFile(decompressed, destPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解密文件为字符串
     *
     * @param filePath 加密文件
     * @return 解密后字符串
     */
    public String decryptFileToString(String filePath) {
        // A missing file yields an empty string rather than null, unlike decrypt(String) and
        // decryptForByte.
        if (!FileUtils.isFileExists(filePath)) {
            return "";
        }
        try {
            byte[] buffer = FileIOUtils.readFile2BytesByChannel(filePath);
            byte[] b;
            if ((buffer[0] == 0x3f) && (buffer[1] == 0x3f) && (buffer[2] == 0x00) && (buffer[3] == 0x03)) {
                b = decrypt2(buffer);
            } else {
                byte[] body = getBytes(filePath);
                ZipUtil utils = new ZipUtil();
                b = utils.decompress(body);
            }
            if (b == null){
                return "";
            }
            // Decodes with the platform default charset, whereas decrypt(String) decodes the same
            // bytes as UTF-8.
            return new String(b);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * 读取文本内容
     *
     * @param filePath 加密文件
     * @return 解密后内容的读取器
     */
    public BufferedReader decrypt(String filePath) {
        // Returns null for a missing file or a caught IOException, so callers must null-check
        // before reading.
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        try {
            byte[] buffer = FileIOUtils.readFile2BytesByChannel(filePath);
            byte[] b;
            if ((buffer[0] == 0x3f) && (buffer[1] == 0x3f) && (buffer[2] == 0x00) && (buffer[3] == 0x03)) {
                b = decrypt2(buffer);
            } else {
                byte[] body = getBytes(filePath);
                ZipUtil utils = new ZipUtil();
                b = utils.decompress(body);
            }
            // The reader wraps the fully decrypted buffer held in memory, so there is no file
            // handle left open.
            InputStream inputStream = new ByteArrayInputStream(b);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            return new BufferedReader(inputStreamReader);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密文件为字节数组
     *
     * @param filePath 加密文件
     */
    public byte[] decryptForByte(String filePath) {
        // Returns null both for a missing file and for a caught IOException, so callers cannot
        // tell the two cases apart.
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        try {
            byte[] buffer = FileIOUtils.readFile2BytesByChannel(filePath);
            byte[] b;
            if ((buffer[0] == 0x3f) && (buffer[1] == 0x3f) && (buffer[2] == 0x00) && (buffer[3] == 0x03)) {
                b = decrypt2(buffer);
            } else {
                byte[] body = getBytes(filePath);
                ZipUtil utils = new ZipUtil();
                b = utils.decompress(body);
            }
            return b;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 去掉4字节头并还原异或后的内容
     *
     * @param filePath 加密文件
     * @throws IOException
     */
    public byte[] getBytes(String filePath) throws IOException {
        // An empty file yields null; otherwise the whole file is loaded into memory.
        byte[] content = getContent(filePath);
        if (content.length == 0) {
            return null;
        }
        // Copies everything after the 4-byte header into a new body array.
        byte[] buffer1 = new byte[content.length - 4];
        int count = 0;
        for (int i = 4; i < content.length; ++i) {
            buffer1[count] = content[i];
            count++;
        }
        // Only up to nine bytes are unmasked, spaced step apart at positions step-1, 2*step-1, …
        // 9*step-1, each XORed with (10-i)*step. For example, a 100-byte body gives step 11: index
        // 10 is XORed with 99, index 21 with 88, and so on down to index 98 with 11.
        int step = 1;
        long maxXOR = 9;
        // A body shorter than nine bytes uses step 1 and unmasks every byte. For example, a 5-byte
        // body XORs index 0 with 5, index 1 with 4, and so on to index 4 with 1.
        if (buffer1.length / 9 == 0) {
            maxXOR = buffer1.length;
        } else {
            // Integer division has already floored the value, so a 20-byte body gives step 2.
            step = (int) Math.floor(buffer1.length / 9);
        }
        long xorValue = maxXOR;
        for (long i = 1; i <= maxXOR; i++) {
            // The product is a long; casting it to byte keeps only its low eight bits.
            buffer1[(int) (step * i - 1)] = (byte) (xorValue * step ^ buffer1[(int) (step * i - 1)]);
            xorValue--;
        }
        return buffer1;


    }

    /**
     * ts文件解密
     *
     * @param inPath  源文件
     * @param outPath 解密后的文件
     * @throws IOException
     */
    public void decryptTsFile(String inPath, String outPath) throws IOException {
        // Drops the 4-byte header, then XORs the first three bytes of every 77-byte block starting
        // at p: byte p with p+2, byte p+1 with p+1 and byte p+2 with p. For example, the block at
        // 77 gets 77^79, 78^78 and 79^77; only the low eight bits of each offset take effect.
        byte[] input = getContent(inPath);
        byte[] buffer1 = Arrays.copyOfRange(input, 4, input.length);

        int step=0;
        // A trailing block shorter than three bytes is left unchanged.
        while (buffer1.length-(step*77)>=3) {
            buffer1[step*77] ^= step*77+2;
            buffer1[step*77+1] ^= step*77+1;
            buffer1[step*77+2] ^= step*77;
            step++;
        }
        getFile(buffer1, outPath);
    }

    /**
     * A missing path raises FileNotFoundException, which the public decrypt methods catch as an
     * IOException.
     */
    private byte[] getContent(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        return FileIOUtils.readFile2BytesByChannel(filePath);
    }

    /**
     * 将字节写入文件
     *
     * @param input 内容
     * @param outPath 输出文件
     */
    public void getFile(byte[] input, String outPath) {
        // Overwrites outPath with input rather than appending. Errors are printed, not thrown, so
        // callers are not told when a write fails.
        File outFile = null;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream output = null;
        try {
            File file = new File(outPath);
            if (!file.exists() && file.isDirectory()) {
                file.mkdirs();
            }
            outFile = new File(outPath);
            fileOutputStream = new FileOutputStream(outFile);
            output = new BufferedOutputStream(fileOutputStream);
            output.write(input);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    // Closing the buffered stream flushes the data and closes the underlying
                    // FileOutputStream; the second close is then a no-op.
                    output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * 将字符串写入文件，用于生成m3u8
     *
     * @param inpath 输入文件
     * @param outPath 输出文件
     * @param topStr 头部文件
     */
    public void writeFileStrToM3u8(String inpath, String outPath, String topStr) {
        // Copies the playlist's header tags to outPath. Chunks that mention .ts (a segment's
        // EXTINF plus its URI), empty chunks and ENDLIST are skipped, and the rest are appended
        // with their '#' restored.
        BufferedReader br = null;
        String tmp = null;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(inpath)));
            while ((tmp = br.readLine()) != null) {
                builder.append(tmp).append(System.getProperty("line.separator"));
            }
            // Splitting removes each '#', so a kept chunk starts with the tag name and ends with
            // its line separator, e.g. "EXTM3U\n". The chunk before the first '#' is empty when
            // the file starts with a tag.
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (str.contains(".ts") || str.equals("") || str.contains("ENDLIST")) {
                    continue;
                } else {
                    // Appends to outPath, so running this twice on the same outPath writes the
                    // header twice.
                    FileIOUtils.writeFileFromString(outPath, "#" + str, true);
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 将字符串写入文件，用于生成m3u8
     *
     * @param inpath 输入文件
     * @param outPath 输出文件
     */
    public void writeFileStrToM3u8(String inpath, String outPath) {
        writeFileStrToM3u8(inpath, outPath, null);
    }

    /**
     * @param inpath 输入路径
     * @param savePath 保存文件路径
     * @param tsName ts文件名
     */
    public void writeTsNameToM3u8(String inpath, String savePath, String tsName) {
        // Appends the EXTINF-plus-URI chunk for tsName, taken from the source playlist, to
        // savePath, then logs the whole resulting file.
        FileIOUtils.writeFileFromString(savePath, getTsStrLineInM3u8(inpath, tsName), true);
        Log.i("tag", "m3u8Str:--------------\n" + FileIOUtils.readFile2String(savePath));
    }

    /**
     * @param inpath 输入路径
     * @param webEndStr 结束标识
     */
    public void writeEndStrToM3u8(String inpath, String webEndStr) {
        // A null end string writes nothing; otherwise it is appended verbatim to the playlist at
        // inpath.
        if (webEndStr != null) {
            FileIOUtils.writeFileFromString(inpath, webEndStr, true);
        }
    }

    /**
     * @param inpath 输入路径
     * @param tsName ts文件名
     * @return m3u8文件中包含该ts名的片段
     */
    public String getTsStrLineInM3u8(String inpath, String tsName) {
        BufferedReader br = null;
        String tmp = null;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(inpath)));
            while ((tmp = br.readLine()) != null) {
                builder.append(tmp).append(System.getProperty("line.separator"));
            }
            // Returns the first chunk containing tsName with its '#' restored, or null when
            // nothing matches or reading fails. Matching is by substring, so "1.ts" also matches a
            // chunk holding "11.ts".
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (str.contains(tsName)) {
                    br.close();
                    return "#" + str;
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param path m3u8文件路径
     * @return 所有ts的名字
     */
    public List<String> getVideoName(String path) {
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        List<String> list = new ArrayList<>();
        try {
            br = new BufferedReader(new FileReader(new File(path)));
            while ((tmp = br.readLine()) != null) {
                // The separator goes before each line, so a chunk like "EXTINF:10.0,\nseg1.ts\n"
                // keeps a line break between the comma and the URI.
                builder.append(System.getProperty("line.separator")).append(tmp);
            }
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains(".ts")) {
                    continue;
                } else {
                    // Takes everything after the last comma and strips line breaks, so
                    // "EXTINF:10.0,\nseg1.ts\n" gives "seg1.ts".
                    String videoName = str.substring(str.lastIndexOf(",") + 1, str.length()).replaceAll("\r|\n", "");
                    list.add(videoName);
                }
            }
            br.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * @param path m3u8文件路径
     * @return 所有ts时间
     */
    public List<String> getVideoTsTime(String path) {
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        List<String> list = new ArrayList<>();
        try {
            br = new BufferedReader(new FileReader(new File(path)));
            while ((tmp = br.readLine()) != null) {
                builder.append(System.getProperty("line.separator")).append(tmp);
            }
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains("EXTINF")) {
                    continue;
                } else {
                    // Takes the text between the last ':' and the last ',', so
                    // "EXTINF:9.5,\nseg.ts" gives "9.5". A substring failure is caught, and the
                    // durations gathered so far are returned.
                    String videoTime = str.substring(str.lastIndexOf(":") + 1, str.lastIndexOf(",")).replaceAll("\r|\n", "");
                    list.add(videoTime);
                }
            }
            br.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Returns the start time of segment tsIndex in milliseconds, as the sum of all earlier
     * durations. With durations 10, 10, 5, tsIndex 2 gives 20000 and tsIndex 0 gives 0; an index
     * past the end or a negative one never hits the break and gives the full length.
     */
    public float getTimeByTsIndex(String path, int tsIndex) {
        List<Float> list = new ArrayList<>();
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(path)));
            while ((tmp = br.readLine()) != null) {
                builder.append(System.getProperty("line.separator") + tmp);
            }
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains(".ts")) {
                    continue;
                } else {
                    // The duration is read between the first ':' and the last ',' of a chunk that
                    // mentions .ts. A parse failure stops the scan, and the loop below sums only
                    // what was collected.
                    int firstIndex = str.indexOf(":");
                    int lastIndex = str.lastIndexOf(",");
                    String videoTime = str.substring(firstIndex + 1, lastIndex).replaceAll("\r|\n", "");
                    list.add(Float.parseFloat((videoTime)));

                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int lastTsIndex = list.size() - 1;
        float videoLength = 0.0f;
        for (int i = 0; i <= lastTsIndex; i++) {
            if (i == tsIndex) {
                break;
            } else {
                videoLength += list.get(i);
            }
        }
        return videoLength * 1000;
    }


    /**
     * @param inpath m3u8文件路径
     * @return 视频总长
     */
    public Float getVideoLength(String inpath) {
        // Sums every segment duration and returns milliseconds as a boxed Float; an unreadable
        // file gives 0.
        List<Float> listf = new ArrayList<>();
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(inpath)));
            while ((tmp = br.readLine()) != null) {
                builder.append(System.getProperty("line.separator")).append(tmp);
            }
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains(".ts")) {
                    continue;
                } else {
                    int firstIndex = str.indexOf(":");
                    int lastIndex = str.lastIndexOf(",");
                    String videoTime = str.substring(firstIndex + 1, lastIndex).replaceAll("\r|\n", "");
                    listf.add(Float.parseFloat((videoTime)));

                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int lastTsIndex = listf.size() - 1;
        float videoLength = 0.0f;
        for (int i = 0; i <= lastTsIndex; i++) {
            videoLength += listf.get(i);
        }
        return videoLength * 1000;
    }

    /**
     * @param inpath m3u8文件路径
     * @return 获取后四个ts总长
     */
    public float getLastFourTsLength(String inpath) {
        List<Float> listf = new ArrayList<>();
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(inpath)));
            while ((tmp = br.readLine()) != null) {
                builder.append(System.getProperty("line.separator")).append(tmp);
            }
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains(".ts")) {
                    continue;
                } else {
                    int firstIndex = str.indexOf(":");
                    int lastIndex = str.lastIndexOf(",");
                    String videoTime = str.substring(firstIndex + 1, lastIndex).replaceAll("\r|\n", "");
                    listf.add(Float.parseFloat((videoTime)));

                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int lastTsIndex = listf.size() - 1;
        float videoLength = 0.0f;
        // Walks back from the last segment over at most four entries, and the i < 0 check skips
        // positions that do not exist. For example, two segments of 6 and 4 seconds give 10000.
        for (int i = lastTsIndex; i > lastTsIndex - 4; i--) {
            if (i < 0) {
                continue;
            }
            videoLength += listf.get(i);
        }
        return videoLength * 1000;
    }

    /**
     * @param videoTime 视频时间
     * @param path m3u8文件路径
     * @return 当前时间对应的视频ts索引
     */
    public int getVideoIndex(float videoTime, String path) {
        // Converts the millisecond position to seconds so it can be compared with the playlist
        // durations.
        videoTime = videoTime / 1000;
        int index = 0;
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(path)));
            while ((tmp = br.readLine()) != null) {
                builder.append(System.getProperty("line.separator")).append(tmp);
            }
            float videoLength = 0.0f;

            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains(".ts")) {
                    continue;
                } else {
                    int firstIndex = str.indexOf(":");
                    int lastIndex = str.lastIndexOf(",");
                    String tsTime = str.substring(firstIndex + 1, lastIndex).replaceAll("\r|\n", "");
                    videoLength += Float.parseFloat((tsTime));
                    // Stops at the first segment whose running end passes the position, so index
                    // counts fully elapsed segments. With durations 10, 10, 10 and 15000 ms, the
                    // total 10 is not above 15, so index becomes 1; the total 20 is above it, so 1
                    // is returned. Exactly 10 s also gives 1, and a position at or past the end
                    // returns the segment count.
                    if (videoLength > videoTime) {
                        break;
                    }
                    index++;
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * True when any segment chunk contains videoIndex as a substring; read errors give false.
     */
    public boolean isVideoInM3u8(String path, String videoIndex) {
        BufferedReader br = null;
        String tmp;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(new File(path)));
            while ((tmp = br.readLine()) != null) {
                builder.append(System.getProperty("line.separator")).append(tmp);
            }
            String[] split = builder.toString().split("#");
            for (String str : split) {
                if (!str.contains(".ts")) {
                    continue;
                } else {
                    if (str.contains(videoIndex)) {
                        br.close();
                        return true;
                    }
                }
            }
            br.close();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Drains the stream into memory 100 bytes at a time until read returns no more bytes; the
     * stream is left open for the caller to close.
     */
    public byte[] input2byte(InputStream inStream) throws IOException {
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        while ((rc = inStream.read(buff, 0, 100)) > 0) {
            swapStream.write(buff, 0, rc);
        }
        return swapStream.toByteArray();
    }
}

/*
 * Reads assets from the app's asset folder using the context from Cocos2dxActivity, either as two
 * trailing integers, a byte range or a whole file. getLastTwoIntegers decodes the last eight
 * bytes; loadData and openFile fill arrays through readFully; readSegment slices an array already
 * loaded. The methods share no state.
 */
package org.cocos2dx.cpp;

import android.content.Context;


import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BinaryFileUtils {
    /**
     * 读取二进制文件的末尾两个int整数
     *
     * @param fileName 文件名称
     */
    public static int[] getLastTwoIntegers(String fileName) throws IOException {
        int[] ints = new int[2];
        Logger logger = Logger.getLogger(BinaryFileUtils.class.getName());
        logger.info("sc test android " + fileName);
        try {
            InputStream inputStream = Cocos2dxActivity.getContext().getAssets().open(fileName);
            BufferedInputStream in = new BufferedInputStream(inputStream);
            // skip to the last 8 bytes
            int size = inputStream.available();
            long skipSize = size - 8;
            long skip = in.skip(skipSize);
            // A file under eight bytes gives a negative skipSize, which cannot match the skip
            // count, so {0, 0} is returned.
            if (skip == skipSize) {
                 // Little-endian: bytes 10 27 00 00 give 0x2710 = 10000.
                 ints[0] = in.read() & 0xff;
                ints[0] |= (in.read() & 0xff) << 8;
                ints[0] |= (in.read() & 0xff) << 16;
                ints[0] |= (in.read() & 0xff) << 24;

                 ints[1] = in.read() & 0xff;
                ints[1] |= (in.read() & 0xff) << 8;
                ints[1] |= (in.read() & 0xff) << 16;
                ints[1] |= (in.read() & 0xff) << 24;
                logger.info("sc test android Last IntegersInt1: " + ints[0] + ", Int2: " + ints[1]);
            } else {
                logger.info("sc test android 读取文件错误");

            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Holds {0, 0} when the skip falls short or an IOException is caught.
        return ints;
    }

    public static byte[] loadData(String fileName, int offset, int size) {
        Logger logger = Logger.getLogger(BinaryFileUtils.class.getName());
        try (InputStream inputStream = Cocos2dxActivity.getContext().getAssets().open(fileName)) {
            // An offset past the end skips fewer bytes than asked and yields null.
            if (offset > 0) {
                long skip = inputStream.skip(offset);
                if (skip != offset) {
                    return null;
                }
            }
            // The buffer is always size bytes long; bytes beyond the end of the file stay zero.
            byte[] bytes = new byte[size];
            readFully(inputStream, bytes);
            logger.info("sc test android " + size);
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }




    public static byte[] openFile(String filename) {
        Logger logger = Logger.getLogger(BinaryFileUtils.class.getName());
        try {
            Context context = Cocos2dxActivity.getContext();
            if (context.getAssets() != null) {
                InputStream inputStream = context.getAssets().open(filename);
                // The buffer is sized from available(), treated as the whole asset length.
                byte[] buffer = new byte[inputStream.available()];
                readFully(inputStream, buffer);
                inputStream.close();
                return buffer;
            } else {
                logger.info("RedSpineBakeManage java assetmanager is null");
            }
        } catch (IOException e) {
            logger.severe("--------TestLogException-------->:" + e.getMessage());
        }
        return null;
    }

    // Reads until the buffer is full or the stream ends, as one read may return fewer bytes.
    private static void readFully(InputStream inputStream, byte[] buffer) throws IOException {
        int total = 0;
        int count;
        // Stops when the buffer is full or read returns -1 or 0; for a 10-byte buffer, reads of 6
        // then 4 end with total 10.
        while (total < buffer.length
                && (count = inputStream.read(buffer, total, buffer.length - total)) > 0) {
            total += count;
        }
    }

    public static byte[] readSegment(byte[] data, int startPosition, int bytesToRead) {
        Logger logger = Logger.getLogger(BinaryFileUtils.class.getName());
        try {
            if (data != null) {
                // For data of length 5, start 2 and bytesToRead 3 copy indices 2 to 4; a negative
                // bytesToRead passes this check, but the array allocation throws, which is caught
                // and gives null.
                if (startPosition >= 0 && startPosition + bytesToRead <= data.length) {
                    byte[] segment = new byte[bytesToRead];
                    System.arraycopy(data, startPosition, segment, 0, bytesToRead);
                    return segment;
                } else {
                    return null;
                }
            } else {
                logger.info("RedSpineBakeManage java inputstream is null");
            }
        } catch (Exception e) {
            logger.severe("--------RedSpineBakeManageException-------->:" + e.getMessage());

        }
        return null;
    }
}

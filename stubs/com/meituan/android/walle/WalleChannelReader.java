// Stand-in for Walle (com.meituan.android.walle): a small working replacement written from the app's calls.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the channel written into the installed APK's signing block (v2 signature scheme) as the
 * JSON value {@code {"channel": …}} of the block's pair with id 0x71777777.
 */
public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    private WalleChannelReader() {
    }

    /** The channel, or null when the APK holds none. */
    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            long centralDirectory = centralDirectoryOffset(apk);
            if (centralDirectory < 32) {
                return null;
            }
            ByteBuffer footer = read(apk, centralDirectory - 24, 24);
            long blockSize = footer.getLong(0);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!SIGNING_BLOCK_MAGIC.equals(new String(magic, "US-ASCII")) || blockSize < 24
                    || blockSize > centralDirectory - 8) {
                return null;
            }
            // the id-value pairs lie between the block's leading size field and its footer
            ByteBuffer pairs = read(apk, centralDirectory - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                if (length < 4 || length - 4 > pairs.remaining()) {
                    return null;
                }
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new JSONObject(new String(value, "UTF-8")).optString("channel", null);
                }
            }
            return null;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Finds the end-of-central-directory record from the end of the file (it may carry a comment). */
    private static long centralDirectoryOffset(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        int searched = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer tail = read(apk, length - searched, searched);
        for (int i = searched - 22; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}

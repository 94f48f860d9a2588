/*
 * Compresses and decompresses whole byte arrays with GZIP in memory. Both methods swallow
 * failures: they print the stack trace, close each stream they opened and return null instead of
 * throwing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    /**
     * Null or empty input is returned as-is and never gets a GZIP header; the stream buffer is
     * sized to the input length.
     */
    public static byte[] gzipCompress(byte[] data) {
        if (data == null || data.length == 0) {
            return data;
        }

        byte[] result = null;
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos, data.length);
            gzip.write(data);
            // finish() writes the remaining compressed data and the GZIP trailer, so it must run
            // before the bytes are read out of bos.
            gzip.finish();
            result = bos.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Reads the decompressed stream in 1024-byte chunks until read returns -1, so the output size
     * is not bounded by the input size.
     */
    public static byte[] gzipDecompress(byte[] data) {
        byte[] result = null;
        ByteArrayInputStream bis = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream out = null;
        try {
            bis = new ByteArrayInputStream(data);
            gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[1024];
            int num = -1;
            out = new ByteArrayOutputStream();
            while ((num = gzip.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, num);
            }
            out.flush();
            result = out.toByteArray();

        } catch (Exception e) {
            // Input that is not GZIP or is cut short ends up here, leaving result null.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}

/*
 * Pairs a success flag with a byte array. The array is stored as given, and the public final
 * fields return the same values as the getters.
 */
package unnamed;

public final class ByteResult {

    public final byte[] data;
    public final boolean success;

    public ByteResult(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    /**
     * true表示成功
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 返回的数据
     */
    public byte[] getData() {
        return data;
    }
}

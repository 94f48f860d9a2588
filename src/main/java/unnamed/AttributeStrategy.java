/*
 * Pools bitmaps by exact width, height and config, so a get can only return a bitmap whose three
 * attributes all equal the request. Both put and get call keyPool.obtain to fill a Key with these
 * three values, then pass it to groupedMap, which stores bitmaps under equal keys and supplies
 * removeLast for eviction. Keys come from the base pool's get and are overwritten by init, and
 * Key.offer hands a key back to the pool that created it. The logging methods and toString build
 * their text with describe.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

/**
 * 基于Bitmap宽、高、和配置来缓存Bitmap实例。
 */
class AttributeStrategy implements LruPoolStrategy {
    private final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<Key, Bitmap>();
    private final KeyPool keyPool = new KeyPool();

    @VisibleForTesting
    static class KeyPool extends BaseKeyPool<Key> {
        /**
         * The key returned by get may be one that was offered earlier, so init must overwrite all
         * three fields before the key is used, or old values would change equality.
         */
        Key obtain(int width, int height, Bitmap.Config config) {
            Key result = get();
            result.init(width, height, config);
            return result;
        }

        @Override
        protected Key create() {
            // Each key holds a reference to this pool so that its offer call returns it here.
            return new Key(this);
        }
    }

    @VisibleForTesting
    static class Key implements Poolable {
        private final KeyPool pool;
        private int width;
        private int height;
        private Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void offer() {
            pool.offer(this);
        }

        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                // Config is compared by reference, which is enough for enum constants. A null
                // config only equals another null config.
                return width == other.width
                        && height == other.height
                        && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal keys hash alike. A null config adds
            // 0: width 2, height 3 and null give 31*2+3=65, then 31*65+0=2015.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return AttributeStrategy.describe(width, height, config);
        }
    }

    @Override
    public void put(Bitmap bitmap) {
        // The key is taken from the bitmap's own width, height and config, so a later get with
        // those same values can find this bitmap.
        Key key = keyPool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // The lookup key is built the same way as in put, so a match needs all three attributes to
        // be equal.
        Key key = keyPool.obtain(width, height, config);
        return groupedMap.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return groupedMap.removeLast();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public String logBitmap(int width, int height, Bitmap.Config config) {
        return AttributeStrategy.describe(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapUtil.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("AttributeStrategy:\n  ").append(groupedMap);
        return sb.toString();
    }

    static String describe(int width, int height, Bitmap.Config config) {
        // For example, 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }

    private static String describeBitmap(Bitmap bitmap) {
        return AttributeStrategy.describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }
}

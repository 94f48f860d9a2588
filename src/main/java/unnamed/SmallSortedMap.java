/*
 * Sorted map that keeps its smallest keys, up to maxArraySize of them, in a sorted list searched
 * by binary search, and puts each larger key in a TreeMap overflow. put, remove and the entry
 * iterator keep one rule: the overflow holds entries only while the list is full, and each list
 * key is smaller than each overflow key, so walking the list and then the overflow yields keys in
 * order. Both stores start as shared empty collections and are swapped for real ones on first
 * insert. After makeImmutable, every mutator and Entry.setValue throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    /**
     * At most maxArraySize entries sorted by key; an empty immutable list until prepareArrayList
     * swaps in an ArrayList.
     */
    private List<SmallSortedMap<K, V>.Entry> arrayEntries;
    /**
     * Keys larger than every list key; an empty map until ensureOverflowTreeMap puts a TreeMap
     * here, and an unmodifiable view after makeImmutable.
     */
    private Map<K, V> overflowMap;
    private volatile SmallSortedMap<K, V>.EntrySet entrySetCache;
    private boolean immutable;

    //二分法查找数组中的K
    private int indexOfKey(K key) {

        int lo = 0;

        int hi = this.arrayEntries.size() - 1;


        //先与数组最后一个元素比较：更大则直接返回插入位置，相等则返回hi
        if (hi >= 0) {
            // With keys [10,20,30], key 40 returns -(2+2) = -4, insertion point 3, without running
            // the loop; an empty list skips both this check and the loop and returns -1.
            int cmp = key.compareTo((this.arrayEntries.get(hi)).getKey());
            if (cmp > 0) {
                return -(hi + 2);
            }
            if (cmp == 0) {

                return hi;
            }

        }


        // Key 25 against [10,20,30]: mid 1 (20) moves lo to 2, mid 2 (30) moves hi to 1, the loop
        // ends and -(2+1) = -3 gives insertion point 2.
        while (lo <= hi) {
            int mid = (lo + hi) / 2;
            int cmp = key.compareTo((this.arrayEntries.get(mid)).getKey());
            if (cmp < 0) {
                hi = mid - 1;
            } else if (cmp > 0) {
                lo = mid + 1;
            } else {
                return mid;
            }
        }

        //未找到时返回 -(插入位置 + 1)
        return -(lo + 1);
    }

    //检查是不是immutable
    private void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    //数组准备
    private void prepareArrayList() {
        this.checkMutable();
        // Replaces only the empty placeholder; once a real ArrayList exists it is kept, even after
        // clear() empties it.
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList<SmallSortedMap<K, V>.Entry>(this.maxArraySize);
        }
    }

    private SortedMap<K, V> ensureOverflowTreeMap() {
        this.checkMutable();
        // Same lazy swap as prepareArrayList; while the map is mutable, a non-empty overflow is
        // the TreeMap created here, so the cast below holds.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap<K, V>();
        }
        return (SortedMap) this.overflowMap;
    }

    /**
     * Variant for field-descriptor keys whose makeImmutable also wraps the list value of each
     * repeated field in an unmodifiable list.
     */
    static <FieldDescriptorType extends FieldDescriptors.FieldDescriptor<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> createForLists(int maxArraySize) {
        return new SmallSortedMap<FieldDescriptorType, Object>(maxArraySize) {

            @Override
            public void makeImmutable() {
                // The wrapping has to happen before super.makeImmutable() sets the flag, because
                // Entry.setValue throws once the map is immutable, and the overflow is still a
                // TreeMap whose entries accept setValue.
                if (!this.isImmutable()) {
                    for (int i = 0; i < this.getArraySize(); ++i) {
                        Map.Entry<FieldDescriptorType, Object> entry = this.getArrayEntry(i);
                        if (((FieldDescriptorType) entry.getKey()).isRepeated()) {

                            entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
                        }
                    }

                    for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowEntries()) {
                        if (((FieldDescriptorType) entry.getKey()).isRepeated()) {
                            entry.setValue(

                                    Collections.unmodifiableList(

                                            (List<?>) entry.getValue()));
                        }
                    }
                }

                super.makeImmutable();
            }
        };
    }

    //删除数组中元素
    private V removeArrayEntry(int index) {
        //检查下是否可变
        this.checkMutable();

        // Removing from the list leaves a gap at its end; the smallest overflow entry, first in
        // the TreeMap, is appended so the list stays full and every list key stays below every
        // overflow key.
        V removed = this.arrayEntries.remove(index).getValue();
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = this.ensureOverflowTreeMap().entrySet().iterator();
            this.arrayEntries.add(new Entry(it.next()));
            it.remove();
        }

        return removed;
    }

    public void clear() {
        this.checkMutable();
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }

        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }

    }

    public boolean containsKey(Object o) {
        // Keys must be Comparable; any other object fails this cast with ClassCastException.
        Comparable<?> comparable = (Comparable<?>) o;
        //首先查找下是否在数组
        if (indexOfKey((K) comparable) >= 0) {
            return true;
        } else {//否则查找扩展的overflowMap
            return this.overflowMap.containsKey(comparable);
        }

    }

    public Set<Map.Entry<K, V>> entrySet() {
        // A live view backed by this map, so changes made through it show up here and changes here
        // show up in it.
        if (this.entrySetCache == null) {
            this.entrySetCache = new SmallSortedMap<K, V>.EntrySet();
        }

        return this.entrySetCache;
    }

    public V get(Object o) {
        Comparable<?> comparable = (Comparable<?>) o;
        int index = indexOfKey((K) comparable);
        if (index >= 0) {
            return (V) this.arrayEntries.get(index).getValue();
        } else {
            return this.overflowMap.get(comparable);
        }
    }

    /**
     * Gives list entries by position so subclasses can walk them without an iterator; the returned
     * entry's setValue still goes through checkMutable.
     */
    public Map.Entry<K, V> getArrayEntry(int index) {
        return (Map.Entry) this.arrayEntries.get(index);
    }

    public int getArraySize() {
        return this.arrayEntries.size();
    }

    /**
     * Hands back a shared empty iterable while the overflow is empty, so no entry set is asked of
     * the placeholder map.
     */
    public Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return (Iterable) (this.overflowMap.isEmpty() ? EmptyIterables.emptyIterable() : this.overflowMap.entrySet());
    }

    public boolean isImmutable() {
        return this.immutable;
    }

    public void makeImmutable() {
        if (!this.immutable) {
            //溢出表转为不可变
            this.overflowMap = (Map) (this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap));
            this.immutable = true;
        }
    }

    public V put(K key, V value) {

        //是否可变
        this.checkMutable();

        //获取数组中索引
        int index = this.indexOfKey(key);

        // 不小于0找到
        if (index >= 0) {
            // An existing list key is updated in place and its old value returned; a key already
            // in the overflow gets an insertion point past the full list and is replaced by the
            // TreeMap put below.
            return arrayEntries.get(index).setValue(value);
        }

        //需要时创建ArrayList
        this.prepareArrayList();

        // 由负数还原出插入位置
        index = -(index + 1);

        // With maxArraySize 3 and a full list [10,20,30], key 40 gets point 3 and goes straight to
        // the overflow; key 15 gets point 1, so 30 is evicted to the overflow and the list becomes
        // [10,15,20].
        if (index >= this.maxArraySize) {
            return this.ensureOverflowTreeMap().put(key, value);
        } else {
            int size = this.arrayEntries.size();
            int lastIndex = this.maxArraySize - 1;
            // 超过长度就去移除最后一个的保存到overflow
            if (size == this.maxArraySize) {
                Entry lastEntry = this.arrayEntries.remove(lastIndex);
                ensureOverflowTreeMap().put(lastEntry.getKey(), lastEntry.getValue());
            }
            arrayEntries.add(index, new Entry(key, value));

            return null;
        }
    }

    @Override
    public V remove(Object o) {
        //是否可变
        this.checkMutable();
        Comparable<?> comparable = (Comparable<?>) o;
        int index = indexOfKey((K) comparable);
        if (index >= 0) {
            return this.removeArrayEntry(index);
        } else {
            // An overflow removal never shrinks the list, so nothing needs pulling up; the call is
            // skipped while the overflow is empty.
            return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
        }
    }

    public int size() {
        return this.arrayEntries.size() + this.overflowMap.size();
    }

    /**
     * Private, so instances come from createForLists; both stores start as shared empty
     * collections and nothing is allocated until the first put.
     */
    private SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.arrayEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
    }

    /**
     * A stateless empty iterator and iterable, shared across uses, returned while the overflow has
     * no entries.
     */
    private static class EmptyIterables {
        private static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            public boolean hasNext() {
                return false;
            }

            public Object next() {
                throw new NoSuchElementException();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
        private static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            public Iterator<Object> iterator() {
                return SmallSortedMap.EmptyIterables.EMPTY_ITERATOR;
            }
        };

        static <T> Iterable<T> emptyIterable() {
            return (Iterable<T>) EMPTY_ITERABLE;
        }
    }

    private class EntryIterator implements Iterator<Map.Entry<K, V>> {
        /**
         * List index of the last entry returned: -1 before the first next(), and values past the
         * list's end mean iteration has moved into the overflow.
         */
        private int position;
        private boolean nextCalled;
        private Iterator<Map.Entry<K, V>> overflowIterator;

        private EntryIterator() {
            this.position = -1;
        }

        private Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.overflowIterator == null) {
                this.overflowIterator = SmallSortedMap.this.overflowMap.entrySet().iterator();
            }

            return this.overflowIterator;
        }

        public Map.Entry<K, V> next() {
            this.nextCalled = true;
            // List entries come first, then the overflow, which together yield keys in order
            // because each list key is smaller than each overflow key.
            return ++this.position < SmallSortedMap.this.arrayEntries.size() ? (Map.Entry) SmallSortedMap.this.arrayEntries.get(this.position) : (Map.Entry) this.getOverflowIterator().next();
        }

        public boolean hasNext() {
            return this.position + 1 < SmallSortedMap.this.arrayEntries.size() || this.getOverflowIterator().hasNext();
        }

        //只能在调用next后才能使用
        public void remove() {
            if (!this.nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            } else {
                this.nextCalled = false;
                //是否可更改
                SmallSortedMap.this.checkMutable();
                if (this.position < SmallSortedMap.this.arrayEntries.size()) {
                    // The post-decrement makes the next call to next() return the entry that slid
                    // into this index, including an overflow entry that removeArrayEntry appended.
                    SmallSortedMap.this.removeArrayEntry(this.position--);
                } else {
                    this.getOverflowIterator().remove();
                }

            }
        }
    }

    private class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        private EntrySet() {
        }

        public boolean add(Map.Entry<K, V> entry) {
            //如果已存在就返回false
            if (this.contains(entry)) {
                return false;
            } else {
                SmallSortedMap.this.put(entry.getKey(), entry.getValue());
                return true;
            }
        }

        public void clear() {
            SmallSortedMap.this.clear();
        }

        public boolean contains(Object o) {
            Map.Entry<K, V> entry = (Map.Entry) o;
            V existing = SmallSortedMap.this.get(entry.getKey());
            V value = entry.getValue();
            return existing == value || existing != null && existing.equals(value);
        }

        public Iterator<Map.Entry<K, V>> iterator() {
            return SmallSortedMap.this.new EntryIterator();
        }

        public boolean remove(Object o) {
            Map.Entry<K, V> entry = (Map.Entry) o;
            if (this.contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                return true;
            } else {
                return false;
            }
        }

        public int size() {
            return SmallSortedMap.this.size();
        }
    }

    /**
     * List element pairing a fixed key with a changeable value; ordered by key and equal to any
     * Map.Entry with an equal key and value.
     */
    private class Entry implements Comparable<SmallSortedMap<K, V>.Entry>, Map.Entry<K, V> {
        private final K key;
        private V value;

        Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        Entry(Map.Entry<K, V> copy) {
            this((K) copy.getKey(), copy.getValue());
        }

        private boolean objectsEqual(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }

        public int compareTo(SmallSortedMap<K, V>.Entry other) {
            return this.getKey().compareTo(other.getKey());
        }

        public K getKey() {
            return this.key;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry<?, ?> otherEntry = (Map.Entry) other;
                return this.objectsEqual(this.key, otherEntry.getKey()) && this.objectsEqual(this.value, otherEntry.getValue());
            }
        }

        public V getValue() {
            return this.value;
        }

        /**
         * XOR of the key and value hashes, with null counted as 0, as the Map.Entry contract
         * requires, so these entries hash like those of any other map.
         */
        public int hashCode() {
            int keyHash = this.key == null ? 0 : this.key.hashCode();
            int valueHash = this.value == null ? 0 : this.value.hashCode();
            return keyHash ^ valueHash;
        }

        /**
         * Checks mutability itself, so entries handed out by the iterator or getArrayEntry cannot
         * change a frozen map.
         */
        public V setValue(V newValue) {
            SmallSortedMap.this.checkMutable();
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        public String toString() {
            String keyText = String.valueOf(String.valueOf(this.key));
            String valueText = String.valueOf(String.valueOf(this.value));
            return (new StringBuilder(keyText.length() + 1 + valueText.length())).append(keyText).append("=").append(valueText).toString();
        }
    }
}

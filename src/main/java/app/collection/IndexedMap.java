package app.collection;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map whose entries are kept in insertion order and read by index.
 */
public final class IndexedMap<K, V> {

    /**
     * keys and values are parallel arrays: entry i maps keys[i] to values[i], and only the first
     * size slots hold entries.
     */
    private Object[] keys;
    private Object[] values;
    public int size;

    public IndexedMap(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    /**
     * Replaces the value of an existing key, or adds the entry at the end.
     */
    public void put(K key, V value) {
        // A linear scan, so each put costs O(size); Objects.equals lets a null key be matched and
        // stored only once.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                values[i] = value;
                return;
            }
        }
        if (size == keys.length) {
            // Growing to size * 2 + 1 also works from a capacity of 0, which grows 0, 1, 3, 7.
            keys = Arrays.copyOf(keys, size * 2 + 1);
            values = Arrays.copyOf(values, keys.length);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        // Checked against the array length, not size, so an index at or past size but inside
        // capacity returns null.
        return (K) keys[index];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) values[index];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            sb.append(i > 0 ? ", " : "").append(keys[i]).append('=').append(values[i]);
        }
        return sb.append('}').toString();
    }
}

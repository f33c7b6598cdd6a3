/* Stand-in for the collections library's immutable list with no items (m: the shared one). */
package y4;

public final class c_2<E> extends g_2<E> {
    public static final c_2<Object> m = new c_2<>();

    @Override
    public final E get(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final int size() {
        return 0;
    }
}

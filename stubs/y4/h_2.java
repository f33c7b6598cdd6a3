/* Stand-in for the collections library's immutable one-item list. */
package y4;

import java.util.Objects;

public final class h_2<E> extends g_2<E> {
    public final E a;

    public h_2(E a) {
        this.a = a;
    }

    @Override
    public final E get(int index) {
        Objects.checkIndex(index, 1);
        return a;
    }

    @Override
    public final int size() {
        return 1;
    }
}

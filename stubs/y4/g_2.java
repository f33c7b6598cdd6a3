/* Stand-in for the collections library's immutable list (adding or setting throws). */
package y4;

import java.util.AbstractList;

public abstract class g_2<E> extends AbstractList<E> {
}

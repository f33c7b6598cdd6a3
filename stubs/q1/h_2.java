/* Stand-in for the billing library's product-details listener. */
package q1;

import java.util.List;

public interface h_2 {
    void a(List<g_2> list);
}

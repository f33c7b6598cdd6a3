/* Stand-in for the billing library's connection-state listener (a: setup finished, b: disconnected). */
package q1;

public interface d_2 {
    void a(f_2 result);

    void b();
}

/* Stand-in for the billing library's result (a: response code, 0 ok, 1 user cancelled). */
package q1;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}

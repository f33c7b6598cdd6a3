/* Stand-in for the billing library's holder of the app's purchases-update listener. */
package q1;

public final class w_2 {
    public j_2 b;

    public w_2(j_2 b) {
        this.b = b;
    }

    /** Ends delivery: later flow results reach no listener. */
    public final void a() {
        b = null;
    }
}

// Stand-in for the ad library's ad listener (AdListener).
package i2;

public abstract class b_2 {
    /** Called when the ad has loaded. */
    public abstract void g();
}

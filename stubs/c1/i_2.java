// Stand-in for the ad library's full-screen content callback (FullScreenContentCallback).
package c1;

public abstract class i_2 {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b();

    /** The ad was shown. */
    public abstract void c();
}

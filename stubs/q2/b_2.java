// Stand-in for the ad library's interstitial load callback (InterstitialAdLoadCallback).
package q2;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(i2.h_2 error);

    /** The load gave this ad, a q2.a_2. */
    public abstract void b(Object ad);
}

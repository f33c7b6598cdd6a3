// Stand-in for the ad library's load error (LoadAdError).
package i2;

public class h_2 {
    /** The error message. */
    public final String b;

    public h_2(String b) {
        this.b = b;
    }
}

// Stand-in for the ad library's ad request (AdRequest). Its extras go to the ad network; "npa" "1"
// asks for non-personalized ads.
package i2;

import android.os.Bundle;

public final class f_2 {
    public final Bundle a = new Bundle();
}

/* Stand-in for the billing library's service connection; c hears of a disconnect until b ends it. */
package q1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class x_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public d_2 c;

    public x_2(d_2 c) {
        this.c = c;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (a) {
            if (!b && c != null) {
                c.b();
            }
        }
    }
}

/*
 * Shows a warning toast, with the fragment's activity as context, for each touch while
 * CustomViewPager.pagingEnabled is false.
 */
package app.extras;

import android.view.MotionEvent;
import android.view.View;

import com.alvolia.japjisahib.CustomViewPager;
import com.alvolia.japjisahib.MyFragmentActivity;

public final class SwipeBlockListener implements View.OnTouchListener {

    // The fragment
    public final SectionFragment fragment;

    // Constructor
    public SwipeBlockListener(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(!CustomViewPager.pagingEnabled){
            MyFragmentActivity.showToast("Manual Swipe is disabled when path is in play/pause mode,\n\nPlease stop path to enable manual swipe ",fragment.getActivity());
            // Returning false on both paths leaves the event unconsumed, so the pager still
            // handles it.
            return false;
        }
        return false;
    }
}

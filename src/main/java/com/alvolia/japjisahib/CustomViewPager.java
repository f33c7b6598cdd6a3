/*
 * A ViewPager whose swiping is gated by one static flag shared by every instance. While
 * pagingEnabled is false, both touch hooks return false, so drags are neither intercepted from
 * child views nor used to move pages.
 */
package com.alvolia.japjisahib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

//CustomViewPager.java
//This class is used to disable swiping/scrolling in View Pager.
public class CustomViewPager extends ViewPager{
	/**
	 * Because it is static, setPagingEnabled switches all pagers at once; it starts false, so
	 * swiping stays off until some code enables it.
	 */
	public static boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
                return super.onTouchEvent(event);
        }
        return false;
    }

    public static void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}

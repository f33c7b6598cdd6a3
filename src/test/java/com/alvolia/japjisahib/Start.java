/*
 * Builds the launcher activity and prints a text description of its start screen: the title, the
 * resource names of the main and banner images, and whether the main image is visible.
 */
package com.alvolia.japjisahib;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: creates the launcher activity as Android does (Robolectric is the host here) and
 * prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView main = activity.findViewById(R.id.relative_view_Main_Activity);
        ImageView banner = activity.findViewById(R.id.banner_splash);
        System.out.println("Start screen of " + activity.getTitle() + " (" + activity.className + ")");
        // Names each image by the resource it was created from; the visibility note is added only
        // when the main image is shown.
        System.out.println("  main image: " + name(activity, shadowOf(main.getDrawable()).getCreatedFromResId())
                + (main.getVisibility() == View.VISIBLE ? ", shown; a tap opens the reader" : ""));
        System.out.println("  house-ad banner: " + name(activity, shadowOf(banner.getDrawable()).getCreatedFromResId())
                + ", a tap opens market://details?id=" + activity.marketPackage);
    }

    /**
     * An id of 0 prints as "none"; any other id prints by its resource entry name.
     */
    static String name(MainActivity activity, int id) {
        return id == 0 ? "none" : activity.getResources().getResourceEntryName(id);
    }
}

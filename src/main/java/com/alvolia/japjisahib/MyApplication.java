/*
 * Application subclass that adds no behaviour beyond the platform default.
 */
package com.alvolia.japjisahib;

import android.app.Application;

public class MyApplication extends Application {}

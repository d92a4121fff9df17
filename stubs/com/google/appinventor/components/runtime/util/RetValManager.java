// Stand-in for App Inventor's component runtime, written from the calls in this app. In App
// Inventor it reports to the blocks editor, a host program not here; this one writes the error
// to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}

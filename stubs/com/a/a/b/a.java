// Stand-in for the app's ad-event reporter, not the real one: it logs each event it is given.
package com.a.a.b;

import android.util.Log;

public class a {
    public static final String logTag = "AdEventReporter";

    public static void a(String scene, String adSourceId, String extra) {
        Log.i(logTag, "scene:" + scene + " adSourceId:" + adSourceId + " extra:" + extra);
    }

    public static void a(String scene, String adSourceId) {
        a(scene, adSourceId, "");
    }
}

// Stand-in for Adjust's Adjust (com.adjust.sdk): keeps whether the app is in the foreground.
package com.adjust.sdk;

public class Adjust {
    private static boolean resumed;

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}

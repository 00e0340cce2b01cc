// Stand-in for the ad SDK, not the SDK itself (plain, no network): the SDK's settings, kept where a test can read them.
package com.anythink.core.b;

import java.util.Map;

public class m {
    public static Map<String, Object> customMap;
    public static String channel;

    public static void a(Map<String, Object> map) {
        customMap = map;
    }

    public static void a(String channelName) {
        channel = channelName;
    }
}

// Stand-in for the ad SDK, not the SDK itself (plain, no network): an ad error.
package com.anythink.core.b;

public class o {
    private final String code;
    private final String message;

    public o(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String a() {
        return code;
    }

    public String e() {
        return "code[" + code + "] " + message;
    }
}

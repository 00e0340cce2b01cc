// Stand-in for the ad SDK, not the SDK itself (plain, no network): the splash ad's dismiss info; it carries nothing here.
package com.anythink.d.b;

public class f {
}

// Stand-in for the ad SDK, not the SDK itself (plain, no network): the listener of an ad's app download.
package com.anythink.china.b;

public interface a {
    void onDownloadStart(com.anythink.core.b.a info, long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadUpdate(com.anythink.core.b.a info, long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPause(com.anythink.core.b.a info, long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinish(com.anythink.core.b.a info, long totalBytes, String fileName, String appName);

    void onDownloadFail(com.anythink.core.b.a info, long totalBytes, long currBytes, String fileName, String appName);

    void onInstalled(com.anythink.core.b.a info, String fileName, String appName);
}

package com.obvovik.fortune.mvp.ui.updage;

/**
 * 一次APK下载: the version, whether the update is forced, the APK's URL, and the title and
 * description the download notification and progress dialog show.
 */
public class DownloadRequest {
    /**
     * Used as the APK file name, so a version of "2.1.0" is saved as "2.1.0.apk".
     */
    private final String version;
    private final boolean forceUpdate;
    private final String url;
    private String title;
    private String description;

    public DownloadRequest(String version, boolean forceUpdate, String url) {
        this.version = version;
        this.forceUpdate = forceUpdate;
        this.url = url;
    }

    /**
     * Title and description stay null unless set; both setters return this so calls can be
     * chained.
     */
    public DownloadRequest setDownloadTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

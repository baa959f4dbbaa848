package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of GET /admin/api/release, read by CheckVersionService: the latest release's version code
 * and name, whether it must be installed, and where its APK is (for DownloadApkTask). Other keys
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Version {
    @JsonProperty("versionCode")
    public long versionCode;
    @JsonProperty("versionName")
    public String versionName;
    @JsonProperty("forceUpdate")
    public boolean forceUpdate;
    @JsonProperty("url")
    public String url;

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }
}

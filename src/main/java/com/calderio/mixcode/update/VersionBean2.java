package com.calderio.mixcode.update;

/**
 * 服务端返回的最新版本信息
 */
public class VersionBean2 {

    /**
     * The version name, compared as plain text with the installed one.
     */
    private String version;
    private String description;
    /**
     * Relative to the image service, like other file paths; TransUtils.transUrlByShow makes it
     * whole.
     */
    private String url;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}

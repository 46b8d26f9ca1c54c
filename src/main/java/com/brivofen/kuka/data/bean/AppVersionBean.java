/*
 * Latest-version answer from getAppVersion: version text, package link and notes, all Strings.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class AppVersionBean implements Serializable {
    private String newVersion; //如 V1.2.3
    private String apkUrl;
    private String content; //更新说明

    public String getNewVersion() {
        return newVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getContent() {
        return content;
    }
}

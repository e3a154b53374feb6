// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a target app is there when the device's package manager has its package.
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }

    public UMWeb(String url, String title, UMImage thumb, String description) {
        super(url);
        this.title = title;
        this.thumb = thumb;
        this.description = description;
    }
}

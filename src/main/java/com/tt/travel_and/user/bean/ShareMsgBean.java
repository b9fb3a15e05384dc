/*
 * Groups four strings for a share: a title, text, a URL and a file path. Each is stored and
 * returned unchanged by its getter and setter with no checks, so unset values stay null.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class ShareMsgBean extends BaseModel {
    private String filePath;
    private String shareTitle;
    private String shareTxt;
    private String shareUrl;

    public String getFilePath() {
        return this.filePath;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public String getShareTxt() {
        return this.shareTxt;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareTxt(String shareTxt) {
        this.shareTxt = shareTxt;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}

// Stand-in for ShareSDK's Platform: a share target by name, with the parameters of one share.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class ShareParams {
        private String title, text, url, titleUrl;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        @Override
        public String toString() {
            return "title=" + title + ", text=" + text + ", url=" + url + ", titleUrl=" + titleUrl
                    + ", shareType=" + shareType + ", image="
                    + (imageData == null ? "none" : imageData.getWidth() + "x" + imageData.getHeight());
        }
    }
}

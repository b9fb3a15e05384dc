/*
 * Holds the text and icon for one notification as plain mutable fields with getters and setters.
 * NotifyManager copies contentTitle, contentTxt, subTxt and ticker into the notification's title,
 * text, subtext and ticker, and uses res as its small icon.
 */
package com.tt.travel_and.base.notify;

public class PushMsgInfo {


    /**
     * 内容title
     */
    private String contentTitle;

    /**
     * 显示内容文本
     */
    private String contentTxt;

    /**
     * 第二单行文本，内容文本的副标题
     */
    private String subTxt;


    /**
     * 通知栏展示主题名
     */
    private String ticker;

    /**
     * 通知栏图标
     */
    private int res;

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    /**
     * Drawable resource id that NotifyManager passes to setSmallIcon.
     */
    public int getRes() {
        return res;
    }

    public String getSubTxt() {
        return subTxt;
    }

    public String getTicker() {
        return ticker;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setSubTxt(String subTxt) {
        this.subTxt = subTxt;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    @Override
    public String toString() {
        return "PushMsgInfo{" +
                "contentTitle='" + contentTitle + '\'' +
                ", contentTxt='" + contentTxt + '\'' +
                ", subTxt='" + subTxt + '\'' +
                ", ticker='" + ticker + '\'' +
                ", res=" + res +
                '}';
    }

    /**
     * Argument order is title, text, subtext, ticker, icon; the other showNotification passes
     * msg as text and subTitle as subtext.
     */
    public PushMsgInfo(String contentTitle, String contentTxt, String subTxt, String ticker, int res) {
        this.contentTitle = contentTitle;
        this.contentTxt = contentTxt;
        this.subTxt = subTxt;
        this.ticker = ticker;
        this.res = res;
    }

    /**
     * Leaves every string null and res at 0 until the setters are called.
     */
    public PushMsgInfo() {
    }

}

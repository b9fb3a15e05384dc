/*
 * Carries a passenger count together with two message strings, msg and msgEn, and a chartered
 * indicator stored as an int.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class FtPaxNumBean extends BaseModel {
    private int num;
    private String msg;
    private String msgEn;
    /**
     * isChartered is an int, not a boolean, and this class places no limit on its values.
     */
    private int isChartered;

    /**
     * The no-argument constructor leaves num and isChartered at 0 and both messages null until
     * setters fill them.
     */
    public FtPaxNumBean() {
    }

    public int getIsChartered() {
        return isChartered;
    }
    public String getMsg() {
        return msg;
    }
    public String getMsgEn() {
        return msgEn;
    }
    public int getNum() {
        return num;
    }

    public void setIsChartered(int isChartered) {
        this.isChartered = isChartered;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgEn(String msgEn) {
        this.msgEn = msgEn;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Lists all four fields, and a null message prints as the text null.
     */
    @Override
    public String toString() {
        return "FtPaxNumBean{" +
                "num=" + num +
                ", msg='" + msg + '\'' +
                ", msgEn='" + msgEn + '\'' +
                ", isChartered=" + isChartered +
                '}';
    }

    /**
     * Sets all four fields at once, in the same order that toString prints them.
     */
    public FtPaxNumBean(int num, String msg, String msgEn, int isChartered) {
        this.num = num;
        this.msg = msg;
        this.msgEn = msgEn;
        this.isChartered = isChartered;
    }
}

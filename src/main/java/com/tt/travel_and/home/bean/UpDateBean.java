/*
 * Holds version-update details: the creating user and creation time, a version string, a remark,
 * two address fields (url_ and url_all), and a force-update flag kept as a string. Getters and
 * setters copy values with no checks.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class UpDateBean extends BaseModel {
    private String create_by;
    /**
     * create_time is a long stored as received, with no unit conversion in this class.
     */
    private long create_time;
    /**
     * The field names keep their trailing underscores and snake case. Renaming them would also
     * rename the getters and setters that callers use.
     */
    private String url_;
    private String version_;
    private String remark_;
    private String url_all;
    /**
     * needForceUpdata is a string, so callers decide which text means a forced update, and nothing
     * here parses it.
     */
    private String needForceUpdata;

    public String getCreate_by() {
        return create_by;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getNeedForceUpdata() {
        return needForceUpdata;
    }

    public String getRemark_() {
        return remark_;
    }

    public String getUrl_() {
        return url_;
    }

    public String getUrl_all() {
        return url_all;
    }

    public String getVersion_() {
        return version_;
    }
    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setNeedForceUpdata(String needForceUpdata) {
        this.needForceUpdata = needForceUpdata;
    }

    public void setRemark_(String remark_) {
        this.remark_ = remark_;
    }

    public void setUrl_(String url_) {
        this.url_ = url_;
    }

    public void setUrl_all(String url_all) {
        this.url_all = url_all;
    }

    public void setVersion_(String version_) {
        this.version_ = version_;
    }

    /**
     * Includes every field, and any null string prints as the text null.
     */
    @Override
    public String toString() {
        return "UpDateBean{" +
                "create_by='" + create_by + '\'' +
                ", create_time=" + create_time +
                ", url_='" + url_ + '\'' +
                ", version_='" + version_ + '\'' +
                ", remark_='" + remark_ + '\'' +
                ", url_all='" + url_all + '\'' +
                ", needForceUpdata='" + needForceUpdata + '\'' +
                '}';
    }
}

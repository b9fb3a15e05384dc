/*
 * A plain data holder for one open city, filled and read through its getters and setters with no
 * checks or defaults.
 */
package com.tt.travel_and.search.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 开通城市: name, its pinyin (for search), the index letter shown as the list header, city code
 * and adcode.
 */
public class CityBean extends BaseModel {
    private String name;
    private String pinyin;
    /**
     * The header letter that groups the city list; it is set apart from pinyin, so the two are not
     * kept in step here.
     */
    private String letterName;
    private String cityCode;
    /**
     * adcode is kept apart from cityCode, and both are stored as given.
     */
    private String adcode;

    public String getAdcode() {
        return adcode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLetterName() {
        return letterName;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}

/*
 * Plain holder pairing a district or county name with its area code, filled through setters and
 * read through getters.
 */
package com.tt.travel_and.search.bean;

/*
 *区县名和区县码
 */
public class CountyBean {
    private String adcode;         //区县码
    private String name;            //区县名

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds one contact's id, name and phone number. Unlike the other beans in this package it does
 * not extend BaseModel.
 */
package com.tt.travel_and.intercity.bean;

public class InterCityContactListBean {

    private String id;
    private String contactName;
    private String contactPhoneNumber;

    /**
     * The accessor pair for contactName is spelled getContaceName and setContaceName, and toString
     * labels the field contaceName. Code that finds accessors by name must use that spelling.
     */
    public String getContaceName() {
        return contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public String getId() {
        return id;
    }

    public void setContaceName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prints all three fields, each in single quotes.
     */
    @Override
    public String toString() {
        return "InterCityContactListBean{" +
                "contaceName='" + contactName + '\'' +
                ", contactPhoneNumber='" + contactPhoneNumber + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}

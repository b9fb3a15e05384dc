/*
 * Holds one saved passenger record: a long id, the owning memberId, the name, certificate type and
 * code, phone, an int passengerType, and optional guardian name, certificate and phone. It is a
 * plain mutable holder with one getter and one setter for each of its eleven fields. It has no
 * logic, no toString and only the implicit constructor, so references start null and numbers start
 * at zero.
 */
package com.tt.travel_and.intercity.bean.event;

public class InterCityPassengerBean {

    /**
     * id :
     * memberId :
     * passengerName :
     * guardianName : null
     * guardianCertificateType : null
     * guardianCertificateCode    : null
     * guardianCertificatePhoneNumber    : null
     * passengerType : 0
     * certificateType    : 1
     * certificateCode    :
     * phoneNumber :
     */

    private long id;
    /**
     * memberId is a String while id is a long, so comparing or combining the two needs a
     * conversion.
     */
    private String memberId;
    private String passengerName;
    /**
     * The guardian fields default to null, matching the sample above, and nothing here requires
     * them to be filled.
     */
    private String guardianName;
    private String guardianCertificateType;
    private String guardianCertificateCode   ;
    private String guardianCertificatePhoneNumber   ;
    /**
     * An int that defaults to 0 when unset. ListPassengerBean keeps a field of the same name as a
     * String, so moving data between the two needs Integer.parseInt or String.valueOf.
     */
    private int passengerType;
    private String certificateType   ;
    private String certificateCode   ;
    private String phoneNumber;

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getGuardianCertificateCode() {
        return guardianCertificateCode;
    }

    public String getGuardianCertificatePhoneNumber() {
        return guardianCertificatePhoneNumber;
    }

    public String getGuardianCertificateType() {
        return guardianCertificateType;
    }

    public String getGuardianName() {
        return guardianName;
    }

    /**
     * A primitive long, so a record that was never given an id reads as 0.
     */
    public long getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setGuardianCertificateCode(String guardianCertificateCode) {
        this.guardianCertificateCode = guardianCertificateCode;
    }

    public void setGuardianCertificatePhoneNumber(String guardianCertificatePhoneNumber) {
        this.guardianCertificatePhoneNumber = guardianCertificatePhoneNumber;
    }

    public void setGuardianCertificateType(String guardianCertificateType) {
        this.guardianCertificateType = guardianCertificateType;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

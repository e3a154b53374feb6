/*
 * Holds one delivery address as a plain mutable bean: consignee name and phone, a country code,
 * province, city and county each kept as a numeric id plus a display name, a free-text detail
 * line, an address id, a length value and a uid. Each getter returns its field and each setter
 * overwrites it with no checks, so null strings and any int are stored as given. It implements
 * Serializable, and every field is a String or an int.
 */
package com.peldavio.common.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    private String consigneeName;
    private String consigneePhone;
    private String countryCode;
    /**
     * Each region level keeps its id and its name in separate fields, and setting an id leaves the
     * matching name untouched, so callers must set both to keep them consistent. An id that was
     * never set reads 0.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int countyId;
    private String countyName;
    private String detailAddress;
    /**
     * The address id is a String, unlike the int region ids; it and uid read null until set.
     */
    private String addressId;
    private int length;
    private String uid;

    public String getAddressId() {
        return addressId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getLength() {
        return length;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getUid() {
        return uid;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

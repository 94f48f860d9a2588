/*
 * One saved address, with getters and setters only. It is Serializable so that it can be passed
 * whole through an Intent or a Bundle.
 */
package com.ml.android.module.bean.mine.address;

import java.io.Serializable;

/**
 * A delivery address: region codes (province, city, county) and their names.
 */
public class AddressDetailBean implements Serializable {
    private long id;
    private String name;
    private String tel;
    private String addressDetail;
    /**
     * Region codes, the values to send back in AddAddressSub when this address is edited.
     */
    private String province;
    private String city;
    private String county;
    /**
     * The display names that go with the codes above, for showing the address as text.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    /**
     * Whether this is the user's default address. The accessor pair is isDefault and setDefault.
     */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}

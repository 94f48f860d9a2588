/*
 * The address form's data in the shape the save call sends. It has getters and setters only, and
 * no field is checked here.
 */
package com.ml.android.module.bean.mine.address;

/**
 * The JSON body of app/address/save; id 0 adds, any other id edits that address. Region fields hold
 * codes.
 */
public class AddAddressSub {
    /**
     * Left at 0 for a new address. Set it to an existing address's id to change that address
     * instead.
     */
    private long id;
    private String name;
    private String tel;
    private String addressDetail;
    /**
     * Province, city and county take region codes, as BaseAddress.getCode gives them, not display
     * names.
     */
    private String province;
    private String city;
    private String county;
    /**
     * The accessor pair is isDefault and setDefault, not isIsDefault.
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

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}

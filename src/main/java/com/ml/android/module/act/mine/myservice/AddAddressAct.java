/*
 * Form for creating or editing a delivery address. onCreate wires the buttons and loads the saved
 * address when isEdit is set. It also downloads the province, city and area tree in every case,
 * and buildRegionData turns that tree into three index-aligned lists for a three-level picker.
 * Picking in the picker, or loading an existing address, sets the three region codes. saveAddress
 * checks the fields and codes and sends them to addAddress, including the address id only when
 * editing.
 */
package com.ml.android.module.act.mine.myservice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.module.bean.mine.address.AddAddressSub;
import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.android.module.bean.mine.address.AreaBean;
import com.ml.android.module.bean.mine.address.BaseAddress;
import com.ml.android.module.bean.mine.address.CityBean;
import com.ml.android.module.bean.mine.address.ProvinceBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActAddAddressBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.KeyboardUtils;
import unnamed.PickerBuilder;
import unnamed.PickerView;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 新增/编辑地址
 */
public class AddAddressAct extends BaseActivity {
    //是否是编辑
    boolean isEdit;
    //编辑id
    long addressId;
    private ActAddAddressBinding binding;
    //地址列表
    private List<ProvinceBean> provinceList;
    /**
     * cityListGroup.get(p) holds the cities of provinceList.get(p), and
     * areaListGroups.get(p).get(c) holds the areas of that city; the picker and onRegionSelected
     * depend on this alignment.
     */
    ArrayList<List<CityBean>> cityListGroup = new ArrayList<>();
    ArrayList<List<List<AreaBean>>> areaListGroups = new ArrayList<>();
    /**
     * Working lists for buildRegionData, replaced by new instances on each loop pass so lists
     * already added to the groups are not changed afterwards.
     */
    ArrayList<CityBean> cityList;
    ArrayList<AreaBean> areaList;
    ArrayList<List<AreaBean>> areaListGroup;

    //地址详情编辑专用
    private AddressDetailBean addressDetail;
    //新增/编辑需要参数
    private String countyCode = "";
    private String cityCode = "";
    private String provinceCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_add_address);
        initClickListeners();
        // Both requests run asynchronously, so a region picked before the detail arrives is
        // overwritten by the stored codes when it does.
        if (isEdit) {
            loadAddressDetail();
        }
        loadRegionList();
    }

    private void initClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvRegion.setOnClickListener(this::onRegionClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRegionClick(View v) {
        showRegionPicker();
    }

    private void onSaveClick(View v) {
        saveAddress();
    }

    @SuppressLint("SetTextI18n")
    private void loadAddressDetail() {
        ApiClient.create(UserService.class)
                .getAddressDetail(addressId)
                .enqueue(new ApiCallback<ApiResponse<AddressDetailBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<AddressDetailBean>> call, Response<ApiResponse<AddressDetailBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            addressDetail = response.body().getData();
                            binding.etName.setText(addressDetail.getName());
                            binding.etAddressDetail.setText(addressDetail.getAddressDetail());
                            binding.etTel.setText(addressDetail.getTel());
                            // The stored codes are kept as they are, so saving an unchanged edit
                            // resends the same region; the region text is rebuilt from the three
                            // names.
                            countyCode = addressDetail.getCounty();
                            cityCode = addressDetail.getCity();
                            provinceCode = addressDetail.getProvince();
                            binding.cbDefault.setChecked(addressDetail.isDefault());
                            binding.tvRegion.setText(addressDetail.getProvinceName() + addressDetail.getCityName() + addressDetail.getCountyName());
                        }
                    }
                });
    }

    //加载地区数据
    private void loadRegionList() {
        // The loading indicator is hidden at the end of buildRegionData, once the lists are built.
        LoadingHelper.show();
        ApiClient.create(UserService.class)
                .getRegionList()
                .enqueue(new ApiCallback<ApiResponse<List<ProvinceBean>>>(true) {
                    @Override
                    public void onSuccess(Call<ApiResponse<List<ProvinceBean>>> call, Response<ApiResponse<List<ProvinceBean>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            provinceList = response.body().getData();
                            buildRegionData();
                        }
                    }
                });
    }

    //构建地区数据
    private void buildRegionData() {
        // Appends to the groups without clearing them, so it must run only once per screen; a
        // second call would add every province's lists again after the first set and break the
        // index alignment with provinceList.
        for (ProvinceBean province : provinceList) {
            List<BaseAddress> City = province.getChildren();
            cityList = new ArrayList<>();
            areaListGroup = new ArrayList<>();
            // Each city is copied into a CityBean and its children into AreaBeans, keeping id,
            // name, code and type.
            for (BaseAddress cityItem : City) {
                CityBean city = new CityBean();
                city.setId(cityItem.getId());
                city.setName(cityItem.getName());
                city.setCode(cityItem.getCode());
                city.setType(cityItem.getType());
                cityList.add(city);
                areaList = new ArrayList<>();
                for (BaseAddress item : cityItem.getChildren()) {
                    AreaBean areaBean = new AreaBean();
                    areaBean.setId(item.getId());
                    areaBean.setName(item.getName());
                    areaBean.setCode(item.getCode());
                    areaBean.setType(item.getType());
                    areaList.add(areaBean);
                }
                // Added right after its city, so the area list sits at the same index as that
                // city.
                areaListGroup.add(areaList);
            }
            areaListGroups.add(areaListGroup);
            cityListGroup.add(cityList);
        }
        LoadingHelper.hideLoading();
    }

    /**
     * Indices come from the picker. Example: (1, 0, 2) builds the text from province 1, its city 0
     * and that city's area 2, and stores those three codes as strings for saveAddress.
     */
    private void onRegionSelected(int options1, int options2, int options3, View v) {
        String tx = provinceList.get(options1).getName()
                + cityListGroup.get(options1).get(options2).getName()
                + areaListGroups.get(options1).get(options2).get(options3).getName();
        countyCode = String.valueOf(areaListGroups.get(options1).get(options2).get(options3).getCode());
        cityCode = String.valueOf(cityListGroup.get(options1).get(options2).getCode());
        provinceCode = String.valueOf(provinceList.get(options1).getCode());
        binding.tvRegion.setText(tx);
    }

    private void saveAddress() {
        String name = binding.etName.getText().toString().trim();
        String tel = binding.etTel.getText().toString().trim();
        String details = binding.etAddressDetail.getText().toString().trim();
        // Name, phone and detail must all be non-blank after trimming before the region codes are
        // checked.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(tel) || StringUtils.isEmpty(details)) {
            ToastUtil.show("请完善收货地址!");
            return;
        }
        if (cityCode.equals("") || provinceCode.equals("") || countyCode.equals("")) {
            ToastUtil.show("请选择省市区!");
            return;
        }

        AddAddressSub subData = new AddAddressSub();
        // The id is set only when editing and the detail has loaded; otherwise the object is sent
        // without one.
        if (isEdit && addressDetail != null) {
            subData.setId(addressDetail.getId());
        }
        subData.setName(name);
        subData.setTel(tel);
        subData.setAddressDetail(details);
        subData.setCity(cityCode);
        subData.setProvince(provinceCode);
        subData.setCounty(countyCode);
        subData.setDefault(binding.cbDefault.isChecked());

        ApiClient.create(UserService.class)
                .addAddress(subData)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        ToastUtil.show("保存成功!");
                        // -1 is Activity.RESULT_OK, telling the caller the address was saved.
                        setResult(-1);
                        finish();

                    }
                });
    }

    private void showRegionPicker() {
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput();
        PickerBuilder builder = new PickerBuilder(this, (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                onRegionSelected(options1, options2, options3, v)
        );
        builder.setSubmitText("确定");
        builder.setCancelText("取消");
        builder.setTitleText("所在地");
        builder.setSubCalSize(14);
        builder.setTitleSize(16);
        // Colors are ARGB: 0xFF000000 is opaque black and 0xFFFFFFFF is opaque white.
        builder.setTitleColor(0xFF000000);
        builder.setSubmitColor(0xFF000000);
        builder.setCancelColor(0xFF000000);
        builder.setBgColor(0xFFFFFFFF);
        builder.setTitleBgColor(0xFFFFFFFF);
        builder.setContentTextSize(13);
        builder.setOutSideCancelable(true);
        builder.setBgColor(0xFFFFFFFF);

        PickerView pickerView = builder.build();
        // 设置数据并显示选择器
        if (provinceList != null && cityListGroup != null && areaListGroups != null) {
            pickerView.setPicker(provinceList, cityListGroup, areaListGroups);
            pickerView.show();
        }
    }
}

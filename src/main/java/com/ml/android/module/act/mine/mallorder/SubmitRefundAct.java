/*
 * Lets the user file an after-sale refund request for an order's products. onCreate builds the
 * refund type label, the product list and a photo grid from the injected state, orderSn and
 * refundDetail; the sum of price times quantity is prefilled as the amount and also caps it.
 * Tapping the grid's placeholder tile requests permissions and then opens the photo picker. Each
 * returned photo is turned into a file and uploaded, and its returned URL is inserted into
 * albumList. submitRefund validates the form, joins those URLs with commas and posts everything,
 * closing with result code 1 on success.
 */
package com.ml.android.module.act.mine.mallorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ml.android.module.bean.mall.RefundAlbumBean;
import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.android.module.bean.order.RefundDetailBean;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.OssService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActSubmitRefundBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ChoicePicker;
import unnamed.FileDeleter;
import unnamed.FileUtils;
import unnamed.GlideImageLoader;
import unnamed.GroupProductAdapter;
import unnamed.ImageCompressor;
import unnamed.LoadingHelper;
import unnamed.PermissionRequest;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import unnamed.ImageAdapter;
import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 申请售后页面
 */
public class SubmitRefundAct extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Filled from the "state" extra. 0 labels the request as refund only and any other value as
     * refund and return, while submitRefund sends type 2 only when this is 2 and sends 0
     * otherwise.
     */
    int state;
    String orderSn;
    /**
     * Read in onCreate through getList(), so it must be set before onCreate runs; its products
     * drive both the goods list and totalAmount.
     */
    RefundDetailBean refundDetail;
    private ActSubmitRefundBinding binding;
    /**
     * Starts with one placeholder entry marked setFirst(true) and no image URL. Uploads are
     * inserted at index 0, so the placeholder stays last and size() - 1 is the number of uploaded
     * photos.
     */
    private List<RefundAlbumBean> albumList;
    private ImageAdapter albumAdapter;
    private final String[] reasons = new String[]{
            "多拍、拍错、不想要了",
            "协商一致退款",
            "缺货",
            "发货慢",
            "地址/信息填写错误",
            "质量问题",
            "其他",
    };
    private StringBuilder imageUrls = new StringBuilder();//存储图片
    /**
     * Sum of price times number over the order's products, computed once in initViews;
     * submitRefund rejects any amount above it.
     */
    private double totalAmount = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_submit_refund);
        initViews();
        initGoodsList();
        initAlbum();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        if (state == 0) {
            binding.tvRefundType.setText("我需要退款（无需退货）");
        } else {
            binding.tvRefundType.setText("我需要退款退货");
        }
        // Example: products at 9.5 x 2 and 3.0 x 1 give 19.0 + 3.0 = 22.0, shown as "22.0" because
        // the double is concatenated with an empty string.
        for (GroupProductBean goods : refundDetail.getList()) {
            double sum = goods.getPrice() * goods.getNumber();
            totalAmount += sum;
        }
        binding.etAmount.setText(totalAmount + "");
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llReason.setOnClickListener(this::onReasonClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onReasonClick(View v) {
        ChoicePicker picker = ChoicePicker.show(reasons);
        picker.setCancelable(true);
        picker.setOnMenuItemClickListener(this::onReasonSelected);
    }

    private void onSubmitClick(View v) {
        submitRefund();
    }

    private void initGoodsList() {
        GroupProductAdapter adapter = new GroupProductAdapter(refundDetail.getList());
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGoods.setAdapter(adapter);
    }

    private void initAlbum() {
        albumList = new ArrayList<>();
        RefundAlbumBean placeholder = new RefundAlbumBean();
        placeholder.setFirst(true);
        albumList.add(placeholder);
        albumAdapter = new ImageAdapter(albumList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvPhotos.setLayoutManager(layoutManager);
        binding.rvPhotos.setAdapter(albumAdapter);
        albumAdapter.setOnItemChildClickListener(this);
    }

    private boolean onReasonSelected(ChoicePicker picker, CharSequence text, int position) {
        binding.tvReason.setText(text);
        return false;
    }

    //获取图片
    private void choosePhotos() {
        // With six photos uploaded the list holds seven entries, so the check fires at size 7 and
        // no picker opens.
        if (albumList.size() - 1 >= 6){
            ToastUtil.show("最多可上传6张照片");
            return;
        }
        AlbumBuilder photoPicker = EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance());
        photoPicker.setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider");
        // Remaining slots: with 2 photos uploaded the size is 3, so 7 - 3 = 4 more may be picked,
        // for a total of six.
        photoPicker.setCount(7 - albumList.size());//最多选择照片数量
        photoPicker.setPuzzleMenu(false);
        photoPicker.setGif(false);
        photoPicker.setVideo(false);
        // Request code 1 is matched in onActivityResult to receive the picked photos.
        photoPicker.start(1);
    }

    /**
     * Reached through onPermissionResult from RefundPermissionCallback; a partial grant does
     * nothing and leaves the user on the form.
     */
    private void handlePermissionResult(List permissions, boolean allGranted) {
        if (allGranted) {
            choosePhotos();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The placeholder tile asks for camera, storage-write and phone-state permissions; the
        // picker opens from the callback once all of them are granted.
        if (view.getId() == R.id.rl_placeholder) {
            PermissionRequest requester = PermissionRequest.with(this);
            requester.permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE");
            requester.request(new RefundPermissionCallback(this));
        } else if (view.getId() == R.id.iv_delete){
            // Removes by adapter position, so adapter positions must match albumList indices; the
            // same list is then handed back to the adapter to refresh the grid.
            albumList.remove(position);
            adapter.setNewData(albumList);
        }
    }

    private void submitRefund(){
        // The reason view is compared with its prompt text; if it still shows the prompt, no
        // reason was picked in onReasonClick.
        if (binding.tvReason.getText().toString().equals("请选择申请原因")){
            ToastUtil.show("请选择退款原因");
            return;
        }
        if (StringUtils.isEmpty(binding.etComment.getText().toString().trim())){
            ToastUtil.show("请填写申请说明");
            return;
        }
        double refundMoney;
        try {
            // Parsed here to validate the amount; a blank or non-numeric field throws
            // NumberFormatException and stops the submit.
            refundMoney = Double.parseDouble(binding.etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入正确的退款金额");
            return;
        }
        // Only an upper bound is checked: with a 22.0 total, 25 is rejected and 22 passes.
        if (refundMoney > totalAmount){
            ToastUtil.show("申请退款金额不可大于订单总金额!");
            return;
        }
        int type = 0;
        if (state == 2){
            type = 2;
        }
        //清空上次拼接的图片地址
        imageUrls.setLength(0);
        // Appends each entry whose URL is neither empty nor the text "null", followed by a comma,
        // which leaves out the placeholder.
        for (int i = 0; i < albumList.size(); i++){
            if (!StringUtils.isEmpty(albumList.get(i).getImgUrl()) && !albumList.get(i).getImgUrl().equals("null")){
                imageUrls.append(albumList.get(i).getImgUrl()).append(",");
            }
        }
        // Drops the trailing comma, so URLs a and b give "a,b," and then "a,b"; with no photos the
        // builder stays empty.
        if (imageUrls.length()!=0) {
            if (imageUrls.toString().endsWith(",")) {
                imageUrls.delete(imageUrls.length() - 1, imageUrls.length());
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        params.put("type",type);
        params.put("reason", binding.tvReason.getText().toString());
        params.put("amount",Double.parseDouble(binding.etAmount.getText().toString().trim()));
        params.put("comment", binding.etComment.getText().toString().trim());
        params.put("pictures", imageUrls);
        ApiClient.create(OrderService.class)
                .submitRefundOrder(params)
                .enqueue(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        ToastUtil.show("申请成功!");
                        // Result code 1 is handed back to the calling screen before this one
                        // closes.
                        setResult(1);
                        finish();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1, the picker started in choosePhotos; any other result code
        // leaves the grid unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // 返回照片集合
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null == resultPhotos) {
                    return;
                }
                for (int i = 0; i < resultPhotos.size(); i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11 及以上先转成文件再压缩上传
                        File file = FileUtils.uriToFile(resultPhotos.get(i).uri, SubmitRefundAct.this);
                        // A null result from compressImage means compression threw; that photo is
                        // skipped with a toast while the rest continue.
                        File newfile = compressImage(file);
                        if (newfile != null) {
                            // Each photo is sent as its own asynchronous upload, so completions
                            // can arrive in any order.
                            uploadImage(newfile);
                        } else {
                            ToastUtil.show("图片处理失败!");
                        }
                    } else {
                        try {
                            // Older versions copy the photo uncompressed into a photo folder under
                            // AppConfig.rootPath, named by the current time in milliseconds; a
                            // failure only prints the stack trace and skips that photo.
                            File dstFile = FileUtils.saveUriToFile(this,resultPhotos.get(i).uri, AppConfig.rootPath.get()+"/photo",System.currentTimeMillis()+".png");
                            uploadImage(dstFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the compressed file, or null when compression throws IOException.
     */
    private File compressImage(File file){
        try {
            ImageCompressor compressor = new ImageCompressor(this);
            File newFile = compressor.compressToFile(file);
            return newFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the loading indicator, then sends the file as multipart part "file" under its own
     * name. On success with a URL the photo becomes the grid's first entry and the local file is
     * deleted, with any delete error ignored; without a URL nothing is added and the file is kept.
     */
    public void uploadImage(File file) {
        LoadingHelper.show();
        RequestBody photo = RequestBody.create(MediaType.parse(
                "application/x-www-form-urlencoded"), file);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), photo);
        ApiClient.create(OssService.class)
                .upLoadFile(imgPart)
                .enqueue(new ApiCallback<ApiResponse<Object>>(true) {
                    @Override
                    public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                        if (response.body() != null && response.body().getUrl() != null) {
                            RefundAlbumBean bean = new RefundAlbumBean();
                            bean.setImgUrl(response.body().getUrl());
                            // Inserting at 0 keeps the placeholder last, so later uploads appear
                            // ahead of earlier ones.
                            albumList.add(0, bean);
                            albumAdapter.setNewData(albumList);
                            try {
                                FileDeleter.delete(file);
                            } catch (Exception e) {
                            }
                        }
                    }

                });
    }

    /**
     * Entry point for RefundPermissionCallback.onGranted, which holds a reference to this
     * activity.
     */
    public void onPermissionResult(List permissions, boolean allGranted) {
        handlePermissionResult(permissions, allGranted);
    }
}

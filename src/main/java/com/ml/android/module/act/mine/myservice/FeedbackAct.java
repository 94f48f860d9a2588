/*
 * Feedback screen where the user writes text and attaches up to four images. Images are picked
 * from an album after a permission request, copied or compressed to a local file, and uploaded one
 * by one. Each returned URL is appended to sb and shown in a four-column grid whose last item is
 * an add placeholder. Deleting an image rebuilds sb from the remaining items, and submitting sends
 * the trimmed text with sb as a comma-joined URL list. The online service phone number is fetched
 * at start and shown on the screen.
 */
package com.ml.android.module.act.mine.myservice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ml.android.module.bean.mall.MallConfigBean;
import com.ml.android.module.bean.mall.RefundAlbumBean;
import com.ml.android.network.api.MarketService;
import com.ml.android.network.api.OssService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActFeedbackBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.AppConfig;
import unnamed.FileDeleter;
import unnamed.FileUtils;
import unnamed.GlideImageLoader;
import unnamed.ImageAdapter;
import unnamed.LoadingHelper;
import unnamed.PermissionRequest;
import unnamed.ToastUtil;

/**
 * 意见反馈
 */
public class FeedbackAct extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private ActFeedbackBinding binding;
    /**
     * Comma-terminated list of uploaded image URLs, such as "A,B,"; submitFeedback strips the last
     * comma before sending.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Grid items with the add placeholder kept last. Uploads are inserted at index 0, so
     * list.size() - 1 is the image count used for the limit and the counter text.
     */
    private List<RefundAlbumBean> list;
    private ImageAdapter adapter;

    private void submitFeedback() {
        // The emptiness check runs on the trimmed text, so whitespace-only content is rejected
        // here, and the content is then sent trimmed.
        if (TextUtils.isEmpty(binding.contentEditText.getText().toString().trim())) {
            ToastUtil.show("请输入需要反馈的内容");
            return;
        }
        // Drops one trailing comma, so "A,B," becomes "A,B"; an empty sb is sent as an empty
        // string.
        if (sb.length() != 0 && sb.toString().endsWith(",")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        ApiClient.create(UserService.class).feedback(binding.contentEditText.getText().toString().trim(), sb.toString()).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("提交成功!");
                finish();
            }
        });
    }

    /**
     * 获取在线客服电话
     */
    private void loadOnlineServiceTel() {
        LoadingHelper.show();
        ApiClient.create(MarketService.class).getMallConfig().enqueue(new ApiCallback<ApiResponse<MallConfigBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Call<ApiResponse<MallConfigBean>> call, Response<ApiResponse<MallConfigBean>> response) {
                // The phone text is set only when both the data and its detail are present.
                if (response.body().getData() != null && response.body().getData().getDetail() != null) {
                    binding.serviceTelText.setText(response.body().getData().getDetail().getOnlineServiceTel());
                }
            }
        });
    }


    private void openAlbum() {
        // With the placeholder in the list, size - 1 is the number of images, so four images block
        // further picking.
        if (list.size() - 1 >= 4) {
            ToastUtil.show("最多可上传4张照片");
            return;
        }
        final AlbumBuilder builder = EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance());
        builder.authority("com.huantansheng.easyphotos.demo.fileprovider");
        // Remaining slots: with two images the list holds three items, and 5 - 3 = 2 more may be
        // picked.
        builder.count(5 - list.size());
        builder.enableCamera(false);
        builder.enableGif(false);
        builder.enableCompress(false);
        builder.setSelectMode(1);
        // Request code 1 is the one onActivityResult waits for.
        builder.start(1);
    }

    private void initRecyclerView() {
        // The grid starts with only the placeholder item, flagged by setFirst(true) and without an
        // image URL.
        list = new ArrayList<>();
        RefundAlbumBean indexBean = new RefundAlbumBean();
        indexBean.setFirst(true);
        list.add(indexBean);
        adapter = new ImageAdapter(list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    private void setupListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitFeedback();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_feedback);
        setupListeners();
        initRecyclerView();
        loadOnlineServiceTel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.rl_placeholder) {// 点击加号
            PermissionRequest permissionRequest = PermissionRequest.with(this);
            permissionRequest.permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE");
            // The listener receives the result; notifyPermissionGranted below opens the album only
            // when isFromActivity is true.
            permissionRequest.request(new FeedbackPermissionListener(this));
        } else if (view.getId() == R.id.iv_delete) {// 点击删除
            list.remove(position);
            adapter.setNewData(list);
            // The count leaves out the placeholder, so deleting one of three images shows 2/4.
            int size = list.size() - 1;
            binding.imageCountText.setText("图片上传" + size + "/4");
            // sb is rebuilt from the remaining items, so a deleted image's URL is no longer
            // submitted; with A and B left it becomes "A,B,".
            sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // the add-placeholder item has no image url
                if (list.get(i).getImgUrl() != null) {
                    sb.append(list.get(i).getImgUrl()).append(",");
                }
            }
        }
    }

    /**
     * Public entry for reporting granted permissions from outside the class; it forwards to
     * onPermissionGranted.
     */
    public void notifyPermissionGranted(List<String> permissions, boolean isFromActivity) {
        onPermissionGranted(permissions, isFromActivity);
    }

    private void onPermissionGranted(List<String> permissions, boolean isFromActivity) {
        if (isFromActivity) {
            openAlbum();
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(final File file) {
        // The file is sent as a multipart part named "file", carrying its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiClient.create(OssService.class).upLoadFile(body).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                if (response.body() != null && response.body().getUrl() != null) {
                    // Uploads are handled in the order their responses arrive, so sb gets URLs in
                    // completion order. The grid shows the newest first, because each item is
                    // inserted at index 0, ahead of the placeholder.
                    sb.append(response.body().getUrl()).append(",");
                    final RefundAlbumBean bean = new RefundAlbumBean();
                    bean.setImgUrl(response.body().getUrl());
                    list.add(0, bean);
                    adapter.setNewData(list);
                    int size = list.size() - 1;
                    binding.imageCountText.setText("图片上传" + size + "/4");
                    try {
                        // The local copy is removed once uploaded; a failed delete is ignored and
                        // does not affect the shown image.
                        FileDeleter.delete(file);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LoadingHelper.show();
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos == null) {
                return;
            }
            for (int i = 0; i < resultPhotos.size(); i++) {
                // On API 30 and above the picked URI is turned into a file and compressed. Below
                // that, the URI content is saved under rootPath/photo with a timestamp .png name.
                if (Build.VERSION.SDK_INT >= 30) {
                    File realFile = FileUtils.uriToFile(resultPhotos.get(i).uri, this);
                    File saveFile = FileUtils.compressImage(this, realFile);
                    if (saveFile != null) {
                        //开始上传
                        uploadImage(saveFile);
                    } else {
                        ToastUtil.show("图片压缩失败!");
                    }
                } else {
                    try {
                        File saveFile = FileUtils.saveUriToFile(this, resultPhotos.get(i).uri, AppConfig.rootPath.get() + "/photo", System.currentTimeMillis() + ".png");
                        //开始上传
                        uploadImage(saveFile);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        ToastUtil.show("图片保存失败!");
                    }
                }
            }
            // The loading indicator is dismissed after a fixed one second, whether or not the
            // uploads have finished.
            new Handler(Looper.myLooper()).postDelayed(LoadingHelper::dismissLoading, 1000);
        }
    }
}

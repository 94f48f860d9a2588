/*
 * Shows and edits the signed-in user's profile: name, phone, avatar, friend counts, level and
 * alias. loadUserInfo fills the views and keeps the UserInfo in userInfo, which onSaveClick
 * compares against the alias field. For the avatar, the photo picker result arrives in
 * onActivityResult and the file is compressed. uploadAvatar then sends it as multipart,
 * updateAvatarUrl stores the returned URL, and loadUserInfo runs again to show it. CharFilter
 * limits what can be typed into the alias field.
 */
package com.ml.android.module.act.mine.myservice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ml.android.common.User;
import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.OssService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.GlideImageLoader;
import unnamed.ImageCompressor;
import unnamed.FileUtils;
import unnamed.ImageLoader;
import unnamed.LoadingHelper;
import unnamed.ActPersonalInfoBinding;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import unnamed.ToastUtil;

/**
 * 个人信息
 */
public class PersonalAct extends BaseActivity {
    private ActPersonalInfoBinding binding;
    /**
     * Stays null until the first successful load; while null, saving only closes the screen.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_personal_info);

        binding.backImage.setOnClickListener(this::onBackClick);
        binding.avatarLayout.setOnClickListener(this::onChangeAvatarClick);

        loadUserInfo();

        // Each insertion into the alias field passes through CharFilter before it is accepted.
        binding.aliasEdit.setFilters(new InputFilter[]{new CharFilter()});

        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    /**
     * Also called after an avatar change, so every field, including the alias edit text, is
     * overwritten with the server's values.
     */
    private void loadUserInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                if (response.body() != null && response.body().getData() != null
                        && response.body().getData().getUserInfo() != null) {
                    userInfo = response.body().getData().getUserInfo();
                    binding.nameText.setText(userInfo.getUsername());
                    binding.phoneText.setText(userInfo.getMobile());
                    ImageLoader.loadAvatar(PersonalAct.this, userInfo.getAvatar(), binding.avatarImage);
                    binding.closeFriendCountText.setText("密友人数：" + userInfo.getValidDPushNum());
                    binding.friendCountText.setText("好友人数：" + userInfo.getValidIPushNum());
                    binding.levelText.setText("等级:   " + userInfo.getLevel());
                    binding.aliasEdit.setText(userInfo.getAlias());

                    // Maps the level string to a bar position: Lv0 gives 0, Lv1 gives 33, Lv2
                    // gives 66 and Lv3 gives 100. Any other string leaves the bar unchanged.
                    switch (userInfo.getLevel()) {
                        case "Lv0":
                            binding.levelProgress.setProgress(0);
                            break;
                        case "Lv1":
                            binding.levelProgress.setProgress(33);
                            break;
                        case "Lv2":
                            binding.levelProgress.setProgress(66);
                            break;
                        case "Lv3":
                            binding.levelProgress.setProgress(100);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the album for one picture, with puzzle, clean and GIF options turned off.
     */
    private void openPhotoPicker() {
        AlbumBuilder builder = EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance());
        builder.setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider");
        builder.setCount(1);
        builder.setPuzzleMenu(false);
        builder.setCleanMenu(false);
        builder.setGif(false);
        // 请求码 1，结果在 onActivityResult 中处理
        builder.start(1);
    }

    /**
     * Returns null when compression throws IOException; callers treat null as a failed
     * compression.
     */
    private File compressImage(File file) {
        try {
            ImageCompressor compressor = new ImageCompressor(this);
            return compressor.compress(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onChangeAvatarClick(View view) {
        openPhotoPicker();
    }

    /**
     * Sends an update only when the profile is loaded and the alias text differs from the stored
     * one. For example, changing "abc" to "abd" is sent and closes the screen once the request
     * succeeds. An emptied field shows a toast and stays open, and an unchanged alias just closes.
     */
    private void onSaveClick(View view) {
        if (userInfo != null && !binding.aliasEdit.getText().toString().equals(userInfo.getAlias())) {
            if (TextUtils.isEmpty(binding.aliasEdit.getText().toString())) {
                ToastUtil.show("昵称修改不能为空");
                return;
            }

            // The screen closes only from onSuccess, so a failed request leaves the user on the
            // page.
            ApiClient.create(UserService.class).updateUserName(binding.aliasEdit.getText().toString()).enqueue(new ApiCallback<ApiResponse<Object>>() {
                @Override
                public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                    ToastUtil.show("修改成功!");
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Saves the uploaded image URL as the avatar, then reloads the profile so the new picture is
     * shown.
     */
    private void updateAvatarUrl(String avatarUrl) {
        ApiClient.create(UserService.class).updateUserAvatar(avatarUrl).enqueue(new ApiCallback<ApiResponse<Object>>(true) {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                loadUserInfo();
            }
        });
    }

    /**
     * Sends the file as a multipart part named "file" under its own file name. A response without
     * a URL leaves the avatar unchanged.
     */
    public void uploadAvatar(File file) {
        if (file == null) {
            ToastUtil.show("图片上传失败,请重试！");
            return;
        }

        LoadingHelper.show();

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        ApiClient.create(OssService.class).upLoadFile(body).enqueue(new ApiCallback<ApiResponse<Object>>(true) {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                if (response.body() != null && response.body().getUrl() != null) {
                    updateAvatarUrl(response.body().getUrl());
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one given to the picker; only the first picked photo is used.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                Uri uri = resultPhotos.get(0).uri;

                // On Android 11 and above the content URI is copied to a file through
                // FileUtils.uriToFile. Older versions resolve a file path from the URI instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File originFile = FileUtils.uriToFile(uri, this);
                    File compressFile = compressImage(originFile);
                    if (compressFile != null) {
                        uploadAvatar(compressFile);
                    } else {
                        ToastUtil.show("图片压缩失败!");
                    }
                } else {
                    try {
                        String filePath = FileUtils.getPath(this, uri);
                        File originFile = new File(filePath);
                        File compressFile = compressImage(originFile);
                        // A null compressed file is not checked here; uploadAvatar shows the
                        // failure toast for it.
                        uploadAvatar(compressFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMsg = "====== e:" + e.toString();
                        ToastUtil.show("图片上传失败,请重试！");
                    }
                }
            }
        }
    }

    /**
     * Returning "" rejects the whole inserted text, and returning null accepts it unchanged. For
     * example, pasting "ab!" adds nothing because '!' is in the blocked set.
     */
    public static class CharFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence src, int start, int end,
                                   Spanned dst, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(src.charAt(i));
                // Characters outside the Basic Multilingual Plane, such as many emoji, arrive as
                // surrogate pairs, and many other pictographs fall under OTHER_SYMBOL. Either kind
                // blocks the insertion.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            // A character class of ASCII and full-width punctuation; one match anywhere in the
            // inserted text is enough to reject it.
            String speChat = "[`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*()——+|{}【】‘”“’？]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(src.toString());
            if (matcher.find()) {
                return "";
            }

            return null;
        }
    }
}

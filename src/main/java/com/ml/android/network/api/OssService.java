/*
 * Declares one multipart POST that uploads a single file part to sys/oss/upload and leaves the
 * response payload untyped as Object.
 */
package com.ml.android.network.api;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.ApiResponse;

public interface OssService {
    @POST("sys/oss/upload")
    @Multipart
    Call<ApiResponse<Object>> upLoadFile(@Part MultipartBody.Part file);
}

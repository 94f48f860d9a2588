/*
 * Shows the user's invite code and a QR code of the share link loaded from the server, copies the
 * code to the clipboard, and saves a screenshot of the poster layout as a PNG. onCreate binds the
 * layout, wires three buttons and starts loadShareInfo, whose callback fills the code text and QR
 * image when the response carries data. The save button first requests permissions through
 * InviteFriendsPermissionListener. saveInviteImage then captures posterLayout and stores it: on
 * Android 11 and later through MediaStore on the calling thread, and on earlier versions as a file
 * under DCIM/Camera written on a new thread.
 */
package com.ml.android.module.act.mine.myservice;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ml.android.module.bean.user.rec.MyShareBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import unnamed.ApiResponse;
import unnamed.PermissionRequest;
import com.google.zxing.common.BitMatrix;
import unnamed.LoadingHelper;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import unnamed.ActInviteFriendBinding;
import unnamed.ApiClient;
import unnamed.ClipboardUtil;
import unnamed.ApiCallback;

public class InviteFriendsAct extends BaseActivity {

    /**
     * Set in onCreate before any listener is wired or request is sent; the network callback and
     * the save path both reach the views through it.
     */
    private ActInviteFriendBinding binding;


    /**
     * 合并两个Bitmap为一个Bitmap
     *
     * @param backBitmap  background图
     * @param frontBitmap frontground图
     * @return 返回合并后的Bitmap
     */
    private static Bitmap mergeBitmaps(Bitmap backBitmap, Bitmap frontBitmap) {
        if (backBitmap == null) {
            return null;
        }
        if (frontBitmap == null) {
            return backBitmap;
        }
        int backBitmapWidth = backBitmap.getWidth();
        int backBitmapHeight = backBitmap.getHeight();
        int frontBitmapWidth = frontBitmap.getWidth();
        int frontBitmapHeight = frontBitmap.getHeight();
        // A zero-sized back image gives null, while a zero-sized front image, checked next,
        // returns the back image unchanged.
        if (backBitmapWidth == 0 || backBitmapHeight == 0) {
            return null;
        }

        if (frontBitmapWidth == 0 || frontBitmapHeight == 0) {
            return backBitmap;
        }

        // Shrinks the front image to one fifth of the back width: for a 150 px wide back and a 300
        // px wide logo, ratio = 150 / 5 / 300 = 0.1, so the logo is drawn 30 px wide.
        float ratio = (float) backBitmapWidth * 1.0f/5 / (float) frontBitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(backBitmapWidth, backBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            //以上面的bitmap创建一个新的bitmap为画布
            Canvas canvas = new Canvas(bitmap);
            //先将背景图画到画布上
            canvas.drawBitmap(backBitmap, 0, 0, null);
            // Scaling about the canvas centre keeps that point fixed, so a front image drawn
            // centred in unscaled coordinates stays centred after shrinking; the scale must come
            // before the draw to affect it.
            canvas.scale(ratio, ratio, backBitmapWidth / 2, backBitmapHeight / 2);
            canvas.drawBitmap(frontBitmap, (backBitmapWidth - frontBitmapWidth) / 2, (backBitmapHeight - frontBitmapHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 将字符串转换成二维码
     *
     * @param content 内容文本
     * @param width   二维码宽度
     * @param height  二维码高度
     * @param logo    二维码中间的图片，可为空
     * @return 二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap generateQrCode(String content, int width, int height, Bitmap logo) {
        try {
            // 判断内容是否为空
            if (content == null || "".equals(content)) {
                return null;
            }
            // Error-correction level H keeps the code readable with part of it covered, which is
            // what lets a logo be painted over the centre; margin 2 sets the quiet zone in
            // modules.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //设置字符编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置边界大小
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The loops assume the matrix is at least width by height and read one cell per output
            // pixel, stored row-major: in a 150-wide image, x = 3 and y = 2 land at index 2 * 150
            // + 3 = 303.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                bitmap = mergeBitmaps(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void loadShareInfo() {
        LoadingHelper.show();
        ApiClient.create(UserService.class)
                .getShareInfo()
                .enqueue(new ApiCallback<ApiResponse<MyShareBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<MyShareBean>> call, Response<ApiResponse<MyShareBean>> response) {
                        // The views are filled only when data is present. The QR is 150 by 150
                        // with no logo, and a null or empty URL yields a null bitmap, which leaves
                        // the image view blank.
                        if (response.body().getData() != null) {
                            binding.inviteCodeText.setText(response.body().getData().getCode());
                            binding.qrCodeImage.setImageBitmap(generateQrCode(response.body().getData().getUrl(), 150, 150, null));
                        }
                    }
                });
    }

    private void initStatusBar() {

        // immersionBar comes from BaseActivity. reset clears earlier settings, and init, called
        // last, applies a transparent status bar with dark icons and content not inset below it.
        ImmersionBar bar = this.immersionBar;
        bar.reset();
        bar.fitsSystemWindows(false);
        bar.statusBarColor(R.color.transparent);
        bar.statusBarDarkFont(true);
        bar.init();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initStatusBar, the listeners and loadShareInfo, whose
        // callback writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_invite_friend);
        initStatusBar();
        binding.backView.setOnClickListener(this::onBackClick);

        binding.copyView.setOnClickListener(this::copyInviteCode);
        binding.saveView.setOnClickListener(this::onSaveClick);
        loadShareInfo();
    }

    private void onSaveClick(View view) {
        PermissionRequest request = PermissionRequest.with(this);
        // Both permissions are requested together, and the outcome goes to
        // InviteFriendsPermissionListener, which is given this activity.
        request.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE");
        request.request(new InviteFriendsPermissionListener(this));
    }

    private void copyInviteCode(View view) {
        // Copies whatever the code view shows at click time, so a click before the share info
        // arrives copies the layout's initial text.
        ClipboardUtil.copy(binding.inviteCodeText.getText().toString(), this, "邀请码已复制到剪切板");
    }

    /** 监听返回按钮 */
    private void onBackClick(View v) {
        this.finish();
    }

    public void saveInviteImage(List permissions, boolean allGranted) {
        // Neither argument is read by saveViewAsImage, so the capture runs whatever allGranted is.
        saveViewAsImage(permissions, allGranted);
    }

    /** 保存layout截图 */
    private void saveViewAsImage(List permissions, boolean allGranted) {
        LoadingHelper.show();
        // Both branches capture on the calling thread. Only the pre-Android-11 file write moves to
        // a new thread, and its name uses the millisecond timestamp instead of a formatted time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBitmapToGallery(captureViewBitmap(binding.posterLayout));
        } else {
            saveBitmapAsync("YRXX_" + System.currentTimeMillis(), captureViewBitmap(binding.posterLayout));
        }
    }


    /**
     * View 转 Bitmap
     */
    public Bitmap captureViewBitmap(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到DIRECTORY_PICTURES
     */
    public void saveBitmapToGallery(Bitmap bitmap) {
        long now = System.currentTimeMillis();
        // The name is YRXX_ followed by the local time to the second, so two saves in the same
        // second get the same display name.
        String filename = String.format("YRXX_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(now)));

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "dh");

        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore date columns hold seconds, hence the division by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
        // The row is inserted as pending with a one-day expiry: other apps don't see it while it
        // is written, and an abandoned pending entry can be purged once the expiry passes.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (now + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream os = resolver.openOutputStream(uri)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IOException("Failed to compress");
            }
        } catch (IOException e) {
            // A write or compression failure removes the row and dismisses loading without showing
            // a toast.
            resolver.delete(uri, null);
            LoadingHelper.dismissLoading();
            return;
        }
        // Clearing first limits the update to two columns: IS_PENDING 0 publishes the image, and
        // the null expiry keeps it from being purged.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
        resolver.update(uri, values, null, null);
        ToastUtil.show("图片已保存至相册");
        LoadingHelper.dismissLoading();
    }

    /**
     * 异步保存
     */
    public void saveBitmapAsync(String filename, Bitmap bitmap) {
        // The bitmap was captured on the calling thread; only compression and file I/O run on this
        // thread.
        new Thread(() -> {
            saveBitmapToDcim(filename, bitmap);
        }).start();
    }


    /**
     * 保存到DCIM目录
     */
    private void saveBitmapToDcim(String filename, Bitmap bitmap) {
        try {
            File mediaFile = Environment.getExternalStorageDirectory();
            String path = mediaFile.getPath();
            // The file is written to external storage at DCIM/Camera/<filename>.png.
            // createNewFile's result is ignored, and the output stream truncates any existing file
            // of that name.
            File file = new File(path + "/DCIM/Camera/" + filename + ".png");
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();
            fos.close();
            LoadingHelper.dismissLoading();

            // The media-scanner broadcast makes the gallery index the new file by its file URI.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath()));
            sendBroadcast(intent);
            // Off the main thread, ToastUtil posts the toast to the main looper.
            ToastUtil.show("图片已保存至相册");
            LoadingHelper.dismissLoading();
        } catch (IOException e) {
            e.printStackTrace();
            LoadingHelper.dismissLoading();
        }
    }
}

// Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos.ui), which no registry serves:
// a see-through screen that opens the system's image picker and answers with the picked photos.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Started by AlbumBuilder.start; finishes with the picked photos, or cancelled when none. */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<Photo> photos = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (resultCode == RESULT_OK && clip != null) {
            for (int i = 0; i < clip.getItemCount() && photos.size() < count; i++) {
                photos.add(new Photo(clip.getItemAt(i).getUri()));
            }
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            photos.add(new Photo(data.getData()));
        }
        setResult(photos.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }
}

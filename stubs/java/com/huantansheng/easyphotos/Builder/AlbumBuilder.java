// Stand-in for EasyPhotos' album builder (com.huantansheng.easyphotos.Builder), which no registry
// serves. start opens the album (EasyPhotosActivity: the system's image picker) for the activity's
// result; the album's menus, camera and compression are the system picker's, so those settings keep
// nothing.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** Sets up one pick (how many photos) and starts it. */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** FeedbackAct's name for setFileProviderAuthority. */
    public AlbumBuilder authority(String authority) {
        return this;
    }

    /** The most photos one pick may return. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** FeedbackAct's name for setCount. */
    public AlbumBuilder count(int count) {
        return setCount(count);
    }

    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        return this;
    }

    /** FeedbackAct's name for setGif. */
    public AlbumBuilder enableGif(boolean gif) {
        return this;
    }

    /** Videos: the picker asks for images only. */
    public AlbumBuilder setVideo(boolean video) {
        return this;
    }

    public AlbumBuilder enableCamera(boolean showCamera) {
        return this;
    }

    public AlbumBuilder enableCompress(boolean compress) {
        return this;
    }

    public AlbumBuilder setSelectMode(int selectMode) {
        return this;
    }

    /** Starts the pick; the answer comes to the activity's onActivityResult under requestCode. */
    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count), requestCode);
    }
}

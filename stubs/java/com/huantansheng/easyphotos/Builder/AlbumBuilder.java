// Stand-in for EasyPhotos' album builder (com.huantansheng.easyphotos.Builder), which no registry
// serves. It shows no album: start answers the activity's onActivityResult, posted on the main
// looper, with the files a test has set (RESULT_OK, at most count of them) or with nothing
// (RESULT_CANCELED).
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sets up one pick (how many photos, which menus) and starts it. */
public class AlbumBuilder {
    private static List<File> nextPickForTest;

    private final FragmentActivity activity;
    private final ImageEngine imageEngine;
    private boolean showCamera;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;
    private boolean gif;
    private boolean video;
    private boolean compress;
    private int selectMode;

    public AlbumBuilder(FragmentActivity activity, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** The FileProvider authority for photos taken with the camera. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** FeedbackAct's name for setFileProviderAuthority. */
    public AlbumBuilder authority(String authority) {
        return setFileProviderAuthority(authority);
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
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        this.cleanMenu = cleanMenu;
        return this;
    }

    /** Whether gifs may be picked. */
    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** FeedbackAct's name for setGif. */
    public AlbumBuilder enableGif(boolean gif) {
        return setGif(gif);
    }

    /** Whether videos may be picked. */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** Whether the album offers the camera (FeedbackAct turns it off after createAlbum). */
    public AlbumBuilder enableCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Whether picked photos are compressed (FeedbackAct). */
    public AlbumBuilder enableCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** How photos are selected (FeedbackAct passes 1). */
    public AlbumBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    /** For tests only: the files the next pick answers with (then back to cancelled). */
    public static synchronized void setNextPickForTest(File... files) {
        nextPickForTest = files == null ? null : new ArrayList<>(Arrays.asList(files));
    }

    private static synchronized List<File> takeNextPick() {
        List<File> files = nextPickForTest;
        nextPickForTest = null;
        return files;
    }

    /** Starts the pick; the answer comes to the activity's onActivityResult under requestCode. */
    public void start(final int requestCode) {
        final List<File> files = takeNextPick();
        new Handler(Looper.getMainLooper()).post(() -> answer(requestCode, files));
    }

    private void answer(int requestCode, List<File> files) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int resultCode = Activity.RESULT_CANCELED;
        Intent data = null;
        if (files != null && !files.isEmpty()) {
            ArrayList<Photo> photos = new ArrayList<>();
            for (File file : files) {
                if (photos.size() >= count) {
                    break;
                }
                photos.add(new Photo(Uri.fromFile(file), file.getAbsolutePath()));
            }
            resultCode = Activity.RESULT_OK;
            data = new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
        }
        try {
            // With no album activity to come back from, the answer goes to the activity's own
            // onActivityResult, as the platform would deliver it.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot answer the pick", e);
        }
    }
}

// Stand-in for the EasyPhotos photo picker (com.huantansheng.easyphotos), which no registry serves.
// Its album is the system's image picker, which shows the pictures itself (no image engine).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** Where a pick starts: createAlbum gives the builder that sets the pick up and starts it. */
public final class EasyPhotos {
    /** The result extra holding the picked photos (an ArrayList of Photo). */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** An album for the activity, which gets the answer in onActivityResult. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, boolean useWidth,
                                          ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}

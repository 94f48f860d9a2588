// Stand-in for DialogX: the served core AAR lacks the DialogXStyle type that globalStyle needs, and
// the iOS style is not served. It holds the global text styles and style the app sets.
package com.kongzue.dialogx;

import android.content.Context;

import unnamed.LayoutProvider;
import unnamed.TextStyle;

public final class DialogX {
    public static LayoutProvider globalStyle;
    public static TextStyle buttonTextInfo;
    public static TextStyle messageTextInfo;
    public static TextStyle menuTextInfo;
    public static TextStyle menuTitleInfo;

    public static void init(Context context) {
    }
}

/*
 * Holds an image, a title text and a web view of a layout as final fields, which the constructor
 * sets once from views a subclass has mapped.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * The first three arguments pass to ViewDataBinding.
     */
    protected ActWebBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }
}

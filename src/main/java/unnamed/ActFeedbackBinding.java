/*
 * Keeps final references to the views of a feedback form: a back image, a text input, an
 * image-count label, an image list, a service phone label and a submit label.
 * ActFeedbackBindingImpl casts slots 1 to 6 of its bindings array and passes them here in
 * parameter order, and each field keeps its view for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for act_feedback (FeedbackAct): text input, photo grid, service phone and submit
 * button. The impl ActFeedbackBindingImpl maps the views.
 */
public abstract class ActFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText contentEditText;

    @NonNull
    public final TextView imageCountText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView serviceTelText;

    @NonNull
    public final TextView submitButton;

    /**
     * The last four parameters include three TextViews, so a swapped argument in the impl's call
     * compiles but binds the wrong label.
     */
    protected ActFeedbackBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, EditText contentEditText, TextView imageCountText,
            RecyclerView recyclerView, TextView serviceTelText, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentEditText = contentEditText;
        this.imageCountText = imageCountText;
        this.recyclerView = recyclerView;
        this.serviceTelText = serviceTelText;
        this.submitButton = submitButton;
    }
}

/*
 * Inflates the downloads episode row and gathers its child views into a
 * RowDownloadsListEpisodeBinding, exposed as a three-argument function taking an inflater, a
 * parent and an attach flag. Each child is looked up in turn, and the binding is built only when
 * every required view is found. Otherwise it throws NullPointerException naming the resource of
 * the first view that was missing.
 */
package mivedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import databinding.RowDownloadsListEpisodeBinding;

public final class EpisodeRowBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance describing a reference to the binding's static inflate method with three
     * parameters, which is what the adapter passes to ViewBindingFactory.
     */
    public static final EpisodeRowBindingFactory INSTANCE = new EpisodeRowBindingFactory(3, RowDownloadsListEpisodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowDownloadsListEpisodeBinding;", 0);

    public EpisodeRowBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // The row is always inflated against the parent without attaching, so it gets the parent's
        // layout params, and it is added by hand only when the flag asks for it.
        View view = inflater.inflate(2131558654, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Tracks the id of the view being looked up, for the error message.
        int missingId = 2131362002;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362002);
        // Each lookup is nested in the previous one's success and updates missingId first. If the
        // button and both guidelines are found but the image view is not, the exception names the
        // image view's id.
        if (button != null) {
            missingId = 2131362306;
            // Both guidelines must exist, but they are not passed to the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, 2131362306) != null) {
                missingId = 2131362307;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131362307) != null) {
                    missingId = 2131362380;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362380);
                    if (imageView != null) {
                        missingId = 2131362398;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362398);
                        if (shapeableImageView != null) {
                            missingId = 2131362720;
                            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362720);
                            if (bar != null) {
                                missingId = 2131362915;
                                ToggleDownloadView toggleView = (ToggleDownloadView) ViewBindings.findChildViewById(view, 2131362915);
                                if (toggleView != null) {
                                    missingId = 2131362930;
                                    TextView divider = (TextView) ViewBindings.findChildViewById(view, 2131362930);
                                    if (divider != null) {
                                        missingId = 2131362931;
                                        TextView progressText = (TextView) ViewBindings.findChildViewById(view, 2131362931);
                                        if (progressText != null) {
                                            missingId = 2131362966;
                                            MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362966);
                                            if (dateText != null) {
                                                missingId = 2131362967;
                                                AppCompatImageView downloadUrlText = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                        2131362967);
                                                if (downloadUrlText != null) {
                                                    missingId = 2131362968;
                                                    MaterialTextView saveText = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                            2131362968);
                                                    if (saveText != null) {
                                                        missingId = 2131362969;
                                                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                2131362969);
                                                        if (title != null) {
                                                            missingId = 2131363023;
                                                            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                    2131363023);
                                                            if (description != null) {
                                                                missingId = 2131363144;
                                                                View separator = ViewBindings.findChildViewById(view, 2131363144);
                                                                if (separator != null) {
                                                                    // The root view is cast to ConstraintLayout, so the
                                                                    // inflated layout's root must be one.
                                                                    return new RowDownloadsListEpisodeBinding((ConstraintLayout) view, button,
                                                                            imageView, shapeableImageView, bar, toggleView, divider, progressText,
                                                                            dateText, downloadUrlText, saveText, title, description, separator);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, so missingId is that first failing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the episode row layout and builds its binding, checking that each required child view
 * exists before any is handed out. The views are looked up one after another in a fixed order. The
 * first missing one stops the chain and decides the error message. The root of the inflated layout
 * is cast to ConstraintLayout and becomes the binding's root.
 */
package mivedor;

import ui.binding.EpisodeRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the row binding's inflate(LayoutInflater, ViewGroup, boolean).
 * MiveDorAdapter passes it to ViewBindingFactory.create for each new row.
 */
public final class EpisodeRowInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The arity, owner class, name and signature are passed to FunctionReferenceImpl to describe
     * the referenced method; invoke below does the actual work without reading them.
     */
    public static final EpisodeRowInflater INSTANCE = new EpisodeRowInflater(3, EpisodeRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmeno/mediaclient/databinding/RowMiveDorListEpisodeBinding;", 0);

    public EpisodeRowInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing the third argument throws NullPointerException if it is null.
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false lets viewGroup supply the layout params, while
        // attachment is decided separately by the flag below.
        View viewInflate = layoutInflater.inflate(2131558664, viewGroup, false);
        // When the flag is true, viewGroup must be non-null or addView throws.
        if (booleanValue) {
            viewGroup.addView(viewInflate);
        }
        // id always holds the ID currently being checked, so when a lookup fails it still names
        // the missing view for the message at the end.
        int id = 2131362118;
        // Each lookup searches the inflated view's children for one ID; a null result skips every
        // later lookup and falls through to the exception.
        CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, 2131362118);
        if (cardView != null) {
            id = 2131362380;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362380);
            if (imageView != null) {
                id = 2131362399;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362399);
                if (appCompatImageView != null) {
                    id = 2131362720;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, 2131362720);
                    if (progressBar != null) {
                        id = 2131362930;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362930);
                        if (textView != null) {
                            id = 2131362931;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362931);
                            if (textView2 != null) {
                                id = 2131362970;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362970);
                                if (materialTextView != null) {
                                    id = 2131362971;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, 2131362971);
                                    if (materialTextView2 != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // plus seven of the found views are passed to the binding.
                                        return new EpisodeRowBinding((ConstraintLayout) viewInflate, imageView, appCompatImageView, progressBar, textView, textView2, materialTextView, materialTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failed ID into its full resource name for the message; it
        // throws its own exception if the ID is unknown to the resources.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

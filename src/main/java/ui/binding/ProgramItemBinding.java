/*
 * Inflates the live-network row layout and wraps its root and three children in one binding.
 * inflate is the only factory. It always inflates unattached and then attaches by hand, so the
 * binding is always built around the row itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;

/**
 * View binding of layout item_listen_live_network: one live network row (logo, current program).
 */
public final class ProgramItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout background;
    public final AppCompatImageView logo;
    public final TextView currentProgram;
    /**
     * Always the same object as root, set in the constructor, so both names refer to one
     * FrameLayout.
     */
    public final FrameLayout itemContainer;

    public ProgramItemBinding(FrameLayout root, LinearLayout background, AppCompatImageView logo, TextView currentProgram) {
        this.root = root;
        this.background = background;
        this.logo = logo;
        this.currentProgram = currentProgram;
        this.itemContainer = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProgramItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed even though attaching is deferred, so the root gets layout params
        // suited to that parent. With attachToParent true a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_listen_live_network, parent, false);
        if (attachToParent) {
            // Attaching manually keeps view equal to the inflated row. Inflating with attach set
            // to true would return the parent instead.
            parent.addView(view);
        }
        // The child lookups go straight into the constructor with no null check, and the root is
        // cast to FrameLayout.
        return new ProgramItemBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.background),
                ViewBindings.findChildViewById(view, R.id.logo),
                ViewBindings.findChildViewById(view, R.id.current_program));
    }
}

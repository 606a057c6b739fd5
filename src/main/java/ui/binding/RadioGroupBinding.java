/*
 * Pairs a RadioButton with a RadioGroup and returns the group from getRoot; ToolbarRecyclerBinding
 * embeds one as its innerBinding.
 */
package ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(@NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup2) {
        this.radioButton = radioButton2;
        this.radioGroup = radioGroup2;
    }

    /**
     * Declared as View, so callers need a cast to use RadioGroup methods on the result.
     */
    @Override
    public View getRoot() {
        return radioGroup;
    }
}

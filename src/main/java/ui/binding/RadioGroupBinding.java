package ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import base.BindingHolder;

public final class RadioGroupBinding implements BindingHolder {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The RadioButton comes first, then the RadioGroup; ToolbarRecyclerBinding holds one of these
     * as innerBinding.
     */
    public RadioGroupBinding(@NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup2) {
        this.radioButton = radioButton2;
        this.radioGroup = radioGroup2;
    }
}

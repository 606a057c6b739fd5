/*
 * Holds one search result row: it shows the item's display name with the parts matching the
 * current query highlighted and reports clicks on the row to a listener. The adapter sets query
 * and listener before or around bind; bind stores the item so that onClick can hand it to the
 * listener later.
 */
package app.search;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import databinding.RowSearchMvpdItemBinding;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.MvpdEntity;

public final class SearchResultViewHolder extends ModelViewHolder<MvpdEntity> implements View.OnClickListener {
    public final RowSearchMvpdItemBinding binding;
    public final Context context;
    public ModelBinder<? super MvpdEntity> listener;
    public MvpdEntity mvpd;
    /**
     * Set by the adapter before each bind; null or empty means no highlight and no trailing icon.
     */
    public CharSequence query = null;
    public static final int ITEM_TYPE = 0;

    @Override
    public final void onClick(View view) {
        ModelBinder<? super MvpdEntity> modelBinder = this.listener;
        if (modelBinder != null) {
            MvpdEntity mvpdEntity = this.mvpd;
            if (mvpdEntity == null) {
                // A click before the first bind has no item to report and throws for the
                // uninitialized mvpd.
                Intrinsics.throwUninitializedPropertyAccessException("mvpd");
                throw null;
            }
            modelBinder.bind(mvpdEntity);
        }
    }

    @Override
    public final void bind(MvpdEntity model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.mvpd = model;
        RowSearchMvpdItemBinding rowBinding = this.binding;
        TextView textView = rowBinding.text;
        String name = model.displayName;
        CharSequence charSequence = this.query;
        String queryText = charSequence != null ? charSequence.toString() : null;
        SpannableString spannableString = new SpannableString(name);
        List words = null;
        if (queryText != null) {
            // The query is split on single spaces, so "sky tv" gives two words and each one is
            // highlighted on its own.
            words = StringsKt.split(queryText, new String[]{" "}, false, 0);
        }
        if (words != null) {
            // highlight the first match of every word of the query
            for (String word : (Iterable<String>) words) {
                Locale locale = Locale.ROOT;
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCaseWord = word.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseWord, "toLowerCase(...)");
                // The match ignores case by comparing lower-cased copies in Locale.ROOT; for "Blue
                // Sky TV" and the word "sky", start is 5 and end is 8, and "tv" gives 9 to 11. An
                // empty word from two spaces matches at 0 and gives a span of zero length.
                int start = StringsKt.indexOf(lowerCase, lowerCaseWord, 0, false);
                int end = word.length() + start;
                if (start != -1) {
                    // The color state list has a single empty state set, which matches every
                    // state, so the highlight color does not change with pressed or focused
                    // states.
                    int[] colors = {ContextCompat.getColor(this.context, 2131099932)};
                    spannableString.setSpan(new TextAppearanceSpan(null, 1, -1, new ColorStateList(new int[][]{new int[0]}, colors), null), start, end, 33);
                }
            }
        }
        textView.setText(spannableString);
        AppCompatTextView appCompatTextView = rowBinding.text;
        CharSequence currentQuery = this.query;
        // A trailing drawable is shown only while a query is typed; 0 leaves that position without
        // a drawable.
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (currentQuery == null || currentQuery.length() == 0) ? 0 : 2131231018, 0);
    }

    public SearchResultViewHolder(RowSearchMvpdItemBinding binding) {
        // The row's text view is the item view itself and also the click target.
        super(binding.text);
        View root = binding.text;
        this.binding = binding;
        root.setOnClickListener(this);
        this.context = root.getContext();
    }
}

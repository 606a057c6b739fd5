/*
 * Callback that, when invoked, puts one drawable in the end slot of the captured text view, clears
 * the start, top and bottom slots, and returns Unit.
 */
package app.player.args;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class AboutToggleIconAction implements kotlin.jvm.functions.Function0
{

	public final MaterialTextView textView;
	public final int iconRes;

	public AboutToggleIconAction( MaterialTextView textView, int iconRes )
	{
		this.textView = textView;
		this.iconRes = iconRes;
	}

	@Override
	public Object
	  invoke()
	{
		AppCompatTextView updateAboutToggleAction = textView;
		Intrinsics.checkNotNullParameter( updateAboutToggleAction, "$this_updateAboutToggleAction" );
		// A resource id of 0 leaves a slot empty, so only the slot after the text in the layout
		// direction shows iconRes.
		updateAboutToggleAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
		  0,
		  0,
		  iconRes,
		  0 );
		return kotlin.Unit.INSTANCE;
	}
}

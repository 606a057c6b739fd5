package app.player.args;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import O9.p_2;

/**
 * Places the icon on the end side (right in LTR) and clears the start, top and bottom drawables,
 * since 0 means none.
 */
public final class AboutToggleIconAction implements N9.a_2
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
	  d()
	{
		AppCompatTextView updateAboutToggleAction = textView;
		p_2.f( updateAboutToggleAction, "$this_updateAboutToggleAction" );
		updateAboutToggleAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
		  0,
		  0,
		  iconRes,
		  0 );
		return A9.A_2.a;
	}
}

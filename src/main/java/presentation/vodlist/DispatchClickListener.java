/*
 * Routes a view click to one of two actions chosen by an integer kind, and casts the target and
 * argument to types that depend on that kind. MediaSectionViewHolder.bind creates kind 0 for the
 * header's second text view, which hands the bound MediaSectionInfo to the holder's clickListener.
 * Any other kind treats the target as a TextView and the argument as a recipient address, then
 * starts a mailto compose screen through that view's Context.
 */
package presentation.vodlist;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;

import ui.adapter.ModelBinder;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * The constructor does not restrict this value, so any kind other than 0 falls into the e-mail
     * branch of onClick.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public void onClick(View view) {
        // kind 0: section header click, otherwise: compose an e-mail
        switch (kind) {
            case 0:
                MediaSectionViewHolder this$0 = (MediaSectionViewHolder) target;
                MediaSectionInfo model = (MediaSectionInfo) argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");

                // The listener is read from the holder at click time, not when this object was
                // built, so a clickListener reassigned after bind still gets the click; null means
                // the tap is ignored.
                ModelBinder clickListener = this$0.clickListener;

                if (clickListener != null) {
                    clickListener.bind(model);
                }
                break;

            default:
                TextView $this$sendEmail = (TextView) target;
                String recipient = (String) argument;
                Intrinsics.checkNotNullParameter($this$sendEmail, "$this_sendEmail");
                Intrinsics.checkNotNullParameter(recipient, "$recipient");
                Context context = $this$sendEmail.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // SENDTO with a mailto URI is handled by e-mail apps. If none is installed,
                // startActivity throws ActivityNotFoundException, and the tap does nothing.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:" + recipient));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles mailto links on this device.
                }
        }
    }
}

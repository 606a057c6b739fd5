package util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the system share sheet, titled with the string titleRes.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Context context, String text, int titleRes) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, context.getString(titleRes)));
    }
}

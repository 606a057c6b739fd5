/*
 * Returns the package that owns a known library string resource, and falls back to the app's own
 * package name when that resource cannot be found.
 */
package app.analytics2;

import android.content.Context;
import android.content.res.Resources;

public final class PackageNameResolver {

    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(F6.o_2.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

}

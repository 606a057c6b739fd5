/*
 * Supplies the captions language for CaptionsController's lazy by reading its preferences property
 * and casting the value to String, with null passing through.
 */
package player.controls;

import kotlin.jvm.functions.Function0;

public final class CaptionsLanguageProvider implements Function0 {
    public final CaptionsController owner;

    public CaptionsLanguageProvider(CaptionsController captionsController) {
        this.owner = captionsController;
    }

    @Override
    public final Object invoke() {
        return (String) this.owner.preferences.get();
    }
}

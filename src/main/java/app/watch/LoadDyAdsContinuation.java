/*
 * Holds the state WatchFragment.loadDYAds resumes with: n records the result, sets label's top bit
 * and calls loadDYAds again with this object.
 */
package app.watch;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

@G9.e_2(c = "com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment", f = "WatchFragment.kt", l = 363, m = "loadDYAds")
public final class LoadDyAdsContinuation extends G9.c_2 {
    public O9.A_2 firstRef;
    public Object result;
    public int label;
    public O9.A_2 secondRef;
    public final WatchFragment this$0;
    public WatchFragment watchFragment;

    public LoadDyAdsContinuation(WatchFragment watchFragment, G9.c_2 continuation) {
        super(continuation);
        this.this$0 = watchFragment;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The OR keeps label's lower bits intact while setting its sign bit.
        this.label |= Integer.MIN_VALUE;
        return WatchFragment.loadDYAds(this.this$0, this);
    }
}

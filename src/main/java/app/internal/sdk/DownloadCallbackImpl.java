/*
 * Takes a finished file through b(File) and hands it, together with the target fixed at
 * construction, to the slave object. It then runs the slave's stored Runnable.
 */
package app.internal.sdk;

import O9.p_2;

import java.io.File;

import r4.k_2;

public final class DownloadCallbackImpl implements k_2.a_2 {

    public final b_2 target;

    public final f_2.b_2 slave;

    public DownloadCallbackImpl(f_2.b_2 slave, b_2 target) {
        this.slave = slave;
        this.target = target;
    }

    @Override
    public final void b(File file) {
        f_2.b_2 handler = this.slave;
        p_2.f(handler, "$slave");
        p_2.f(file, "file");
        handler.g = target;
        handler.f = file;
        // The Runnable runs only after both fields are set, so it sees the new file and target. If
        // it is null, nothing runs.
        Runnable runnable = handler.h;
        if (runnable != null) {
            runnable.run();
        }
    }
}

package app.flow;

import com.jalmeno.mediaclient.data.local.models.Program;

public final class ProgramDeleteAdapter extends I0.i_2<Program> {
    public ProgramDeleteAdapter(I0.q_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Removes only the row whose id equals the bound value.
        return "DELETE FROM `programs` WHERE `id` = ?";
    }

}

package app.flow;

import com.jalmeno.mediaclient.data.local.models.Program;

public final class ProgramUpdateAdapter extends I0.i_2<Program> {
    public ProgramUpdateAdapter(I0.q_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Nine parameters: eight new column values, then the id that selects the row. OR ABORT
        // stops on a constraint conflict.
        return "UPDATE OR ABORT `programs` SET `id` = ?,`network` = ?,`title` = ?,`description` = ?,`live` = ?,`startDate` = ?,`endDate` = ?,`firstAirTime` = ? WHERE `id` = ?";
    }

}

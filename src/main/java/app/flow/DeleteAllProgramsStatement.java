package app.flow;

public final class DeleteAllProgramsStatement extends I0.B_2 {
    public DeleteAllProgramsStatement(I0.q_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every row in programs is removed.
        return "DELETE FROM programs";
    }

}

package app.flow;

public final class DeleteProgramsByNetworkStatement extends I0.B_2 {
    public DeleteProgramsByNetworkStatement(I0.q_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Takes one parameter. A NULL network matches no rows, since NULL = NULL is never true.
        return "DELETE FROM programs WHERE network = ?";
    }

}

/*
 * Deletes one program row matched by its id; Room calls bind once per entity, and only position 1,
 * the id, is filled.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Program;

public final class ProgramDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Program> {
    public ProgramDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `programs` WHERE `id` = ?";
    }


    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Program entity) {
        statement.bindLong(1, entity.id);
    }
}

/*
 * Opens or creates the SQLite database at path and adds the events table if it is absent, so the
 * table exists before getDatabase returns the connection.
 */
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public final Clock clock;
    public final StoreConfig config;
    private final SQLiteDatabase database;

    public EventStore(String path, Clock clock, StoreConfig config) {
        this.clock = clock;
        this.config = config;
        this.database = SQLiteDatabase.openOrCreateDatabase(path, null);
        // IF NOT EXISTS lets an existing file be reopened without an error.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS events (timestamp_ms INTEGER NOT NULL)");
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }
}

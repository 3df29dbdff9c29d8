/*
 * Opens AppDatabase through Room on a named file, writes a NotificationMessage with the generated
 * DAO's insertion adapter and checks the row with raw SQL. It then checks that Room refuses to
 * open a file whose existing table has a different set of columns.
 */
package com.selnovo.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase open(String name) {
        // allowMainThreadQueries is needed because these tests query on the main thread, which
        // Room refuses by default.
        return Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries().build();
    }

    @Test
    public void openingCreatesTheNotificationTableAndRowsGoIn() {
        AppDatabase db = open("notifications");
        NotificationMessage entry = new NotificationMessage();
        entry.title = "Offer";
        entry.body = "New drive packs";
        ((NotificationDao_Impl) db.getNotificationDao()).insertionAdapterOfNotificationMessage.insert(entry);

        try (Cursor cursor = db.query("SELECT id, title, body, date FROM NotificationMessage", null)) {
            assertTrue(cursor.moveToFirst());
            // The id is generated, so it is 1 for the first row of a new table; date was never
            // set, so it is stored as NULL.
            assertEquals(1, cursor.getInt(0));
            assertEquals("Offer", cursor.getString(1));
            assertEquals("New drive packs", cursor.getString(2));
            assertTrue(cursor.isNull(3));
        }
        db.close();
        // Reopening finds the same schema and keeps the row.
        db = open("notifications");
        try (Cursor cursor = db.query("SELECT count(*) FROM NotificationMessage", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
        db.close();
    }

    @Test
    public void aNotificationTableOfAnotherShapeIsRefused() {
        // Plain SQLite creates the table without the date column, and try-with-resources closes
        // the file before Room opens it.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old").getPath(), null)) {
            old.execSQL("CREATE TABLE NotificationMessage (id INTEGER PRIMARY KEY, title TEXT, body TEXT)");
        }
        AppDatabase db = open("old");
        try {
            // Room opens the database lazily, so getWritableDatabase is the call that runs its
            // schema check and throws.
            db.getOpenHelper().getWritableDatabase();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NotificationMessage(com.selnovo.technology.NotificationMessage)"));
        }
    }
}

/*
 * Insert code for NotificationMessage rows: the adapter supplies the INSERT statement and binds an
 * entity's three fields to its placeholders. The DAO keeps the database and one adapter, both made
 * in the constructor.
 */
package com.selnovo.technology;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDao_Impl implements NotificationDao {
    public final RoomDatabase database;
    public final NotificationMessageInsertionAdapter insertionAdapterOfNotificationMessage;

    /**
     * The insertion adapter is built over the same database kept here, so both refer to one object.
     */
    public NotificationDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapterOfNotificationMessage = new NotificationMessageInsertionAdapter(database);
    }

    public static final class NotificationMessageInsertionAdapter extends EntityInsertionAdapter<NotificationMessage> {
        public NotificationMessageInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // OR ABORT makes a constraint conflict abort this statement with an error; the column
            // order here fixes the bind indexes below.
            return "INSERT OR ABORT INTO `NotificationMessage` (`title`,`body`,`date`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, NotificationMessage entity) {
            // Indexes start at 1 and follow the column list: title is 1, body is 2 and date is 3.
            bindText(statement, 1, entity.title);
            bindText(statement, 2, entity.body);
            bindText(statement, 3, entity.date);
        }

        private static void bindText(SupportSQLiteStatement statement, int index, String value) {
            // A null value is bound with bindNull instead of being passed to bindString.
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, value);
            }
        }
    }
}

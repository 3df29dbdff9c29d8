package com.selnovo.technology;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryProviderImpl implements HistoryProvider {
    public final RoomDatabase host;
    public final HistoryEntryStore historyEntryStore;

    /**
     * The store is built from the same owner kept in host, so both fields refer to one object.
     */
    public HistoryProviderImpl(RoomDatabase historyOwner) {
        host = historyOwner;
        historyEntryStore = new HistoryEntryStore(historyOwner);
    }

    public static final class HistoryEntryStore extends EntityInsertionAdapter<HistoryEntry> {
        public HistoryEntryStore(RoomDatabase owner) {
            super(owner);
        }

        @Override
        public String createQuery() {
            return "INSERT OR ABORT INTO `NotificationMessage` (`title`,`body`,`date`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, HistoryEntry entity) {
            bindText(statement, 1, entity.title);
            bindText(statement, 2, entity.subtitle);
            bindText(statement, 3, entity.note);
        }

        private static void bindText(SupportSQLiteStatement statement, int index, String value) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, value);
            }
        }
    }
}

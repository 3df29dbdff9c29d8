package com.selnovo.technology;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so an instance stored by one thread is seen fully by others in the unlocked first
     * check of getNotificationDao.
     */
    public volatile NotificationDao_Impl _notificationDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. RoomOpenHelper invokes its callbacks when
        // the database is created, opened or checked.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the NOT NULL primary key, while title, body and date are nullable text.
                // onValidateSchema expects exactly this shape.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationMessage` (`id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `date` TEXT, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Removes the table entirely, unlike clearAllTables, which only deletes its rows.
                _db.execSQL("DROP TABLE IF EXISTS `NotificationMessage`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored before the invalidation tracker is initialised on
                // it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // In the expected table, id is INTEGER, not null and the first primary-key column,
                // and the other three columns are nullable TEXT outside the key. No column has a
                // default, and the table has no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsNotificationMessage = new HashMap<String, TableInfo.Column>(4);
                _columnsNotificationMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotificationMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                _columnsNotificationMessage.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationMessage = new TableInfo("NotificationMessage", _columnsNotificationMessage, _foreignKeysNotificationMessage, _indicesNotificationMessage);

                // Read the columns of the table as it exists in the database
                final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
                // table_info returns one row per column. If the table does not exist it returns no
                // rows, so the found map stays empty and validation fails.
                final Cursor _columnCursor = _db.query("PRAGMA table_info(`NotificationMessage`)");
                try {
                    if (_columnCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnCursor.getColumnIndex("name");
                        final int _typeIndex = _columnCursor.getColumnIndex("type");
                        final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                        final int _primaryKeyIndex = _columnCursor.getColumnIndex("pk");
                        final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                        while (_columnCursor.moveToNext()) {
                            final String _columnName = _columnCursor.getString(_nameIndex);
                            final String _columnType = _columnCursor.getString(_typeIndex);
                            final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                            final int _primaryKeyPosition = _columnCursor.getInt(_primaryKeyIndex);
                            final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                            // Each row becomes a Column keyed by its name, so this map compares
                            // with the expected one whatever the column order on disk.
                            _existingColumns.put(_columnName, new TableInfo.Column(_columnName, _columnType, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnCursor.close();
                }

                // Read the foreign keys; only the first row of each key carries its details
                final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
                final Cursor _foreignKeyCursor = _db.query("PRAGMA foreign_key_list(`NotificationMessage`)");
                try {
                    final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    // This call reads every row and leaves the cursor at the end, which is why the
                    // loop below positions it absolutely with moveToPosition.
                    final List<TableInfo.ForeignKeyWithSequence> _foreignKeyColumns = readForeignKeyFieldMappings(_foreignKeyCursor);
                    final int _count = _foreignKeyCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeyCursor.moveToPosition(_position);
                        // Rows that share an id belong to one key, and seq numbers that key's
                        // columns, so only the seq 0 row creates a ForeignKey. For example, a
                        // two-column key with id 0 has rows with seq 0 and seq 1, and yields one
                        // key whose from and to lists each hold two columns.
                        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeyCursor.getInt(_idIndex);
                            final ArrayList<String> _fromColumns = new ArrayList<String>();
                            final ArrayList<String> _toColumns = new ArrayList<String>();
                            for (TableInfo.ForeignKeyWithSequence _column : _foreignKeyColumns) {
                                if (_column.getId() == _id) {
                                    _fromColumns.add(_column.getFrom());
                                    _toColumns.add(_column.getTo());
                                }
                            }
                            _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                                    _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                // Read the indices created by statements; null when they cannot be read
                HashSet<TableInfo.Index> _existingIndices = null;
                final Cursor _indexCursor = _db.query("PRAGMA index_list(`NotificationMessage`)");
                try {
                    final int _nameIndex = _indexCursor.getColumnIndex("name");
                    final int _originIndex = _indexCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>();
                        boolean _complete = true;
                        while (_indexCursor.moveToNext()) {
                            // Origin c marks indices made by CREATE INDEX, so indices from UNIQUE
                            // or PRIMARY KEY constraints are skipped here.
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            final TableInfo.Index _index = readIndex(_db, _indexCursor.getString(_nameIndex),
                                    _indexCursor.getInt(_uniqueIndex) == 1);
                            // One unreadable index discards the whole set, so a partial list is
                            // never stored in _existingIndices.
                            if (_index == null) {
                                _complete = false;
                                break;
                            }
                            _indices.add(_index);
                        }
                        if (_complete) {
                            _existingIndices = _indices;
                        }
                    }
                } finally {
                    _indexCursor.close();
                }

                final TableInfo _existingNotificationMessage = new TableInfo("NotificationMessage", _existingColumns, _existingForeignKeys, _existingIndices);
                // Any difference in columns, foreign keys or indices fails validation. The message
                // gives the expected table followed by the one found.
                if (!_infoNotificationMessage.equals(_existingNotificationMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationMessage(com.selnovo.technology.NotificationMessage).\n"
                            + " Expected:\n" + _infoNotificationMessage + "\n"
                            + " Found:\n" + _existingNotificationMessage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5c3ad0b35c1d35a8b7d2b2d9ed1e7a42", "5c3ad0b35c1d35a8b7d2b2d9ed1e7a42");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).getClass();
        // A null name gives an in-memory database in SQLiteOpenHelper. The open callback above
        // drives creation and validation.
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only NotificationMessage.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationMessage");
    }

    @Override
    public final NotificationDao getNotificationDao() {
        // Double-checked locking: once the field is set, the fast path skips the lock, and the
        // second check under the lock ensures only one NotificationDao_Impl is created per
        // database.
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new NotificationDao_Impl(this);
                }
                return _notificationDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row through the writable database but keeps the table itself.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `NotificationMessage`");
    }

    /** Each row of PRAGMA foreign_key_list as its key id, sequence and from/to columns, in order. */
    private static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        final List<TableInfo.ForeignKeyWithSequence> result = new ArrayList<TableInfo.ForeignKeyWithSequence>();
        final int _idIndex = cursor.getColumnIndex("id");
        final int _seqIndex = cursor.getColumnIndex("seq");
        final int _fromIndex = cursor.getColumnIndex("from");
        final int _toIndex = cursor.getColumnIndex("to");
        while (cursor.moveToNext()) {
            result.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(_idIndex), cursor.getInt(_seqIndex),
                    cursor.getString(_fromIndex), cursor.getString(_toIndex)));
        }
        // Sorting by the natural order of ForeignKeyWithSequence lets the caller append each key's
        // from and to columns in a fixed order.
        Collections.sort(result);
        return result;
    }

    /** The key columns and their orders of an index, or null when PRAGMA index_xinfo lacks them. */
    private static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        // index_xinfo lists every column of the named index, including the rowid entry that the
        // loop filters out.
        final Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            final int _seqnoIndex = cursor.getColumnIndex("seqno");
            final int _cidIndex = cursor.getColumnIndex("cid");
            final int _nameIndex = cursor.getColumnIndex("name");
            final int _descIndex = cursor.getColumnIndex("desc");
            // A missing column makes the index unreadable, and the caller then drops the whole
            // index set.
            if (_seqnoIndex == -1 || _cidIndex == -1 || _nameIndex == -1 || _descIndex == -1) {
                return null;
            }
            // Both maps are keyed by seqno, so their values come out in index-column order
            // whatever order the rows arrive in. For example, rows with seqno 1 "b" and seqno 0
            // "a" give the columns [a, b].
            final TreeMap<Integer, String> columns = new TreeMap<Integer, String>();
            final TreeMap<Integer, String> orders = new TreeMap<Integer, String>();
            while (cursor.moveToNext()) {
                // A cid below zero is the rowid, not a key column.
                if (cursor.getInt(_cidIndex) >= 0) {
                    columns.put(cursor.getInt(_seqnoIndex), cursor.getString(_nameIndex));
                    orders.put(cursor.getInt(_seqnoIndex), cursor.getInt(_descIndex) > 0 ? "DESC" : "ASC");
                }
            }
            return new TableInfo.Index(name, unique, new ArrayList<String>(columns.values()), new ArrayList<String>(orders.values()));
        } finally {
            cursor.close();
        }
    }
}

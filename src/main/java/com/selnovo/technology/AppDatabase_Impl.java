package com.selnovo.technology;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile HistoryProviderImpl _notificationDao;

    @Override
    public final j1.c d(f1.a_2 configuration) {
        final f1.i_2 _openCallback = new f1.i_2(configuration, new f1.i_2.a_2() {
            @Override
            public f1.i_2.b_2 a(k1.b_2 _db) {
                final HashMap<String, h1.c.a_2> _columnsNotificationMessage = new HashMap<String, h1.c.a_2>(4);
                _columnsNotificationMessage.put("id", new h1.c.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationMessage.put("title", new h1.c.a_2("title", "TEXT", false, 0, null, 1));
                _columnsNotificationMessage.put("body", new h1.c.a_2("body", "TEXT", false, 0, null, 1));
                _columnsNotificationMessage.put("date", new h1.c.a_2("date", "TEXT", false, 0, null, 1));
                final HashSet<h1.c.b_2> _foreignKeysNotificationMessage = new HashSet<h1.c.b_2>(0);
                final HashSet<h1.c.d_2> _indicesNotificationMessage = new HashSet<h1.c.d_2>(0);
                final h1.c _infoNotificationMessage = new h1.c(_columnsNotificationMessage, _foreignKeysNotificationMessage, _indicesNotificationMessage);

                // Read the columns of the table as it exists in the database
                final HashMap<String, h1.c.a_2> _existingColumns = new HashMap<String, h1.c.a_2>();
                final Cursor _columnCursor = _db.m("PRAGMA table_info(`NotificationMessage`)");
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
                            _existingColumns.put(_columnName, new h1.c.a_2(_columnName, _columnType, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnCursor.close();
                }

                // Read the foreign keys; only the first row of each key carries its details
                final HashSet<h1.c.b_2> _existingForeignKeys = new HashSet<h1.c.b_2>();
                final Cursor _foreignKeyCursor = _db.m("PRAGMA foreign_key_list(`NotificationMessage`)");
                try {
                    final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    final ArrayList<h1.c.c_2> _foreignKeyColumns = h1.c.a(_foreignKeyCursor);
                    final int _count = _foreignKeyCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeyCursor.moveToPosition(_position);
                        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeyCursor.getInt(_idIndex);
                            final ArrayList<String> _fromColumns = new ArrayList<String>();
                            final ArrayList<String> _toColumns = new ArrayList<String>();
                            for (h1.c.c_2 _column : _foreignKeyColumns) {
                                if (_column.o == _id) {
                                    _fromColumns.add(_column.q);
                                    _toColumns.add(_column.r);
                                }
                            }
                            _existingForeignKeys.add(new h1.c.b_2(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                                    _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                // Read the indices created by statements; null when they cannot be read
                HashSet<h1.c.d_2> _existingIndices = null;
                final Cursor _indexCursor = _db.m("PRAGMA index_list(`NotificationMessage`)");
                try {
                    final int _nameIndex = _indexCursor.getColumnIndex("name");
                    final int _originIndex = _indexCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        final HashSet<h1.c.d_2> _indices = new HashSet<h1.c.d_2>();
                        boolean _complete = true;
                        while (_indexCursor.moveToNext()) {
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            final h1.c.d_2 _index = h1.c.b(_db, _indexCursor.getString(_nameIndex),
                                    _indexCursor.getInt(_uniqueIndex) == 1);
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

                final h1.c _existingNotificationMessage = new h1.c(_existingColumns, _existingForeignKeys, _existingIndices);
                if (!_infoNotificationMessage.equals(_existingNotificationMessage)) {
                    return new f1.i_2.b_2("NotificationMessage(com.selnovo.technology.NotificationMessage).\n"
                            + " Expected:\n" + _infoNotificationMessage + "\n"
                            + " Found:\n" + _existingNotificationMessage, false);
                }
                return new f1.i_2.b_2(null, true);
            }
        });
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ((k1.d_2) configuration.a).getClass();
        return new k1.c(_context, _name, _openCallback);
    }

    @Override
    public final f1.g_2 c() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new f1.g_2(this, _shadowTablesMap, _viewTables, "NotificationMessage");
    }

    @Override
    public final HistoryProvider getNotificationDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new HistoryProviderImpl(this);
                }
                return _notificationDao;
            }
        }
    }
}

/*
 * Stores, changes, deletes and reads blood sugar rows through Room. The constructor builds one
 * prepared adapter per write, and each adapter pairs an SQL string with a bind method that copies
 * a record's fields into numbered placeholders. insert, update and delete each run their adapter
 * inside a transaction. getAll runs a plain query and turns each cursor row back into a record
 * through the seven-argument constructor. The column order in the SQL, the bind positions and the
 * constructor arguments must therefore stay in step.
 */
package app.data.bloodsugar;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the BloodSugar table. Each write runs between __db calls with
 * __db.endTransaction() in a finally block, so it runs whether the statement succeeds or throws;
 * __db.setTransactionSuccessful() is reached only when the statement returns normally.
 */
public final class BloodSugarDaoImpl implements BloodSugarDao {
  private final RoomDatabase __db;

  /**
   * OR ABORT makes a clash on a unique or primary key fail the statement. The failure throws out
   * of insert before setTransactionSuccessful, so the transaction is rolled back.
   */
  private final EntityInsertionAdapter<BloodSugarRecord> __insertionAdapterOfBloodSugarRecord;

  private final EntityDeletionOrUpdateAdapter<BloodSugarRecord> __deletionAdapterOfBloodSugarRecord;

  private final EntityDeletionOrUpdateAdapter<BloodSugarRecord> __updateAdapterOfBloodSugarRecord;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public BloodSugarDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodSugarRecord = new EntityInsertionAdapter<BloodSugarRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BloodSugar` (`id`,`valueMMolPerL`,`valueMgPerDL`,`timeDateBS`,`noteBS`,`statusBS`,`typeBS`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BloodSugarRecord entity) {
        // A null id is bound as NULL. If id is an INTEGER PRIMARY KEY column, SQLite then picks
        // the key itself.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Placeholders are numbered from 1 in the order of the column list in the SQL, so a new
        // column needs a bind at the matching position.
        statement.bindDouble(2, entity.getMmolValue());
        statement.bindDouble(3, entity.getMgValue());
        statement.bindLong(4, entity.getTimestamp());
        // The note is the only nullable value besides id. The numeric fields are bound directly,
        // with no null branch.
        if (entity.getNote() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNote());
        }
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getType());
      }
    };
    // Deletion matches only on id. A record with a null id binds NULL, and id = NULL is never true
    // in SQL, so such a record deletes nothing.
    this.__deletionAdapterOfBloodSugarRecord = new EntityDeletionOrUpdateAdapter<BloodSugarRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodSugar` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BloodSugarRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Position 1 sets id and position 8 picks the row, both from the same getId, so the key never
    // changes through an update. A null id matches no row, as in delete.
    this.__updateAdapterOfBloodSugarRecord = new EntityDeletionOrUpdateAdapter<BloodSugarRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BloodSugar` SET `id` = ?,`valueMMolPerL` = ?,`valueMgPerDL` = ?,`timeDateBS` = ?,`noteBS` = ?,`statusBS` = ?,`typeBS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BloodSugarRecord entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindDouble(2, entity.getMmolValue());
        statement.bindDouble(3, entity.getMgValue());
        statement.bindLong(4, entity.getTimestamp());
        if (entity.getNote() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNote());
        }
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getType());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    // With no WHERE clause, the statement removes every row of the table. SharedSQLiteStatement
    // keeps one compiled copy so it can be reused.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodSugar";
        return _query;
      }
    };
  }

  /**
   * Returns no converters because every column binds as a plain long, double or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BloodSugarRecord record) {
    // Room's guard that fails this blocking call when it runs inside a suspending transaction,
    // before the transaction below begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodSugarRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodSugarRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. Updating a
      // record whose id is not in the table therefore completes without error.
      __updateAdapterOfBloodSugarRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BloodSugarRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBloodSugarRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodSugarRecord> getAll() {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them. The
    // fragment sorts them itself.
    final String _sql = "SELECT * FROM BloodSugar";
    // acquire takes a pooled query with zero bound arguments. release in the finally block hands
    // it back to the pool, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow fails
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValueMMolPerL = CursorUtil.getColumnIndexOrThrow(_cursor, "valueMMolPerL");
      final int _cursorIndexOfValueMgPerDL = CursorUtil.getColumnIndexOrThrow(_cursor, "valueMgPerDL");
      final int _cursorIndexOfTimeDateBS = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDateBS");
      final int _cursorIndexOfNoteBS = CursorUtil.getColumnIndexOrThrow(_cursor, "noteBS");
      final int _cursorIndexOfStatusBS = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBS");
      final int _cursorIndexOfTypeBS = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBS");
      // The list is sized to the row count up front, so adding rows never has to grow it.
      final List<BloodSugarRecord> _result = new ArrayList<BloodSugarRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodSugarRecord _item;
        final Integer _tmpId;
        // Only id and noteBS are checked for NULL and kept as null. The other columns are read
        // with no null check.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final float _tmpValueMMolPerL;
        _tmpValueMMolPerL = _cursor.getFloat(_cursorIndexOfValueMMolPerL);
        final float _tmpValueMgPerDL;
        _tmpValueMgPerDL = _cursor.getFloat(_cursorIndexOfValueMgPerDL);
        final long _tmpTimeDateBS;
        _tmpTimeDateBS = _cursor.getLong(_cursorIndexOfTimeDateBS);
        final String _tmpNoteBS;
        if (_cursor.isNull(_cursorIndexOfNoteBS)) {
          _tmpNoteBS = null;
        } else {
          _tmpNoteBS = _cursor.getString(_cursorIndexOfNoteBS);
        }
        final int _tmpStatusBS;
        _tmpStatusBS = _cursor.getInt(_cursorIndexOfStatusBS);
        final int _tmpTypeBS;
        _tmpTypeBS = _cursor.getInt(_cursorIndexOfTypeBS);
        _item = new BloodSugarRecord(_tmpId,_tmpValueMMolPerL,_tmpValueMgPerDL,_tmpTimeDateBS,_tmpNoteBS,_tmpStatusBS,_tmpTypeBS);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

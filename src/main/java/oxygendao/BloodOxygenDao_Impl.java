/*
 * Runs insert, update, delete and read-all against the BloodOxygen table. The constructor builds
 * one statement adapter per write, each holding its SQL and a binder. Insert and update share
 * bindColumns, so both fill columns 1 to 5 in the same order. Every write runs inside its own
 * transaction, and getAll maps each cursor row to a BloodOxygenRecord.
 */
package oxygendao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bloodoxygen.BloodOxygenRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data access for the BloodOxygen table, in the shape Room generates. */
public final class BloodOxygenDao_Impl implements BloodOxygenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodOxygenRecord> __insertionAdapterOfBloodOxygenRecord;

  /**
   * Both this and the update adapter find their row by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<BloodOxygenRecord> __deletionAdapterOfBloodOxygenRecord;

  private final EntityDeletionOrUpdateAdapter<BloodOxygenRecord> __updateAdapterOfBloodOxygenRecord;

  public BloodOxygenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodOxygenRecord = new EntityInsertionAdapter<BloodOxygenRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate id, fail the statement and throw.
        return "INSERT OR ABORT INTO `BloodOxygen` (`id`,`value`,`timeDateBO`,`noteBO`,`typeBO`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BloodOxygenRecord entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfBloodOxygenRecord = new EntityDeletionOrUpdateAdapter<BloodOxygenRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodOxygen` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BloodOxygenRecord entity) {
        // A null id binds NULL, and id = NULL matches no row, so deleting a record without an id
        // changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBloodOxygenRecord = new EntityDeletionOrUpdateAdapter<BloodOxygenRecord>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the SET value and as the WHERE key, from the same getter, so
        // an update never moves a row to another id.
        return "UPDATE OR ABORT `BloodOxygen` SET `id` = ?,`value` = ?,`timeDateBO` = ?,`noteBO` = ?,`typeBO` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BloodOxygenRecord entity) {
        bindColumns(statement, entity);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
  }

  /**
   * Binds the five columns in the order that both the INSERT and the SET list name them; parameter
   * indexes start at 1. value and status are widened to long.
   */
  private static void bindColumns(final SupportSQLiteStatement statement, final BloodOxygenRecord entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getValue());
    statement.bindLong(3, entity.getTime());
    if (entity.getNote() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getNote());
    }
    statement.bindLong(5, entity.getStatus());
  }

  /**
   * Lists the type converters this DAO needs; none, as every column is a plain number or text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BloodOxygenRecord record) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodOxygenRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodOxygenRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodOxygenRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BloodOxygenRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBloodOxygenRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodOxygenRecord> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BloodOxygen", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimeDateBO = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDateBO");
      final int _cursorIndexOfNoteBO = CursorUtil.getColumnIndexOrThrow(_cursor, "noteBO");
      final int _cursorIndexOfTypeBO = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBO");
      final List<BloodOxygenRecord> _result = new ArrayList<BloodOxygenRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BloodOxygenRecord(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfValue),
            _cursor.getLong(_cursorIndexOfTimeDateBO),
            _cursor.isNull(_cursorIndexOfNoteBO) ? null : _cursor.getString(_cursorIndexOfNoteBO),
            _cursor.getInt(_cursorIndexOfTypeBO)));
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the pooled query object, so it runs in finally even when mapping a row
      // fails.
      _statement.release();
    }
  }
}

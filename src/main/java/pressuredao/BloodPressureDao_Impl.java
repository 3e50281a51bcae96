/*
 * Runs insert, update, delete and read-all against the BloodPressure table. One adapter per write
 * holds its SQL and its binder. Insert and update both call bindColumns, so columns 1 to 7 are
 * filled the same way for both. Each write is wrapped in its own transaction. getAll turns each
 * cursor row into a BloodPressureRecord with the arguments in the order id, systolic, diastolic,
 * pulse, time, type, note.
 */
package pressuredao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bloodpressure.BloodPressureRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data access for the BloodPressure table, in the shape Room generates. */
public final class BloodPressureDao_Impl implements BloodPressureDao {
  /**
   * The database that every statement and transaction below goes through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureRecord> __insertionAdapterOfBloodPressureRecord;

  private final EntityDeletionOrUpdateAdapter<BloodPressureRecord> __deletionAdapterOfBloodPressureRecord;

  private final EntityDeletionOrUpdateAdapter<BloodPressureRecord> __updateAdapterOfBloodPressureRecord;

  public BloodPressureDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureRecord = new EntityInsertionAdapter<BloodPressureRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict fails this statement and raises an exception rather than
        // replacing the row.
        return "INSERT OR ABORT INTO `BloodPressure` (`id`,`systolic`,`diastolic`,`pulse`,`dateTimeBP`,`type`,`noteBP`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BloodPressureRecord entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfBloodPressureRecord = new EntityDeletionOrUpdateAdapter<BloodPressureRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodPressure` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BloodPressureRecord entity) {
        // NULL never equals anything in SQL, so a record without an id deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBloodPressureRecord = new EntityDeletionOrUpdateAdapter<BloodPressureRecord>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 repeats the id from the same getter, so the SET id leaves the key unchanged
        // while the other six columns are overwritten.
        return "UPDATE OR ABORT `BloodPressure` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`dateTimeBP` = ?,`type` = ?,`noteBP` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BloodPressureRecord entity) {
        bindColumns(statement, entity);
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  /**
   * Fills parameters 1 to 7 to match the column list of both the INSERT and the SET clause, so
   * reordering either means reordering this. Only id and note can be NULL; the int readings and
   * the status are bound as long.
   */
  private static void bindColumns(final SupportSQLiteStatement statement, final BloodPressureRecord entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getSystolic());
    statement.bindLong(3, entity.getDiastolic());
    statement.bindLong(4, entity.getPulse());
    statement.bindLong(5, entity.getTime());
    statement.bindLong(6, entity.getStatus());
    if (entity.getNote() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getNote());
    }
  }

  /**
   * No type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BloodPressureRecord record) {
    // Room's check that this blocking call is not made inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodPressureRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so updating an id that
      // has no row passes without error.
      __updateAdapterOfBloodPressureRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BloodPressureRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBloodPressureRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodPressureRecord> getAll() {
    // No bind arguments, and no ORDER BY, so rows are unsorted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressure", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfDateTimeBP = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeBP");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNoteBP = CursorUtil.getColumnIndexOrThrow(_cursor, "noteBP");
      // Sized to the row count so the list does not need to grow.
      final List<BloodPressureRecord> _result = new ArrayList<BloodPressureRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new BloodPressureRecord(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfSystolic),
            _cursor.getInt(_cursorIndexOfDiastolic),
            _cursor.getInt(_cursorIndexOfPulse),
            _cursor.getLong(_cursorIndexOfDateTimeBP),
            _cursor.getInt(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfNoteBP) ? null : _cursor.getString(_cursorIndexOfNoteBP)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}

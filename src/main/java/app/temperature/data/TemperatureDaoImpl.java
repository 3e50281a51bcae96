/*
 * Reads and writes Temperature rows in a Room database. The constructor prepares one statement
 * adapter for each write (insert, delete by id, update by id) plus a delete-all statement, all
 * bound to the same database handle. insert, update and delete each run their adapter call inside
 * a transaction of their own, while getAll runs a plain SELECT and builds a new Temperature from
 * each cursor row. The five columns keep one order throughout: id, value, timeDateBO, noteBO,
 * typeBO. Both the binding indexes and the constructor arguments in getAll follow that order.
 */
package app.temperature.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Data access for the Temperature table. Each write runs its statement between
 * __db.beginTransaction() and __db.endTransaction(), and __db.setTransactionSuccessful() is reached
 * only when the statement does not throw.
 */
public final class TemperatureDaoImpl implements TemperatureDao {
  /**
   * Every adapter, statement and query in this class is tied to this handle, and each transaction
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Temperature> __insertionAdapterOfTemperature;

  private final EntityDeletionOrUpdateAdapter<Temperature> __deletionAdapterOfTemperature;

  private final EntityDeletionOrUpdateAdapter<Temperature> __updateAdapterOfTemperature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemperatureDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperature = new EntityInsertionAdapter<Temperature>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as an id that already exists makes the
        // statement throw. insert() then skips setTransactionSuccessful(), and the transaction
        // ends without committing.
        return "INSERT OR ABORT INTO `Temperature` (`id`,`value`,`timeDateBO`,`noteBO`,`typeBO`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Temperature entity) {
        // Parameter indexes are 1-based and follow the column order of the SQL in createQuery(). Only
        // id and noteBO can bind NULL; value, timeDateBO and typeBO are always bound.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // getId() is an Integer and is unboxed to long only after the null check above, which
          // keeps a null id from throwing a NullPointerException.
          statement.bindLong(1, entity.getId());
        }
        statement.bindDouble(2, entity.getValue());
        statement.bindLong(3, entity.getTime());
        if (entity.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNote());
        }
        statement.bindLong(5, entity.getType());
      }
    };
    this.__deletionAdapterOfTemperature = new EntityDeletionOrUpdateAdapter<Temperature>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A Temperature whose id is null binds NULL below. In SQL, `id = NULL` is never true, so
        // such a delete removes no row.
        return "DELETE FROM `Temperature` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Temperature entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfTemperature = new EntityDeletionOrUpdateAdapter<Temperature>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten, id included, and parameter 6 picks the row by the entity's
        // current id. Values 1 and 6 are bound from the same getId(), so the stored id does not
        // change, and a null id matches no row.
        return "UPDATE OR ABORT `Temperature` SET `id` = ?,`value` = ?,`timeDateBO` = ?,`noteBO` = ?,`typeBO` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Temperature entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindDouble(2, entity.getValue());
        statement.bindLong(3, entity.getTime());
        if (entity.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNote());
        }
        statement.bindLong(5, entity.getType());
        // Parameter 6 fills the WHERE clause and repeats the value bound at index 1.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Temperature";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a type SQLite binds directly: Integer, double, long, String
   * and int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final Temperature temperature) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfTemperature.handle(temperature);
      this.__db.setTransactionSuccessful();
    } finally {
      // This is in finally so that endTransaction() runs even when the statement throws. In that
      // case setTransactionSuccessful() has been skipped.
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final Temperature temperature) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The generated row id is not passed back; callers get void.
      this.__insertionAdapterOfTemperature.insert(temperature);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final Temperature temperature) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfTemperature.handle(temperature);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Temperature> getAll() {
    final String _sql = "SELECT * FROM Temperature";
    // Zero arguments because the SQL has no placeholders. The query object comes from a shared
    // pool and goes back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before the loop, so the column order of SELECT *
      // does not matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimeDateBO = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDateBO");
      final int _cursorIndexOfNoteBO = CursorUtil.getColumnIndexOrThrow(_cursor, "noteBO");
      final int _cursorIndexOfTypeBO = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBO");
      // Sized to the row count so the list does not grow while it fills.
      final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Temperature _item;
        final Integer _tmpId;
        // id and noteBO are the nullable fields and are checked with isNull. value, timeDateBO and
        // typeBO are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final long _tmpTimeDateBO;
        _tmpTimeDateBO = _cursor.getLong(_cursorIndexOfTimeDateBO);
        final String _tmpNoteBO;
        if (_cursor.isNull(_cursorIndexOfNoteBO)) {
          _tmpNoteBO = null;
        } else {
          _tmpNoteBO = _cursor.getString(_cursorIndexOfNoteBO);
        }
        final int _tmpTypeBO;
        _tmpTypeBO = _cursor.getInt(_cursorIndexOfTypeBO);
        _item = new Temperature(_tmpId,_tmpValue,_tmpTimeDateBO,_tmpNoteBO,_tmpTypeBO);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the mapping succeeds or throws, so the cursor is closed and the pooled query
      // released on both paths.
      _cursor.close();
      _statement.release();
    }
  }
}

package app.temperature.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.r_2;

import g1.f_2;
import g1.g_2;
import g1.l_2;
import g1.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the Temperature table. Each write runs its statement between __db.e() and
 * __db.i(), and __db.A() is reached only when the statement does not throw.
 */
public final class TemperatureDaoImpl implements TemperatureDao {
  private final r_2 __db;

  private final g_2<Temperature> __insertionAdapterOfTemperature;

  private final f_2<Temperature> __deletionAdapterOfTemperature;

  private final f_2<Temperature> __updateAdapterOfTemperature;

  private final m_2 __preparedStmtOfDeleteAll;

  public TemperatureDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperature = new g_2<Temperature>(__db) {
      @Override
      @NonNull
      public String d() {
        // OR ABORT makes an insert with an id that already exists fail instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `Temperature` (`id`,`value`,`timeDateBO`,`noteBO`,`typeBO`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(@NonNull final k1.m_2 statement, final Temperature entity) {
        // Parameter indexes are 1-based and follow the column order of the SQL in d(). Only id and
        // noteBO can bind NULL; value, timeDateBO and typeBO are always bound.
        if (entity.getId() == null) {
          statement.f0(1);
        } else {
          statement.Z(1, entity.getId());
        }
        statement.g(2, entity.getValue());
        statement.Z(3, entity.getTimeDateBO());
        if (entity.getNoteBO() == null) {
          statement.f0(4);
        } else {
          statement.U(4, entity.getNoteBO());
        }
        statement.Z(5, entity.getTypeBO());
      }
    };
    this.__deletionAdapterOfTemperature = new f_2<Temperature>(__db) {
      @Override
      @NonNull
      public String d() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `Temperature` WHERE `id` = ?";
      }

      @Override
      public void g(@NonNull final k1.m_2 statement, final Temperature entity) {
        if (entity.getId() == null) {
          statement.f0(1);
        } else {
          statement.Z(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfTemperature = new f_2<Temperature>(__db) {
      @Override
      @NonNull
      public String d() {
        return "UPDATE OR ABORT `Temperature` SET `id` = ?,`value` = ?,`timeDateBO` = ?,`noteBO` = ?,`typeBO` = ? WHERE `id` = ?";
      }

      @Override
      public void g(@NonNull final k1.m_2 statement, final Temperature entity) {
        if (entity.getId() == null) {
          statement.f0(1);
        } else {
          statement.Z(1, entity.getId());
        }
        statement.g(2, entity.getValue());
        statement.Z(3, entity.getTimeDateBO());
        if (entity.getNoteBO() == null) {
          statement.f0(4);
        } else {
          statement.U(4, entity.getNoteBO());
        }
        statement.Z(5, entity.getTypeBO());
        // Index 6 is the WHERE id and gets the same id as index 1, so the row is matched by the id
        // it already has. A null id matches no row.
        if (entity.getId() == null) {
          statement.f0(6);
        } else {
          statement.Z(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @NonNull
      @Override
      public String d() {
        final String _query = "DELETE FROM Temperature";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final Temperature temperature) {
    this.__db.d();
    this.__db.e();
    try {
      this.__updateAdapterOfTemperature.h(temperature);
      this.__db.A();
    } finally {
      // This is in finally so that i() runs even when the statement throws. In that case A() has
      // been skipped.
      this.__db.i();
    }
  }

  @Override
  public void insert(final Temperature temperature) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfTemperature.h(temperature);
      this.__db.A();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void delete(final Temperature temperatures) {
    this.__db.d();
    this.__db.e();
    try {
      this.__deletionAdapterOfTemperature.h(temperatures);
      this.__db.A();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public List<Temperature> getAll() {
    final String _sql = "SELECT * FROM Temperature";
    final l_2 _statement = l_2.c(_sql, 0);
    this.__db.d();
    final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfId = i1.b_2.d(_cursor, "id");
      final int _cursorIndexOfValue = i1.b_2.d(_cursor, "value");
      final int _cursorIndexOfTimeDateBO = i1.b_2.d(_cursor, "timeDateBO");
      final int _cursorIndexOfNoteBO = i1.b_2.d(_cursor, "noteBO");
      final int _cursorIndexOfTypeBO = i1.b_2.d(_cursor, "typeBO");
      // An empty table gives an empty list, never null.
      final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Temperature _item;
        final Integer _tmpId;
        // Only id and noteBO are null-checked, which matches the two nullable binds in the write
        // adapters.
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
      // The cursor and statement are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

package app.data.bloodsugar;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import g1.f_2;
import g1.g_2;
import g1.l_2;
import g1.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the BloodSugar table. Each write runs between __db calls with __db.i() in a
 * finally block, so it runs whether the statement succeeds or throws; __db.A() is reached only
 * when the statement returns normally.
 */
public final class BloodSugarDaoImpl implements BloodSugarDao {
  private final RoomDatabase __db;

  private final g_2<BloodSugarRecord> __insertionAdapterOfBloodSugarRecord;

  private final f_2<BloodSugarRecord> __deletionAdapterOfBloodSugarRecord;

  private final f_2<BloodSugarRecord> __updateAdapterOfBloodSugarRecord;

  private final m_2 __preparedStmtOfClearAll;

  public BloodSugarDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodSugarRecord = new g_2<BloodSugarRecord>(__db) {
      @Override
      public String d() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, fail this
        // insert instead of replacing the existing row.
        return "INSERT OR ABORT INTO `BloodSugar` (`id`,`valueMMolPerL`,`valueMgPerDL`,`timeDateBS`,`noteBS`,`statusBS`,`typeBS`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k1.m_2 statement,
          final BloodSugarRecord entity) {
        // Placeholders are 1-based and follow the column order in the INSERT above. Only id and
        // note have a null branch; the other fields are primitives.
        if (entity.getId() == null) {
          statement.f0(1);
        } else {
          statement.Z(1, entity.getId());
        }
        statement.g(2, entity.getValueMMolPerL());
        statement.g(3, entity.getValueMgPerDL());
        statement.Z(4, entity.getTimeDateBS());
        if (entity.getNoteBS() == null) {
          statement.f0(5);
        } else {
          statement.U(5, entity.getNoteBS());
        }
        statement.Z(6, entity.getStatusBS());
        statement.Z(7, entity.getTypeBS());
      }
    };
    this.__deletionAdapterOfBloodSugarRecord = new f_2<BloodSugarRecord>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `BloodSugar` WHERE `id` = ?";
      }

      @Override
      public void g(final k1.m_2 statement,
          final BloodSugarRecord entity) {
        if (entity.getId() == null) {
          statement.f0(1);
        } else {
          statement.Z(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBloodSugarRecord = new f_2<BloodSugarRecord>(__db) {
      @Override
      public String d() {
        // Both id placeholders get the same value, so a matching row keeps its id and only the
        // other six columns are rewritten.
        return "UPDATE OR ABORT `BloodSugar` SET `id` = ?,`valueMMolPerL` = ?,`valueMgPerDL` = ?,`timeDateBS` = ?,`noteBS` = ?,`statusBS` = ?,`typeBS` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final k1.m_2 statement,
          final BloodSugarRecord entity) {
        if (entity.getId() == null) {
          statement.f0(1);
        } else {
          statement.Z(1, entity.getId());
        }
        statement.g(2, entity.getValueMMolPerL());
        statement.g(3, entity.getValueMgPerDL());
        statement.Z(4, entity.getTimeDateBS());
        if (entity.getNoteBS() == null) {
          statement.f0(5);
        } else {
          statement.U(5, entity.getNoteBS());
        }
        statement.Z(6, entity.getStatusBS());
        statement.Z(7, entity.getTypeBS());
        // Placeholder 8 is the WHERE id and must stay last to line up with the SQL.
        if (entity.getId() == null) {
          statement.f0(8);
        } else {
          statement.Z(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearAll = new m_2(__db) {
      @Override
      public String d() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM BloodSugar";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a primitive, Integer or String
    // field.
    return Collections.emptyList();
  }

  @Override
  public void insert(final BloodSugarRecord record) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfBloodSugarRecord.h(record);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void update(final BloodSugarRecord record) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfBloodSugarRecord.h(record);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void delete(final BloodSugarRecord record) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfBloodSugarRecord.h(record);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<BloodSugarRecord> getAll() {
    final String _sql = "SELECT * FROM BloodSugar";
    final l_2 _statement = l_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfId = i1.b_2.d(_cursor, "id");
      final int _cursorIndexOfValueMMolPerL = i1.b_2.d(_cursor, "valueMMolPerL");
      final int _cursorIndexOfValueMgPerDL = i1.b_2.d(_cursor, "valueMgPerDL");
      final int _cursorIndexOfTimeDateBS = i1.b_2.d(_cursor, "timeDateBS");
      final int _cursorIndexOfNoteBS = i1.b_2.d(_cursor, "noteBS");
      final int _cursorIndexOfStatusBS = i1.b_2.d(_cursor, "statusBS");
      final int _cursorIndexOfTypeBS = i1.b_2.d(_cursor, "typeBS");
      // getCount only presizes the list. An empty table yields an empty list, never null.
      final List<BloodSugarRecord> _result = new ArrayList<BloodSugarRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodSugarRecord _item;
        final Integer _tmpId;
        // Only id and note are checked for NULL, because only their constructor arguments accept
        // null.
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
      // The cursor and statement are released in finally, including when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

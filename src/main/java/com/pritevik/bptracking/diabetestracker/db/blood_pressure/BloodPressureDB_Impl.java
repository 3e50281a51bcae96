package com.pritevik.bptracking.diabetestracker.db.blood_pressure;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import i1.g_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.j_2;
import pressuredao.BloodPressureDao;
import pressuredao.BloodPressureDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDB_Impl extends BloodPressureDB {
  private volatile BloodPressureDao _bloodPressureDao;

  @Override
  protected j_2 h(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed below must equal the one written into
    // room_master_table in a(), so both change together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(k1.i_2 _db) {
        // IF NOT EXISTS makes reruns harmless. Any change to these seven columns must be mirrored
        // in the expected columns built in g().
        _db.E("CREATE TABLE IF NOT EXISTS `BloodPressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `dateTimeBP` INTEGER NOT NULL, `type` INTEGER NOT NULL, `noteBP` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, however often
        // this runs.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0da98797891f01048cea5ed7ad3ffbe4')");
      }

      @Override
      public void b(k1.i_2 _db) {
        // Drops every stored reading. The loop below is skipped when h is null.
        _db.E("DROP TABLE IF EXISTS `BloodPressure`");
        if (BloodPressureDB_Impl.this.h != null) {
          final int _size = BloodPressureDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodPressureDB_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(k1.i_2 _db) {
        if (BloodPressureDB_Impl.this.h != null) {
          final int _size = BloodPressureDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodPressureDB_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(k1.i_2 _db) {
        BloodPressureDB_Impl.this.a = _db;
        BloodPressureDB_Impl.this.t(_db);
        if (BloodPressureDB_Impl.this.h != null) {
          final int _size = BloodPressureDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodPressureDB_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(k1.i_2 _db) {
      }

      @Override
      public void f(k1.i_2 _db) {
        i1.c_2.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(k1.i_2 _db) {
        // Must list the same seven columns, types and NOT NULL flags as the CREATE TABLE in a();
        // only id and noteBP may be null. Any difference fails validation on open.
        final HashMap<String, g_2.a_2> _columnsBloodPressure = new HashMap<String, g_2.a_2>(7);
        _columnsBloodPressure.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBloodPressure.put("systolic", new g_2.a_2("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("diastolic", new g_2.a_2("diastolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("pulse", new g_2.a_2("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("dateTimeBP", new g_2.a_2("dateTimeBP", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("type", new g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("noteBP", new g_2.a_2("noteBP", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBloodPressure = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBloodPressure = new HashSet<g_2.d_2>(0);
        final g_2 _infoBloodPressure = new g_2("BloodPressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final g_2 _existingBloodPressure = g_2.a(_db, "BloodPressure");
        // On mismatch the message names the entity and prints both the expected and the found
        // table info.
        if (! _infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodPressure(com.pritevik.bptracking.diabetestracker.db.blood_pressure.BloodPressureEntity).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0da98797891f01048cea5ed7ad3ffbe4", "0c7661e495a76bbff4360b2b5c7db345");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final j_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BloodPressure is tracked; the empty maps mean no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodPressure");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends h1.a_2>> n() {
    final HashSet<Class<? extends h1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h1.a_2>>();
    // A new empty set is returned on each call.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<h1.b_2> j(
      @NonNull final Map<Class<? extends h1.a_2>, h1.a_2> autoMigrationSpecsMap) {
    // Always an empty list; the map argument is not read.
    return Arrays.asList();
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    // Lazy double-checked creation gives one DAO per database object; the volatile field lets the
    // unlocked read see only a fully built DAO.
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }
}

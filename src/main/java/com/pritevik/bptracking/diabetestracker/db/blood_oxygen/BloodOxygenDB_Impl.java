package com.pritevik.bptracking.diabetestracker.db.blood_oxygen;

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
import oxygendao.BloodOxygenDao;
import oxygendao.BloodOxygenDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodOxygenDB_Impl extends BloodOxygenDB {
  private volatile BloodOxygenDao _bloodOxygenDao;

  @Override
  protected j_2 h(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed below must equal the one written into
    // room_master_table in a(), so both change together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(k1.i_2 _db) {
        // IF NOT EXISTS makes reruns harmless. Any change to these columns must be mirrored in the
        // expected columns built in g().
        _db.E("CREATE TABLE IF NOT EXISTS `BloodOxygen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` INTEGER NOT NULL, `timeDateBO` INTEGER NOT NULL, `noteBO` TEXT, `typeBO` INTEGER NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, however often
        // this runs.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4c6d3d25579ea8693458a927350ee3f')");
      }

      @Override
      public void b(k1.i_2 _db) {
        // Drops every stored reading. The loop below is skipped when h is null.
        _db.E("DROP TABLE IF EXISTS `BloodOxygen`");
        if (BloodOxygenDB_Impl.this.h != null) {
          final int _size = BloodOxygenDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodOxygenDB_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(k1.i_2 _db) {
        if (BloodOxygenDB_Impl.this.h != null) {
          final int _size = BloodOxygenDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodOxygenDB_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(k1.i_2 _db) {
        BloodOxygenDB_Impl.this.a = _db;
        BloodOxygenDB_Impl.this.t(_db);
        if (BloodOxygenDB_Impl.this.h != null) {
          final int _size = BloodOxygenDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodOxygenDB_Impl.this.h.get(_i).c(_db);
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
        // Must list the same five columns, types and NOT NULL flags as the CREATE TABLE in a();
        // any difference fails validation when the file is opened.
        final HashMap<String, g_2.a_2> _columnsBloodOxygen = new HashMap<String, g_2.a_2>(5);
        _columnsBloodOxygen.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBloodOxygen.put("value", new g_2.a_2("value", "INTEGER", true, 0, null, 1));
        _columnsBloodOxygen.put("timeDateBO", new g_2.a_2("timeDateBO", "INTEGER", true, 0, null, 1));
        _columnsBloodOxygen.put("noteBO", new g_2.a_2("noteBO", "TEXT", false, 0, null, 1));
        _columnsBloodOxygen.put("typeBO", new g_2.a_2("typeBO", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBloodOxygen = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBloodOxygen = new HashSet<g_2.d_2>(0);
        final g_2 _infoBloodOxygen = new g_2("BloodOxygen", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
        final g_2 _existingBloodOxygen = g_2.a(_db, "BloodOxygen");
        // On mismatch the message names the entity and prints both the expected and the found
        // table info.
        if (! _infoBloodOxygen.equals(_existingBloodOxygen)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodOxygen(com.pritevik.bptracking.diabetestracker.db.blood_oxygen.BloodOxygenEntity).\n"
                  + " Expected:\n" + _infoBloodOxygen + "\n"
                  + " Found:\n" + _existingBloodOxygen);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e4c6d3d25579ea8693458a927350ee3f", "db443f9df09a79dbbcbd0ddfcdabfa53");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final j_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BloodOxygen is tracked; the empty maps mean no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodOxygen");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodOxygenDao.class, BloodOxygenDao_Impl.getRequiredConverters());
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
  public BloodOxygenDao bloodOxygenDao() {
    // Lazy double-checked creation gives one DAO per database object; the volatile field lets the
    // unlocked read see only a fully built DAO.
    if (_bloodOxygenDao != null) {
      return _bloodOxygenDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDao == null) {
          _bloodOxygenDao = new BloodOxygenDao_Impl(this);
        }
        return _bloodOxygenDao;
      }
    }
  }
}

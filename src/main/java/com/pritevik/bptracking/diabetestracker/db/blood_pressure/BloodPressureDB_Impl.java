/*
 * Implements the blood pressure database for Room around one BloodPressure table holding systolic,
 * diastolic, pulse, time, type and an optional note. createOpenHelper builds a delegate that Room
 * calls to create the table on a new file, drop it on a destructive fallback, and check the stored
 * columns on every open. onOpen then records the connection and starts change tracking before
 * registered callbacks run. The remaining overrides clear rows, name the watched table, report the
 * DAO's converters, declare that there are no auto migrations, and hand out one lazily built DAO.
 */
package com.pritevik.bptracking.diabetestracker.db.blood_pressure;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pressuredao.BloodPressureDao;
import pressuredao.BloodPressureDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDB_Impl extends BloodPressureDB {
  // The DAO is cached and read without a lock in bloodPressureDao(). Volatile makes a published
  // instance visible to other threads.
  private volatile BloodPressureDao _bloodPressureDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed below must equal the one written into
    // room_master_table in createAllTables(), so both change together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes reruns harmless. Any change to these seven columns must be mirrored
        // in the expected columns built in onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `dateTimeBP` INTEGER NOT NULL, `type` INTEGER NOT NULL, `noteBP` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single identity row always uses key 42. INSERT OR REPLACE overwrites it instead of
        // adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0da98797891f01048cea5ed7ad3ffbe4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every stored reading. The loop below is skipped when mCallbacks is null.
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressure`");
        if (BloodPressureDB_Impl.this.mCallbacks != null) {
          final int _size = BloodPressureDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks hear about the destructive migration only after the table has been
            // dropped, so by then the readings are already lost.
            BloodPressureDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BloodPressureDB_Impl.this.mCallbacks != null) {
          final int _size = BloodPressureDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Runs only when the file is first created, after createAllTables, and in registration
            // order.
            BloodPressureDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the invalidation tracker is initialised and before callbacks run, so both see
        // the open connection on the database object.
        BloodPressureDB_Impl.this.mDatabase = _db;
        BloodPressureDB_Impl.this.internalInitInvalidationTracker(_db);
        if (BloodPressureDB_Impl.this.mCallbacks != null) {
          final int _size = BloodPressureDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodPressureDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration step; none are declared for
        // this table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Must list the same seven columns, types and NOT NULL flags as the CREATE TABLE in createAllTables();
        // only id and noteBP may be null. Any difference fails validation on open.
        final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(7);
        // id is the only primary key column (position 1) and is nullable, matching INTEGER PRIMARY
        // KEY AUTOINCREMENT without NOT NULL.
        _columnsBloodPressure.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBloodPressure.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("dateTimeBP", new TableInfo.Column("dateTimeBP", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("noteBP", new TableInfo.Column("noteBP", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressure = new TableInfo("BloodPressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        // Reads the columns, foreign keys and indices actually stored in the file for comparison.
        final TableInfo _existingBloodPressure = TableInfo.read(_db, "BloodPressure");
        // A stored table with, say, pulse allowed to be null, or an extra column, fails this
        // equality. Room then rejects the file with the expected and found shapes.
        if (! _infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodPressure(com.pritevik.bptracking.diabetestracker.db.blood_pressure.BloodPressureEntity).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0da98797891f01048cea5ed7ad3ffbe4", "0c7661e495a76bbff4360b2b5c7db345");
    // The file name comes from config, which is "blood_pressure_database" when the database is
    // built through getDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room's thread check runs before the writable connection is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleting rows keeps the table, so later inserts continue the AUTOINCREMENT sequence. If
      // ids reached 25 before clearing, the next reading gets 26.
      _db.execSQL("DELETE FROM `BloodPressure`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete throws. The checkpoint flushes the WAL into the main file, and
      // VACUUM runs only when no enclosing transaction remains, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for writes to BloodPressure, since there are no shadow tables or
    // views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodPressure");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which converter classes the DAO requires, so missing ones can be reported.
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because no auto migrations are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so upgrades have no automatic steps.
    return Arrays.asList();
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    // The unlocked fast path covers every call after the first.
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      // Locking on this database and checking again ensures concurrent first calls share one
      // BloodPressureDao_Impl.
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }
}

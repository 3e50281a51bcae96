/*
 * Implements the blood oxygen database for Room around its single BloodOxygen table.
 * createOpenHelper wires a delegate whose callbacks create, drop, validate and open that table,
 * and the rest of the class supplies clearing, change tracking, converter lists and a lazily built
 * DAO. When the file opens, Room uses the delegate either to create the tables on first use or to
 * check the stored schema against the expected one. No auto migrations or specs are declared, and
 * getDatabase adds no migrations, so a version change falls back to dropping and recreating the
 * table.
 */
package com.pritevik.bptracking.diabetestracker.db.blood_oxygen;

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

import oxygendao.BloodOxygenDao;
import oxygendao.BloodOxygenDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodOxygenDB_Impl extends BloodOxygenDB {
  // The DAO is cached here. It is volatile so that the unlocked read in bloodOxygenDao() sees a
  // fully built instance.
  private volatile BloodOxygenDao _bloodOxygenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed below must equal the one written into
    // room_master_table in createAllTables(), so both change together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes reruns harmless. Any change to these columns must be mirrored in the
        // expected columns built in onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` INTEGER NOT NULL, `timeDateBO` INTEGER NOT NULL, `noteBO` TEXT, `typeBO` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row key 42 keeps exactly one identity row, which is
        // overwritten on each create.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4c6d3d25579ea8693458a927350ee3f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every stored reading. The loop below is skipped when mCallbacks is null.
        _db.execSQL("DROP TABLE IF EXISTS `BloodOxygen`");
        if (BloodOxygenDB_Impl.this.mCallbacks != null) {
          final int _size = BloodOxygenDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback is told the data was destroyed, and only after the table is
            // already gone.
            BloodOxygenDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BloodOxygenDB_Impl.this.mCallbacks != null) {
          final int _size = BloodOxygenDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodOxygenDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is recorded before the tracker setup and callbacks below, so they run
        // against a database that already holds it.
        BloodOxygenDB_Impl.this.mDatabase = _db;
        BloodOxygenDB_Impl.this.internalInitInvalidationTracker(_db);
        if (BloodOxygenDB_Impl.this.mCallbacks != null) {
          final int _size = BloodOxygenDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodOxygenDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Must list the same five columns, types and NOT NULL flags as the CREATE TABLE in createAllTables();
        // any difference fails validation when the file is opened.
        final HashMap<String, TableInfo.Column> _columnsBloodOxygen = new HashMap<String, TableInfo.Column>(5);
        // The arguments are: name, SQL type, not-null flag, primary key position (1 for id, 0
        // elsewhere), no default value, and 1 to mark the column as coming from the entity.
        _columnsBloodOxygen.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBloodOxygen.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        _columnsBloodOxygen.put("timeDateBO", new TableInfo.Column("timeDateBO", "INTEGER", true, 0, null, 1));
        _columnsBloodOxygen.put("noteBO", new TableInfo.Column("noteBO", "TEXT", false, 0, null, 1));
        _columnsBloodOxygen.put("typeBO", new TableInfo.Column("typeBO", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodOxygen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodOxygen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodOxygen = new TableInfo("BloodOxygen", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
        // Reads the table's actual columns, foreign keys and indices from the file.
        final TableInfo _existingBloodOxygen = TableInfo.read(_db, "BloodOxygen");
        // Any mismatch returns false with both shapes in the message, and Room then refuses to use
        // the file. For example, noteBO stored as NOT NULL would cause this.
        if (! _infoBloodOxygen.equals(_existingBloodOxygen)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodOxygen(com.pritevik.bptracking.diabetestracker.db.blood_oxygen.BloodOxygenEntity).\n"
                  + " Expected:\n" + _infoBloodOxygen + "\n"
                  + " Found:\n" + _existingBloodOxygen);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e4c6d3d25579ea8693458a927350ee3f", "db443f9df09a79dbbcbd0ddfcdabfa53");
    // Hands the delegate to the configured open helper factory under the file name from config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard runs before any work is done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted instead of the table being dropped, so the schema and identity row
      // survive. Because of AUTOINCREMENT, ids are not reused: after clearing rows up to id 10,
      // the next insert gets 11.
      _db.execSQL("DELETE FROM `BloodOxygen`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends. A full WAL checkpoint moves the deletions into the
      // main file. VACUUM, which SQLite rejects inside a transaction, is skipped while an outer
      // caller's transaction is still open.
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
    // Only BloodOxygen is watched. With no shadow tables or views, writes to that table alone
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodOxygen");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, keyed by DAO type, so Room can check they were
    // supplied.
    _typeConvertersMap.put(BloodOxygenDao.class, BloodOxygenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations exist, so this list and the spec set above are both empty.
    return Arrays.asList();
  }

  @Override
  public BloodOxygenDao bloodOxygenDao() {
    // The fast path returns without locking once the DAO exists. The recheck under the lock
    // ensures only one instance is built per database object.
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

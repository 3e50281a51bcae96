/*
 * Room's concrete database behind BloodSugarDB, holding the single BloodSugar table.
 * createOpenHelper hands the configured SQLite helper factory a delegate that creates, drops and
 * checks that table as the file is created, migrated or opened, and forwards those events to the
 * callbacks registered on the database. The other overrides tell Room which table to watch for
 * changes, which converters the DAO needs and that there are no auto-migrations, while
 * bloodSugarDao lazily builds the one DAO bound to this database and clearAllTables empties the
 * table but keeps its schema.
 */
package com.pritevik.bptracking.diabetestracker.db.blood_sugar;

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

import app.data.bloodsugar.BloodSugarDao;
import app.data.bloodsugar.BloodSugarDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodSugarDB_Impl extends BloodSugarDB {
  // Built on first use by bloodSugarDao(); volatile so the unlocked read there sees a fully
  // constructed DAO.
  private volatile BloodSugarDao _bloodSugarDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed below must equal the one written into
    // room_master_table in createAllTables(), so both change together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file, and again after dropAllTables when the destructive fallback rebuilds
      // the schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes reruns harmless. Any change to these seven columns must be mirrored
        // in the expected columns built in onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `valueMMolPerL` REAL NOT NULL, `valueMgPerDL` REAL NOT NULL, `timeDateBS` INTEGER NOT NULL, `noteBS` TEXT, `statusBS` INTEGER NOT NULL, `typeBS` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is what lets Room tell, on later opens, whether the file was
        // built from this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70e65c55c2cfb9f88dadf5d316a3cb46')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every stored reading. The loop below is skipped when mCallbacks is null.
        _db.execSQL("DROP TABLE IF EXISTS `BloodSugar`");
        if (BloodSugarDB_Impl.this.mCallbacks != null) {
          final int _size = BloodSugarDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodSugarDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist, so registered callbacks can seed or inspect a freshly created
      // file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BloodSugarDB_Impl.this.mCallbacks != null) {
          final int _size = BloodSugarDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodSugarDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker started on this handle before user
        // callbacks run, so a callback that queries through the database already has change
        // tracking in place.
        BloodSugarDB_Impl.this.mDatabase = _db;
        BloodSugarDB_Impl.this.internalInitInvalidationTracker(_db);
        if (BloodSugarDB_Impl.this.mCallbacks != null) {
          final int _size = BloodSugarDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BloodSugarDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Must list the same seven columns, types and NOT NULL flags as the CREATE TABLE in createAllTables();
        // only id and noteBS may be null. Any difference fails validation on open.
        final HashMap<String, TableInfo.Column> _columnsBloodSugar = new HashMap<String, TableInfo.Column>(7);
        // After the SQL type come whether NOT NULL is required and the column's place in the
        // primary key: 1 for id, 0 for every other column.
        _columnsBloodSugar.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBloodSugar.put("valueMMolPerL", new TableInfo.Column("valueMMolPerL", "REAL", true, 0, null, 1));
        _columnsBloodSugar.put("valueMgPerDL", new TableInfo.Column("valueMgPerDL", "REAL", true, 0, null, 1));
        _columnsBloodSugar.put("timeDateBS", new TableInfo.Column("timeDateBS", "INTEGER", true, 0, null, 1));
        _columnsBloodSugar.put("noteBS", new TableInfo.Column("noteBS", "TEXT", false, 0, null, 1));
        _columnsBloodSugar.put("statusBS", new TableInfo.Column("statusBS", "INTEGER", true, 0, null, 1));
        _columnsBloodSugar.put("typeBS", new TableInfo.Column("typeBS", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugar = new TableInfo("BloodSugar", _columnsBloodSugar, _foreignKeysBloodSugar, _indicesBloodSugar);
        // Reads the columns, keys and indices actually present in the file, so a table altered
        // outside this class fails the comparison.
        final TableInfo _existingBloodSugar = TableInfo.read(_db, "BloodSugar");
        if (! _infoBloodSugar.equals(_existingBloodSugar)) {
          // Expected and found descriptions sit side by side in the message, which shows the
          // differing column when an open fails.
          return new RoomOpenHelper.ValidationResult(false, "BloodSugar(app.data.bloodsugar.BloodSugarRecord).\n"
                  + " Expected:\n" + _infoBloodSugar + "\n"
                  + " Found:\n" + _existingBloodSugar);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70e65c55c2cfb9f88dadf5d316a3cb46", "0cf0c223aa4dcf5278720f73bb893d9c");
    // config.name is the name given to the builder, blood_sugar_database, so the helper opens that
    // file with _openCallback handling create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction in the
      // finally block rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BloodSugar`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint moves the write-ahead log into the main file
      // so the following VACUUM can shrink it; the cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, leaving the rows deleted but the file unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BloodSugar is tracked; the empty maps mean no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodSugar");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that each converter class listed for the DAO was supplied to the builder.
    _typeConvertersMap.put(BloodSugarDao.class, BloodSugarDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs here and no auto-migrations below: with the builder's destructive
  // fallback, raising the schema version drops stored readings instead of carrying them over.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BloodSugarDao bloodSugarDao() {
    // Lock-free path once the DAO exists; the second null check under the lock keeps two threads
    // that both saw null from building two DAOs.
    if (_bloodSugarDao != null) {
      return _bloodSugarDao;
    } else {
      synchronized(this) {
        if(_bloodSugarDao == null) {
          _bloodSugarDao = new BloodSugarDaoImpl(this);
        }
        return _bloodSugarDao;
      }
    }
  }
}

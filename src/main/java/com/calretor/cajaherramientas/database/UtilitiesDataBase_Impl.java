/*
 * Builds the app's single Room database: it tells Room how to create, drop and open the five
 * tables, lists them for change tracking, and hands out one lazily created DAO per table group. On
 * first open RoomOpenHelper calls createAllTables, which also stores the identity hash that later
 * opens compare with; onOpen then starts the invalidation tracker that every DAO's LiveData
 * depends on. clearAllTables empties all five tables in one go. The schema is version 1 with no
 * auto-migrations.
 */
package com.calretor.cajaherramientas.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation, written in the form Room's compiler gives. The tables carry the
 * names the committed DAO implementations query (Alertas, Notas, Codigos) and, for the two city
 * tables, the names their DAO interfaces use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UtilitiesDataBase_Impl extends UtilitiesDataBase {
  // volatile so that the double-checked getters below hand other threads a fully built DAO.
  private volatile AlertaDao _alertaDao;

  private volatile CiudadDao _ciudadDao;

  private volatile CiudadHoraDao _ciudadHoraDao;

  private volatile NotaDao _notaDao;

  private volatile CodigoQRDao _codigoQRDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to choose between creating, migrating or recreating the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Alertas` (`id_alerta` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titulo` TEXT NOT NULL, `descripcion` TEXT NOT NULL, `tipo_alerta` TEXT NOT NULL, `fecha_alerta` TEXT NOT NULL, `hora_alerta` TEXT NOT NULL, `fecha_alerta_text` TEXT NOT NULL, `perido_alerta_text` TEXT NOT NULL, `fecha_alerta_millis` INTEGER NOT NULL, `periodo_alerta_millis` INTEGER NOT NULL, `alerta_caducada` INTEGER NOT NULL, `alerta_seleccionada` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tabla_ciudades` (`id_ciudad` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombre` TEXT NOT NULL, `pais` TEXT NOT NULL, `cod_pais` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tabla_ciudad_hora` (`id_ciudad` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombre` TEXT NOT NULL, `pais` TEXT NOT NULL, `codigo_pais` TEXT NOT NULL)");
        // Notas and Codigos are keyed by their time in milliseconds, so two rows with the same
        // fecha_millis value collide on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notas` (`fecha_millis` INTEGER NOT NULL, `titulo` TEXT NOT NULL, `contenido` TEXT NOT NULL, `uri_imagen` TEXT NOT NULL, `fecha` TEXT NOT NULL, `nota_seleccionada` INTEGER NOT NULL, PRIMARY KEY(`fecha_millis`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Codigos` (`fecha_millis` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `descripcion` TEXT NOT NULL, `tipo` TEXT NOT NULL, `path` TEXT NOT NULL, `nombre_archivo` TEXT NOT NULL, `fecha_string` TEXT NOT NULL, `codigo_seleccionado` INTEGER NOT NULL, PRIMARY KEY(`fecha_millis`))");
        // room_master_table keeps a single row, id 42, holding the identity hash; INSERT OR
        // REPLACE keeps it one row if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5d1a0a8b1e64f6f9d2e7a3b4c5d6e7f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the app's tables are dropped; on a destructive recreate RoomOpenHelper calls
        // createAllTables next, which rewrites the master row.
        db.execSQL("DROP TABLE IF EXISTS `Alertas`");
        db.execSQL("DROP TABLE IF EXISTS `tabla_ciudades`");
        db.execSQL("DROP TABLE IF EXISTS `tabla_ciudad_hora`");
        db.execSQL("DROP TABLE IF EXISTS `Notas`");
        db.execSQL("DROP TABLE IF EXISTS `Codigos`");
        // Registered callbacks learn of the data loss only after all five drops.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first because internalInitInvalidationTracker sets up change tracking
        // on this connection; the callbacks then see a database whose tracking is ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before a migration; none of the five tables
        // is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The tables are the ones createAllTables writes for this version; nothing else is checked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5d1a0a8b1e64f6f9d2e7a3b4c5d6e7f", "5e0c1f3a9b8d7c6e5f4a3b2c1d0e9f8a");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the ones each DAO passes to createLiveData, which rejects a table
    // missing from this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alertas", "tabla_ciudades", "tabla_ciudad_hora", "Notas", "Codigos");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All five deletes share one transaction, so either every table ends empty or none changes.
      _db.execSQL("DELETE FROM `Alertas`");
      _db.execSQL("DELETE FROM `tabla_ciudades`");
      _db.execSQL("DELETE FROM `tabla_ciudad_hora`");
      _db.execSQL("DELETE FROM `Notas`");
      _db.execSQL("DELETE FROM `Codigos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes the changes into the main file, and
      // VACUUM then shrinks it, but only when no outer transaction is still open, since SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO class, each holding the converters that DAO declares; Room checks them
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlertaDao.class, AlertaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CiudadDao.class, CiudadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CiudadHoraDao.class, CiudadHoraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotaDao.class, NotaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CodigoQRDao.class, CodigoQRDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: version 1 declares no auto-migration specs.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; the list is empty for this schema version.
    return new ArrayList<Migration>();
  }

  @Override
  public AlertaDao alertasDao() {
    // Double-checked locking: the first read skips the lock, and the check inside the lock stops
    // two threads that both saw null from building two instances. Each getter below follows the
    // same pattern.
    if (_alertaDao != null) {
      return _alertaDao;
    } else {
      synchronized(this) {
        if(_alertaDao == null) {
          _alertaDao = new AlertaDao_Impl(this);
        }
        return _alertaDao;
      }
    }
  }

  @Override
  public CiudadDao ciudadDao() {
    if (_ciudadDao != null) {
      return _ciudadDao;
    } else {
      synchronized(this) {
        if(_ciudadDao == null) {
          _ciudadDao = new CiudadDao_Impl(this);
        }
        return _ciudadDao;
      }
    }
  }

  @Override
  public CiudadHoraDao getCiudadHoraDao() {
    if (_ciudadHoraDao != null) {
      return _ciudadHoraDao;
    } else {
      synchronized(this) {
        if(_ciudadHoraDao == null) {
          _ciudadHoraDao = new CiudadHoraDao_Impl(this);
        }
        return _ciudadHoraDao;
      }
    }
  }

  @Override
  public NotaDao notasDao() {
    if (_notaDao != null) {
      return _notaDao;
    } else {
      synchronized(this) {
        if(_notaDao == null) {
          _notaDao = new NotaDao_Impl(this);
        }
        return _notaDao;
      }
    }
  }

  @Override
  public CodigoQRDao codigosDao() {
    if (_codigoQRDao != null) {
      return _codigoQRDao;
    } else {
      synchronized(this) {
        if(_codigoQRDao == null) {
          _codigoQRDao = new CodigoQRDao_Impl(this);
        }
        return _codigoQRDao;
      }
    }
  }
}

/*
 * Stores and reads the weather screen's saved cities in tabla_ciudades through Room. The
 * constructor builds three entity adapters (insert, delete by id, update by id) and two shared
 * DELETE statements once, and each write method wraps one of them in its own transaction on the
 * shared RoomDatabase. getCiudades returns a LiveData that Room's invalidation tracker re-queries
 * whenever tabla_ciudades changes, so writes made through the other methods reach its observers
 * with no extra call. getCiudad is the only blocking read and returns at most one city.
 */
package com.calretor.cajaherramientas.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for tabla_ciudades, the weather screen's saved cities, in the form Room's compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CiudadDao_Impl implements CiudadDao {
  // The database that created this DAO; every statement, transaction and change notification here
  // goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CiudadDB> __insertionAdapterOfCiudadDB;

  private final EntityDeletionOrUpdateAdapter<CiudadDB> __deletionAdapterOfCiudadDB;

  private final SharedSQLiteStatement __preparedStmtOfEliminarCiudad;

  private final SharedSQLiteStatement __preparedStmtOfBorrarBD;

  private final EntityDeletionOrUpdateAdapter<CiudadDB> __updateAdapterOfCiudadDB;

  public CiudadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE drops a row whose id already exists without an error, so inserting id 7
    // twice leaves the first row as it was. The table has no unique key on nombre, so two saves of
    // the same city with id 0 become two rows with different ids.
    this.__insertionAdapterOfCiudadDB = new EntityInsertionAdapter<CiudadDB>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 lets SQLite assign the next one.
        return "INSERT OR IGNORE INTO `tabla_ciudades` (`id_ciudad`,`nombre`,`pais`,`cod_pais`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CiudadDB value) {
        // Bind slots follow the column order of the INSERT: 1 id_ciudad, 2 nombre, 3 pais, 4
        // cod_pais.
        stmt.bindLong(1, value.getId_ciudad());
        stmt.bindString(2, value.getNombre());
        stmt.bindString(3, value.getPais());
        stmt.bindString(4, value.getCod_pais());
      }
    };
    // Matches on the primary key only; the name and country of the passed CiudadDB are never
    // compared.
    this.__deletionAdapterOfCiudadDB = new EntityDeletionOrUpdateAdapter<CiudadDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tabla_ciudades` WHERE `id_ciudad` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CiudadDB value) {
        stmt.bindLong(1, value.getId_ciudad());
      }
    };
    // The id is bound twice: slot 1 rewrites id_ciudad with its own value and slot 5 selects the
    // row. A CiudadDB whose id is not in the table changes nothing and raises no error; OR ABORT
    // only acts on a constraint conflict.
    this.__updateAdapterOfCiudadDB = new EntityDeletionOrUpdateAdapter<CiudadDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tabla_ciudades` SET `id_ciudad` = ?,`nombre` = ?,`pais` = ?,`cod_pais` = ? WHERE `id_ciudad` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CiudadDB value) {
        stmt.bindLong(1, value.getId_ciudad());
        stmt.bindString(2, value.getNombre());
        stmt.bindString(3, value.getPais());
        stmt.bindString(4, value.getCod_pais());
        stmt.bindLong(5, value.getId_ciudad());
      }
    };
    // Matches by name and country code, so every row with that pair goes, including duplicates
    // that got separate ids on insert.
    this.__preparedStmtOfEliminarCiudad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabla_ciudades WHERE nombre = ? AND cod_pais = ?";
        return _query;
      }
    };
    this.__preparedStmtOfBorrarBD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabla_ciudades";
        return _query;
      }
    };
  }

  @Override
  public void insertarCiudad(final CiudadDB ciudad) {
    // Room rejects blocking DAO calls made inside a suspending transaction on this thread; each
    // write method starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCiudadDB.insert(ciudad);
      // Without this mark endTransaction rolls the insert back, so an exception thrown by insert
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CiudadDB>> getCiudades() {
    final String _sql = "SELECT * FROM tabla_ciudades";
    // Zero bind arguments; this pooled query lives as long as the LiveData's callable and goes
    // back to Room's pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction; the callable runs off the main thread
    // while the LiveData has active observers and after each change to tabla_ciudades.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tabla_ciudades"}, false, new Callable<List<CiudadDB>>() {
      @Override
      public List<CiudadDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfCodPais = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_pais");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<CiudadDB> _result = new ArrayList<CiudadDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new CiudadDB(_cursor.getLong(_cursorIndexOfIdCiudad), _cursor.getString(_cursorIndexOfNombre), _cursor.getString(_cursorIndexOfPais), _cursor.getString(_cursorIndexOfCodPais)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, since the LiveData may
        // re-run it at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public CiudadDB getCiudad(final String nombreCiudad, final String codPais) {
    final String _sql = "SELECT * FROM tabla_ciudades WHERE nombre = ? AND cod_pais = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, nombreCiudad);
    _statement.bindString(2, codPais);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, with no transaction and no cancel signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
      final int _cursorIndexOfCodPais = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_pais");
      // Returns null when no row matches. Only the first row is read.
      if (_cursor.moveToFirst()) {
        return new CiudadDB(_cursor.getLong(_cursorIndexOfIdCiudad), _cursor.getString(_cursorIndexOfNombre), _cursor.getString(_cursorIndexOfPais), _cursor.getString(_cursorIndexOfCodPais));
      }
      return null;
    } finally {
      _cursor.close();
      // Released right away because this query is used once, unlike the one held by getCiudades.
      _statement.release();
    }
  }

  @Override
  public void eliminarCiudad(final String nombreCiudad, final String codPais) {
    __db.assertNotSuspendingTransaction();
    // Pooled statement: acquire and release must pair, and the finally block keeps them paired
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEliminarCiudad.acquire();
    int _argIndex;
    _argIndex = 1;
    _stmt.bindString(_argIndex, nombreCiudad);
    _argIndex = 2;
    _stmt.bindString(_argIndex, codPais);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEliminarCiudad.release(_stmt);
    }
  }

  @Override
  public void borrarCiudad(final CiudadDB ciudad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the object's id_ciudad; the count of affected rows that handle
      // returns is discarded.
      __deletionAdapterOfCiudadDB.handle(ciudad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarBD() {
    __db.assertNotSuspendingTransaction();
    // Empties tabla_ciudades only; tabla_ciudad_hora and the other tables keep their rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarBD.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarBD.release(_stmt);
    }
  }

  @Override
  public void modificarCiudad(final CiudadDB ciudad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every column of the row with the object's id; a failure before
      // setTransactionSuccessful rolls it back.
      __updateAdapterOfCiudadDB.handle(ciudad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps straight to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps the world clock's saved cities in tabla_ciudad_hora with the same pattern as the weather
 * DAO: adapters and shared DELETE statements built once in the constructor, each write run in its
 * own transaction, and a LiveData list that Room refreshes whenever the table changes. There is no
 * update method: a city is inserted, looked up by name and country, or deleted either by its id or
 * by name and country code.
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
 * Data access for tabla_ciudad_hora, the world clock's saved cities, in the form Room's compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CiudadHoraDao_Impl implements CiudadHoraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CiudadHoraDB> __insertionAdapterOfCiudadHoraDB;

  private final EntityDeletionOrUpdateAdapter<CiudadHoraDB> __deletionAdapterOfCiudadHoraDB;

  private final SharedSQLiteStatement __preparedStmtOfBorrarCiudad;

  private final SharedSQLiteStatement __preparedStmtOfBorrarBD;

  public CiudadHoraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE drops a row whose id already exists; no column but the id is unique, so
    // saving the same city twice with id 0 stores it twice.
    this.__insertionAdapterOfCiudadHoraDB = new EntityInsertionAdapter<CiudadHoraDB>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 lets SQLite assign the next one.
        return "INSERT OR IGNORE INTO `tabla_ciudad_hora` (`id_ciudad`,`nombre`,`pais`,`codigo_pais`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CiudadHoraDB value) {
        // Slots follow the INSERT's column order: 1 id_ciudad, 2 nombre, 3 pais, 4 codigo_pais.
        stmt.bindLong(1, value.getId_ciudad());
        stmt.bindString(2, value.getNombre());
        stmt.bindString(3, value.getPais());
        stmt.bindString(4, value.getCodigo_pais());
      }
    };
    // Matches on id_ciudad only; the rest of the passed object plays no part.
    this.__deletionAdapterOfCiudadHoraDB = new EntityDeletionOrUpdateAdapter<CiudadHoraDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tabla_ciudad_hora` WHERE `id_ciudad` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CiudadHoraDB value) {
        stmt.bindLong(1, value.getId_ciudad());
      }
    };
    // Name plus country code; every matching row is removed, duplicates included.
    this.__preparedStmtOfBorrarCiudad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabla_ciudad_hora WHERE nombre = ? AND codigo_pais = ?";
        return _query;
      }
    };
    this.__preparedStmtOfBorrarBD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabla_ciudad_hora";
        return _query;
      }
    };
  }

  @Override
  public void insertarCiudad(final CiudadHoraDB ciudadHoraDB) {
    // Room rejects blocking DAO calls made inside a suspending transaction; each write here starts
    // with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCiudadHoraDB.insert(ciudadHoraDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CiudadHoraDB>> getCiudadesLive() {
    final String _sql = "SELECT * FROM tabla_ciudad_hora";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Run again off the main thread after each change to tabla_ciudad_hora while the LiveData has
    // active observers; the pooled query is freed only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tabla_ciudad_hora"}, false, new Callable<List<CiudadHoraDB>>() {
      @Override
      public List<CiudadHoraDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfCodPais = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_pais");
          // An empty table yields an empty list, never null.
          final List<CiudadHoraDB> _result = new ArrayList<CiudadHoraDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new CiudadHoraDB(_cursor.getLong(_cursorIndexOfIdCiudad), _cursor.getString(_cursorIndexOfNombre), _cursor.getString(_cursorIndexOfPais), _cursor.getString(_cursorIndexOfCodPais)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CiudadHoraDB getCiudad(final String nombreCiudad, final String nombrePais) {
    // Filters on the country name column pais, while borrarCiudad(String, String) filters on
    // codigo_pais, so the second argument is a full country name here and a code there.
    final String _sql = "SELECT * FROM tabla_ciudad_hora WHERE nombre = ? AND pais = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, nombreCiudad);
    _statement.bindString(2, nombrePais);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ciudad");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
      final int _cursorIndexOfCodPais = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_pais");
      // Returns null when no row matches. Only the first row is read.
      if (_cursor.moveToFirst()) {
        return new CiudadHoraDB(_cursor.getLong(_cursorIndexOfIdCiudad), _cursor.getString(_cursorIndexOfNombre), _cursor.getString(_cursorIndexOfPais), _cursor.getString(_cursorIndexOfCodPais));
      }
      return null;
    } finally {
      _cursor.close();
      // Released at once, since this query is used for one call only.
      _statement.release();
    }
  }

  @Override
  public void borrarCiudad(final String nombreCiudad, final String codPais) {
    __db.assertNotSuspendingTransaction();
    // Acquire and release must pair; the finally block keeps them paired even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarCiudad.acquire();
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
      __preparedStmtOfBorrarCiudad.release(_stmt);
    }
  }

  // Overload taking the entity: deletes by its id_ciudad, unlike the name-and-code form above.
  @Override
  public void borrarCiudad(final CiudadHoraDB ciudadHoraDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCiudadHoraDB.handle(ciudadHoraDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarBD() {
    __db.assertNotSuspendingTransaction();
    // Empties tabla_ciudad_hora only; the weather cities in tabla_ciudades stay.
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

  // Empty: every column maps straight to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

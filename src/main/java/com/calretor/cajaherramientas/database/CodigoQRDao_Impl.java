/*
 * Stores and reads QR-code records in the SQLite table Codigos through Room, one row per
 * CodigoQRDB, and every delete, update and single lookup matches rows by fecha_millis. The
 * constructor builds the insert, delete and update adapters and two table-wide statements once,
 * and the DAO methods reuse them. Each write runs in its own transaction, so a failure before the
 * success mark rolls the change back. Reads turn the eight columns back into CodigoQRDB objects,
 * mapping SQL NULL to null strings and the 0/1 selection column to a boolean. getCodigosLive gives
 * observers a list that Room queries again whenever Codigos is written.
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
 * Implements CodigoQRDao over a single RoomDatabase and keeps no row data itself, only statement
 * helpers that calls share.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CodigoQRDao_Impl implements CodigoQRDao {
  // Database that every adapter and query runs on; it also supplies the transaction calls and the
  // invalidation tracker behind getCodigosLive.
  private final RoomDatabase __db;

  // Insert helper; bind fills placeholders 1 to 8 in the same column order as the INSERT statement
  // lists them.
  private final EntityInsertionAdapter<CodigoQRDB> __insertionAdapterOfCodigoQRDB;

  private final EntityDeletionOrUpdateAdapter<CodigoQRDB> __deletionAdapterOfCodigoQRDB;

  // Update helper with nine placeholders: the eight SET values, then fecha_millis again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<CodigoQRDB> __updateAdapterOfCodigoQRDB;

  // Clears the selection flag on all rows; deseleccionarCodigos acquires and releases it around
  // each run.
  private final SharedSQLiteStatement __preparedStmtOfDeseleccionarCodigos;

  private final SharedSQLiteStatement __preparedStmtOfBorrarBD;

  public CodigoQRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCodigoQRDB = new EntityInsertionAdapter<CodigoQRDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row which collides with an existing one on a unique or
        // primary-key constraint replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `Codigos` (`fecha_millis`,`nombre`,`descripcion`,`tipo`,`path`,`nombre_archivo`,`fecha_string`,`codigo_seleccionado`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodigoQRDB value) {
        // fecha_millis is a primitive long and is bound with no null check; each string column
        // below stores NULL when its getter returns null, rather than passing null to bindString.
        stmt.bindLong(1, value.getFecha_millis());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getNombre_archivo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre_archivo());
        }
        if (value.getFecha_string() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFecha_string());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the readers below turn any non-zero
        // value back into true.
        _tmp = value.getCodigo_seleccionado() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfCodigoQRDB = new EntityDeletionOrUpdateAdapter<CodigoQRDB>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on fecha_millis alone, so the other fields of the object passed in are
        // ignored; an object with no matching row deletes nothing.
        return "DELETE FROM `Codigos` WHERE `fecha_millis` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodigoQRDB value) {
        stmt.bindLong(1, value.getFecha_millis());
      }
    };
    this.__updateAdapterOfCodigoQRDB = new EntityDeletionOrUpdateAdapter<CodigoQRDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an error instead of
        // skipping or replacing the row.
        return "UPDATE OR ABORT `Codigos` SET `fecha_millis` = ?,`nombre` = ?,`descripcion` = ?,`tipo` = ?,`path` = ?,`nombre_archivo` = ?,`fecha_string` = ?,`codigo_seleccionado` = ? WHERE `fecha_millis` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodigoQRDB value) {
        stmt.bindLong(1, value.getFecha_millis());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getNombre_archivo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre_archivo());
        }
        if (value.getFecha_string() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFecha_string());
        }
        final int _tmp;
        _tmp = value.getCodigo_seleccionado() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The WHERE value comes from the same getter as SET position 1, so this update rewrites
        // every column of the row but never moves a row to a new fecha_millis. For fecha_millis
        // 1000, placeholders 1 and 9 are both 1000 and only that row changes.
        stmt.bindLong(9, value.getFecha_millis());
      }
    };
    this.__preparedStmtOfDeseleccionarCodigos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row gets codigo_seleccionado = 0, including rows that are already
        // 0.
        final String _query = "Update Codigos set codigo_seleccionado = 0";
        return _query;
      }
    };
    this.__preparedStmtOfBorrarBD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but leaves the table and its schema in place.
        final String _query = "Delete from Codigos";
        return _query;
      }
    };
  }

  @Override
  public void insertarCodigo(final CodigoQRDB codigoQR) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      __insertionAdapterOfCodigoQRDB.insert(codigoQR);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarCodigo(final CodigoQRDB codigoQR) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds fecha_millis through the deletion adapter and runs the DELETE; a missing row
      // is not treated as an error.
      __deletionAdapterOfCodigoQRDB.handle(codigoQR);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void modificarCodigo(final CodigoQRDB codigoQR) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint failure throws here, and the finally block ends the
      // transaction without committing.
      __updateAdapterOfCodigoQRDB.handle(codigoQR);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deseleccionarCodigos() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally, so it
    // goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeseleccionarCodigos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeseleccionarCodigos.release(_stmt);
    }
  }

  @Override
  public void borrarBD() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarBD.acquire();
    __db.beginTransaction();
    try {
      // The count of affected rows that executeUpdateDelete returns is discarded; an empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarBD.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CodigoQRDB>> getCodigosLive() {
    final String _sql = "Select * from Codigos";
    // No bind arguments. The callable below reuses this one query object on every run, so it is
    // released only in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes the invalidation tracker run call() again after each write to Codigos;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Codigos"}, false, new Callable<List<CodigoQRDB>>() {
      @Override
      public List<CodigoQRDB> call() throws Exception {
        // The cursor is closed in finally on every run, even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order from SELECT * does not
          // matter; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfFechaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_millis");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfNombreArchivo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_archivo");
          final int _cursorIndexOfFechaString = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_string");
          final int _cursorIndexOfCodigoSeleccionado = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_seleccionado");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<CodigoQRDB> _result = new ArrayList<CodigoQRDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodigoQRDB _item;
            final long _tmpFecha_millis;
            _tmpFecha_millis = _cursor.getLong(_cursorIndexOfFechaMillis);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpNombre_archivo;
            if (_cursor.isNull(_cursorIndexOfNombreArchivo)) {
              _tmpNombre_archivo = null;
            } else {
              _tmpNombre_archivo = _cursor.getString(_cursorIndexOfNombreArchivo);
            }
            final String _tmpFecha_string;
            if (_cursor.isNull(_cursorIndexOfFechaString)) {
              _tmpFecha_string = null;
            } else {
              _tmpFecha_string = _cursor.getString(_cursorIndexOfFechaString);
            }
            final boolean _tmpCodigo_seleccionado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCodigoSeleccionado);
            // Any non-zero value reads as true: a stored 1 or 2 gives true, and 0 gives false.
            _tmpCodigo_seleccionado = _tmp != 0;
            _item = new CodigoQRDB(_tmpFecha_millis,_tmpNombre,_tmpDescripcion,_tmpTipo,_tmpPath,_tmpNombre_archivo,_tmpFecha_string,_tmpCodigo_seleccionado);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool when the callable is finalized, because
        // the LiveData may run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public CodigoQRDB getCodigoQR(final long fechaMillis) {
    final String _sql = "Select * from Codigos where fecha_millis = ?";
    // One bind argument: the fecha_millis to look up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fechaMillis);
    // Unlike the write methods, this lookup runs without an explicit transaction, but the guard
    // still forbids calling it from a suspending one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFechaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_millis");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfNombreArchivo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_archivo");
      final int _cursorIndexOfFechaString = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_string");
      final int _cursorIndexOfCodigoSeleccionado = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_seleccionado");
      final CodigoQRDB _result;
      // Only the first row is read. If no row has this fecha_millis, the method returns null, so
      // callers must handle a missing record.
      if(_cursor.moveToFirst()) {
        final long _tmpFecha_millis;
        _tmpFecha_millis = _cursor.getLong(_cursorIndexOfFechaMillis);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpNombre_archivo;
        if (_cursor.isNull(_cursorIndexOfNombreArchivo)) {
          _tmpNombre_archivo = null;
        } else {
          _tmpNombre_archivo = _cursor.getString(_cursorIndexOfNombreArchivo);
        }
        final String _tmpFecha_string;
        if (_cursor.isNull(_cursorIndexOfFechaString)) {
          _tmpFecha_string = null;
        } else {
          _tmpFecha_string = _cursor.getString(_cursorIndexOfFechaString);
        }
        final boolean _tmpCodigo_seleccionado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCodigoSeleccionado);
        _tmpCodigo_seleccionado = _tmp != 0;
        _result = new CodigoQRDB(_tmpFecha_millis,_tmpNombre,_tmpDescripcion,_tmpTipo,_tmpPath,_tmpNombre_archivo,_tmpFecha_string,_tmpCodigo_seleccionado);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, whether the mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped field is a long, String or boolean, which Room converts without
  // custom type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores notes in the SQLite table Notas through Room, mapping the six fields of each NotaDB to
 * columns, and every delete, update and single lookup matches rows by fecha_millis. Each write
 * runs one statement inside its own transaction. Two table-wide statements, one that clears all
 * selections and one that deletes all notes, are compiled once in the constructor and shared
 * between calls. getNotasLive returns a LiveData list that Room rebuilds whenever Notas is
 * written, while getNota does a one-off blocking lookup that returns null when nothing matches.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotaDao_Impl implements NotaDao {
  // Database that runs every statement here and provides the invalidation tracker that
  // getNotasLive depends on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotaDB> __insertionAdapterOfNotaDB;

  private final EntityDeletionOrUpdateAdapter<NotaDB> __deletionAdapterOfNotaDB;

  // Seven placeholders: six SET values, then fecha_millis once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<NotaDB> __updateAdapterOfNotaDB;

  // Shared statement that resets nota_seleccionada on all rows; each deseleccionarNotas call
  // acquires it and returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeseleccionarNotas;

  private final SharedSQLiteStatement __preparedStmtOfBorrarBD;

  public NotaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotaDB = new EntityInsertionAdapter<NotaDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint collision into an overwrite of the existing row, so
        // inserting a note again replaces the stored copy instead of failing.
        return "INSERT OR REPLACE INTO `Notas` (`fecha_millis`,`titulo`,`contenido`,`uri_imagen`,`fecha`,`nota_seleccionada`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotaDB value) {
        // The long key is bound as is; each nullable string below binds NULL when absent, so a
        // note without an image URI stores NULL in uri_imagen.
        stmt.bindLong(1, value.getFecha_millis());
        if (value.getTitulo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitulo());
        }
        if (value.getContenido() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContenido());
        }
        if (value.getUri_imagen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUri_imagen());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        final int _tmp;
        // The selection flag is stored as 1 or 0 and is read back as true for any non-zero value.
        _tmp = value.getNota_seleccionada() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfNotaDB = new EntityDeletionOrUpdateAdapter<NotaDB>(__db) {
      @Override
      public String createQuery() {
        // Only fecha_millis matters for deletion; if no row matches, nothing is removed and no
        // error is raised.
        return "DELETE FROM `Notas` WHERE `fecha_millis` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotaDB value) {
        stmt.bindLong(1, value.getFecha_millis());
      }
    };
    this.__updateAdapterOfNotaDB = new EntityDeletionOrUpdateAdapter<NotaDB>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation aborts this statement with an error instead of being ignored.
        return "UPDATE OR ABORT `Notas` SET `fecha_millis` = ?,`titulo` = ?,`contenido` = ?,`uri_imagen` = ?,`fecha` = ?,`nota_seleccionada` = ? WHERE `fecha_millis` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotaDB value) {
        stmt.bindLong(1, value.getFecha_millis());
        if (value.getTitulo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitulo());
        }
        if (value.getContenido() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContenido());
        }
        if (value.getUri_imagen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUri_imagen());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        final int _tmp;
        _tmp = value.getNota_seleccionada() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Both placeholder 1 and placeholder 7 take the note's own fecha_millis, so the row is
        // found and rewritten in place and its key never changes; fecha_millis 500 updates only
        // the row with 500.
        stmt.bindLong(7, value.getFecha_millis());
      }
    };
    this.__preparedStmtOfDeseleccionarNotas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional, so every note becomes unselected in a single statement.
        final String _query = "Update Notas set nota_seleccionada = 0";
        return _query;
      }
    };
    this.__preparedStmtOfBorrarBD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties Notas but keeps the table itself.
        final String _query = "Delete from Notas";
        return _query;
      }
    };
  }

  @Override
  public void insertarNota(final NotaDB nota) {
    // Room's check that this blocking call is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfNotaDB.insert(nota);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarNota(final NotaDB nota) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotaDB.handle(nota);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void modificarNota(final NotaDB nota) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT failure throws out of handle, and the finally block then ends the transaction
      // uncommitted.
      __updateAdapterOfNotaDB.handle(nota);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deseleccionarNotas() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeseleccionarNotas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeseleccionarNotas.release(_stmt);
    }
  }

  @Override
  public void borrarBD() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarBD.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored; running this on an empty table is harmless.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarBD.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NotaDB>> getNotasLive() {
    final String _sql = "select * from Notas";
    // No arguments. The query object stays alive for every run of the callable below and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering the table name makes Room run call() again after writes to Notas; false means no
    // wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notas"}, false, new Callable<List<NotaDB>>() {
      @Override
      public List<NotaDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on each run, and a missing column throws before
          // any row is read.
          final int _cursorIndexOfFechaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_millis");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfContenido = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
          final int _cursorIndexOfUriImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_imagen");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfNotaSeleccionada = CursorUtil.getColumnIndexOrThrow(_cursor, "nota_seleccionada");
          // Sized from the cursor count; no rows yields an empty list.
          final List<NotaDB> _result = new ArrayList<NotaDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotaDB _item;
            final long _tmpFecha_millis;
            _tmpFecha_millis = _cursor.getLong(_cursorIndexOfFechaMillis);
            final String _tmpTitulo;
            if (_cursor.isNull(_cursorIndexOfTitulo)) {
              _tmpTitulo = null;
            } else {
              _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
            }
            final String _tmpContenido;
            if (_cursor.isNull(_cursorIndexOfContenido)) {
              _tmpContenido = null;
            } else {
              _tmpContenido = _cursor.getString(_cursorIndexOfContenido);
            }
            final String _tmpUri_imagen;
            if (_cursor.isNull(_cursorIndexOfUriImagen)) {
              _tmpUri_imagen = null;
            } else {
              _tmpUri_imagen = _cursor.getString(_cursorIndexOfUriImagen);
            }
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            final boolean _tmpNota_seleccionada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotaSeleccionada);
            // Non-zero means selected: 1 gives true and 0 gives false.
            _tmpNota_seleccionada = _tmp != 0;
            _item = new NotaDB(_tmpFecha_millis,_tmpTitulo,_tmpContenido,_tmpUri_imagen,_tmpFecha,_tmpNota_seleccionada);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the shared query back to Room's pool once the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public NotaDB getNota(final long fechaMillis) {
    // Looks up one note by fecha_millis, bound as the single argument below.
    final String _sql = "Select * from Notas where fecha_millis = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fechaMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFechaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_millis");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfContenido = CursorUtil.getColumnIndexOrThrow(_cursor, "contenido");
      final int _cursorIndexOfUriImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_imagen");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfNotaSeleccionada = CursorUtil.getColumnIndexOrThrow(_cursor, "nota_seleccionada");
      final NotaDB _result;
      // Reads the first row only and returns null when none matches, so callers must check for a
      // missing note.
      if(_cursor.moveToFirst()) {
        final long _tmpFecha_millis;
        _tmpFecha_millis = _cursor.getLong(_cursorIndexOfFechaMillis);
        final String _tmpTitulo;
        if (_cursor.isNull(_cursorIndexOfTitulo)) {
          _tmpTitulo = null;
        } else {
          _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
        }
        final String _tmpContenido;
        if (_cursor.isNull(_cursorIndexOfContenido)) {
          _tmpContenido = null;
        } else {
          _tmpContenido = _cursor.getString(_cursorIndexOfContenido);
        }
        final String _tmpUri_imagen;
        if (_cursor.isNull(_cursorIndexOfUriImagen)) {
          _tmpUri_imagen = null;
        } else {
          _tmpUri_imagen = _cursor.getString(_cursorIndexOfUriImagen);
        }
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        final boolean _tmpNota_seleccionada;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotaSeleccionada);
        _tmpNota_seleccionada = _tmp != 0;
        _result = new NotaDB(_tmpFecha_millis,_tmpTitulo,_tmpContenido,_tmpUri_imagen,_tmpFecha,_tmpNota_seleccionada);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because long, String and boolean fields need no custom type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

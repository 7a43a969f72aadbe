/*
 * Stores and reads the rows of the Alertas table as AlertaDB objects on top of a Room database.
 * The constructor builds one reusable adapter or shared statement for each write operation. Each
 * write method runs its statement inside its own transaction and commits only if the statement ran
 * without throwing. Reads acquire a pooled RoomSQLiteQuery, copy every column of each cursor row
 * into an AlertaDB through its twelve-argument constructor, and close the cursor and release the
 * query in finally blocks. getAlertas differs: its LiveData reruns the same SELECT whenever the
 * invalidation tracker reports a change to Alertas, so writes made here refresh its observers.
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
public final class AlertaDao_Impl implements AlertaDao {
  // Database that every statement here is compiled against. Every write method opens and closes
  // its transactions on it, and it also supplies the invalidation tracker behind getAlertas.
  private final RoomDatabase __db;

  // Writes a whole AlertaDB row in one statement; only insertarAlerta uses it.
  private final EntityInsertionAdapter<AlertaDB> __insertionAdapterOfAlertaDB;

  // Deletes by id_alerta alone, so the other fields of the passed object are ignored. Both the
  // single-object and the list form of deletion share it.
  private final EntityDeletionOrUpdateAdapter<AlertaDB> __deletionAdapterOfAlertaDB;

  // Rewrites every column of the row whose id equals the object's id; modificarAlerta uses it.
  private final EntityDeletionOrUpdateAdapter<AlertaDB> __updateAdapterOfAlertaDB;

  // Each SharedSQLiteStatement holds one compiled query. acquire hands it out and release returns
  // it, so the same statement is reused across calls instead of being compiled again.
  private final SharedSQLiteStatement __preparedStmtOfBorrarAlerta;

  // Clears the selection flag on all rows at once and takes no id parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeseleccionarAlertas;

  // Only ever sets the expired flag to 1 for one id; clearing it again takes a full update through
  // modificarAlerta.
  private final SharedSQLiteStatement __preparedStmtOfSetAlertaCaducada;

  // Empties the whole Alertas table without dropping it.
  private final SharedSQLiteStatement __preparedStmtOfBorrarBD;

  public AlertaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertaDB = new EntityInsertionAdapter<AlertaDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to SQLite as NULL, while any nonzero id is inserted as
        // given. OR ABORT makes a constraint conflict such as a duplicate key throw, which leaves
        // the transaction in insertarAlerta uncommitted.
        return "INSERT OR ABORT INTO `Alertas` (`id_alerta`,`titulo`,`descripcion`,`tipo_alerta`,`fecha_alerta`,`hora_alerta`,`fecha_alerta_text`,`perido_alerta_text`,`fecha_alerta_millis`,`periodo_alerta_millis`,`alerta_caducada`,`alerta_seleccionada`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertaDB value) {
        // Bind positions must follow the column list in createQuery: 1 is the id, 2 to 8 are the
        // nullable text columns, 9 and 10 are the millisecond longs, and 11 and 12 are the two
        // flags.
        stmt.bindLong(1, value.getId_alerta());
        // A null string is bound as SQL NULL because bindString does not accept null.
        if (value.getTitulo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitulo());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getTipo_alerta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo_alerta());
        }
        if (value.getFecha_alerta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha_alerta());
        }
        if (value.getHora_alerta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHora_alerta());
        }
        if (value.getFecha_alerta_text() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFecha_alerta_text());
        }
        if (value.getPerido_alerta_text() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerido_alerta_text());
        }
        stmt.bindLong(9, value.getFecha_alerta_millis());
        stmt.bindLong(10, value.getPeriodo_alerta_millis());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true.
        _tmp = value.getAlerta_caducada() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAlerta_seleccionada() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__deletionAdapterOfAlertaDB = new EntityDeletionOrUpdateAdapter<AlertaDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Alertas` WHERE `id_alerta` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertaDB value) {
        stmt.bindLong(1, value.getId_alerta());
      }
    };
    this.__updateAdapterOfAlertaDB = new EntityDeletionOrUpdateAdapter<AlertaDB>(__db) {
      @Override
      public String createQuery() {
        // id_alerta appears both in SET and in WHERE. An object whose id matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `Alertas` SET `id_alerta` = ?,`titulo` = ?,`descripcion` = ?,`tipo_alerta` = ?,`fecha_alerta` = ?,`hora_alerta` = ?,`fecha_alerta_text` = ?,`perido_alerta_text` = ?,`fecha_alerta_millis` = ?,`periodo_alerta_millis` = ?,`alerta_caducada` = ?,`alerta_seleccionada` = ? WHERE `id_alerta` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertaDB value) {
        stmt.bindLong(1, value.getId_alerta());
        if (value.getTitulo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitulo());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
        if (value.getTipo_alerta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo_alerta());
        }
        if (value.getFecha_alerta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha_alerta());
        }
        if (value.getHora_alerta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHora_alerta());
        }
        if (value.getFecha_alerta_text() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFecha_alerta_text());
        }
        if (value.getPerido_alerta_text() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerido_alerta_text());
        }
        stmt.bindLong(9, value.getFecha_alerta_millis());
        stmt.bindLong(10, value.getPeriodo_alerta_millis());
        final int _tmp;
        _tmp = value.getAlerta_caducada() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAlerta_seleccionada() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // The thirteenth placeholder is the WHERE key. It comes from the same getter as position
        // 1, so this statement never changes a row's key.
        stmt.bindLong(13, value.getId_alerta());
      }
    };
    this.__preparedStmtOfBorrarAlerta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare int for callers that hold no
        // AlertaDB object.
        final String _query = "Delete from Alertas where id_alerta = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeseleccionarAlertas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row gets alerta_seleccionada = 0, whether it was
        // selected or not.
        final String _query = "Update Alertas set alerta_seleccionada = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetAlertaCaducada = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update Alertas set alerta_caducada = 1 where id_alerta = ?";
        return _query;
      }
    };
    this.__preparedStmtOfBorrarBD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Alertas";
        return _query;
      }
    };
  }

  @Override
  public void insertarAlerta(final AlertaDB alerta) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlertaDB.insert(alerta);
      // This only marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarAlerta(final AlertaDB alerta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this object's id. A row that is already gone simply deletes
      // nothing.
      __deletionAdapterOfAlertaDB.handle(alerta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarAlertas(final List<AlertaDB> listAlertas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per list element inside this single transaction, so if any of them throws,
      // none of the deletions are committed. An empty list commits an empty transaction.
      __deletionAdapterOfAlertaDB.handleMultiple(listAlertas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void modificarAlerta(final AlertaDB alerta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether the id existed.
      __updateAdapterOfAlertaDB.handle(alerta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarAlerta(final int id_alert) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarAlerta.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id_alert);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored. Deleting an id that is not in the table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarAlerta.release(_stmt);
    }
  }

  @Override
  public void deseleccionarAlertas() {
    __db.assertNotSuspendingTransaction();
    // Acquired and released the same way as in borrarAlerta, but no argument is bound because the
    // query has no placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeseleccionarAlertas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeseleccionarAlertas.release(_stmt);
    }
  }

  @Override
  public void setAlertaCaducada(final int id_alerta) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAlertaCaducada.acquire();
    int _argIndex = 1;
    // Index 1 is the statement's only placeholder, the id in the WHERE clause.
    _stmt.bindLong(_argIndex, id_alerta);
    __db.beginTransaction();
    try {
      // If no row has this id, nothing is marked and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAlertaCaducada.release(_stmt);
    }
  }

  @Override
  public void borrarBD() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarBD.acquire();
    __db.beginTransaction();
    try {
      // Removes every alert row in one transaction. Any active LiveData from getAlertas then
      // reruns its query and emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarBD.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AlertaDB>> getAlertas() {
    final String _sql = "Select * from Alertas";
    // Takes a pooled query with no arguments. It stays alive for the whole life of the LiveData
    // rather than being released after one run, because every rerun uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only the Alertas table, and false means the callable is not wrapped in a
    // transaction. While the LiveData is active, each change to the table reruns call and the new
    // list is posted to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Alertas"}, false, new Callable<List<AlertaDB>>() {
      @Override
      public List<AlertaDB> call() throws Exception {
        // Every rerun executes the same statement. The cursor is closed after each run while the
        // statement stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so SELECT * works whatever the column
          // order. A missing or renamed column throws when the query runs.
          final int _cursorIndexOfIdAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_alerta");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfTipoAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_alerta");
          final int _cursorIndexOfFechaAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta");
          final int _cursorIndexOfHoraAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_alerta");
          final int _cursorIndexOfFechaAlertaText = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta_text");
          final int _cursorIndexOfPeridoAlertaText = CursorUtil.getColumnIndexOrThrow(_cursor, "perido_alerta_text");
          final int _cursorIndexOfFechaAlertaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta_millis");
          final int _cursorIndexOfPeriodoAlertaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_alerta_millis");
          final int _cursorIndexOfAlertaCaducada = CursorUtil.getColumnIndexOrThrow(_cursor, "alerta_caducada");
          final int _cursorIndexOfAlertaSeleccionada = CursorUtil.getColumnIndexOrThrow(_cursor, "alerta_seleccionada");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // never null.
          final List<AlertaDB> _result = new ArrayList<AlertaDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlertaDB _item;
            final int _tmpId_alerta;
            _tmpId_alerta = _cursor.getInt(_cursorIndexOfIdAlerta);
            final String _tmpTitulo;
            _tmpTitulo = _cursor.isNull(_cursorIndexOfTitulo) ? null : _cursor.getString(_cursorIndexOfTitulo);
            final String _tmpDescripcion;
            _tmpDescripcion = _cursor.isNull(_cursorIndexOfDescripcion) ? null : _cursor.getString(_cursorIndexOfDescripcion);
            final String _tmpTipo_alerta;
            _tmpTipo_alerta = _cursor.isNull(_cursorIndexOfTipoAlerta) ? null : _cursor.getString(_cursorIndexOfTipoAlerta);
            final String _tmpFecha_alerta;
            _tmpFecha_alerta = _cursor.isNull(_cursorIndexOfFechaAlerta) ? null : _cursor.getString(_cursorIndexOfFechaAlerta);
            final String _tmpHora_alerta;
            _tmpHora_alerta = _cursor.isNull(_cursorIndexOfHoraAlerta) ? null : _cursor.getString(_cursorIndexOfHoraAlerta);
            final String _tmpFecha_alerta_text;
            _tmpFecha_alerta_text = _cursor.isNull(_cursorIndexOfFechaAlertaText) ? null : _cursor.getString(_cursorIndexOfFechaAlertaText);
            final String _tmpPerido_alerta_text;
            _tmpPerido_alerta_text = _cursor.isNull(_cursorIndexOfPeridoAlertaText) ? null : _cursor.getString(_cursorIndexOfPeridoAlertaText);
            final long _tmpFecha_alerta_millis;
            _tmpFecha_alerta_millis = _cursor.getLong(_cursorIndexOfFechaAlertaMillis);
            final long _tmpPeriodo_alerta_millis;
            _tmpPeriodo_alerta_millis = _cursor.getLong(_cursorIndexOfPeriodoAlertaMillis);
            final boolean _tmpAlerta_caducada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlertaCaducada);
            // Any nonzero integer counts as true; for example both 1 and 5 read as caducada.
            _tmpAlerta_caducada = _tmp != 0;
            final boolean _tmpAlerta_seleccionada;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAlertaSeleccionada);
            _tmpAlerta_seleccionada = _tmp_1 != 0;
            // The argument order must match the AlertaDB constructor exactly. Swapping two of the
            // String arguments would still compile but would mix up fields.
            _item = new AlertaDB(_tmpId_alerta,_tmpTitulo,_tmpDescripcion,_tmpTipo_alerta,_tmpFecha_alerta,_tmpHora_alerta,_tmpFecha_alerta_text,_tmpPerido_alerta_text,_tmpFecha_alerta_millis,_tmpPeriodo_alerta_millis,_tmpAlerta_caducada,_tmpAlerta_seleccionada);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized, because each rerun
        // needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<AlertaDB> getAlertasArranque() {
    final String _sql = "Select * from Alertas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_alerta");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfTipoAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_alerta");
      final int _cursorIndexOfFechaAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta");
      final int _cursorIndexOfHoraAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_alerta");
      final int _cursorIndexOfFechaAlertaText = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta_text");
      final int _cursorIndexOfPeridoAlertaText = CursorUtil.getColumnIndexOrThrow(_cursor, "perido_alerta_text");
      final int _cursorIndexOfFechaAlertaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta_millis");
      final int _cursorIndexOfPeriodoAlertaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_alerta_millis");
      final int _cursorIndexOfAlertaCaducada = CursorUtil.getColumnIndexOrThrow(_cursor, "alerta_caducada");
      final int _cursorIndexOfAlertaSeleccionada = CursorUtil.getColumnIndexOrThrow(_cursor, "alerta_seleccionada");
      final List<AlertaDB> _result = new ArrayList<AlertaDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlertaDB _item;
        final int _tmpId_alerta;
        _tmpId_alerta = _cursor.getInt(_cursorIndexOfIdAlerta);
        final String _tmpTitulo;
        _tmpTitulo = _cursor.isNull(_cursorIndexOfTitulo) ? null : _cursor.getString(_cursorIndexOfTitulo);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.isNull(_cursorIndexOfDescripcion) ? null : _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpTipo_alerta;
        _tmpTipo_alerta = _cursor.isNull(_cursorIndexOfTipoAlerta) ? null : _cursor.getString(_cursorIndexOfTipoAlerta);
        final String _tmpFecha_alerta;
        _tmpFecha_alerta = _cursor.isNull(_cursorIndexOfFechaAlerta) ? null : _cursor.getString(_cursorIndexOfFechaAlerta);
        final String _tmpHora_alerta;
        _tmpHora_alerta = _cursor.isNull(_cursorIndexOfHoraAlerta) ? null : _cursor.getString(_cursorIndexOfHoraAlerta);
        final String _tmpFecha_alerta_text;
        _tmpFecha_alerta_text = _cursor.isNull(_cursorIndexOfFechaAlertaText) ? null : _cursor.getString(_cursorIndexOfFechaAlertaText);
        final String _tmpPerido_alerta_text;
        _tmpPerido_alerta_text = _cursor.isNull(_cursorIndexOfPeridoAlertaText) ? null : _cursor.getString(_cursorIndexOfPeridoAlertaText);
        final long _tmpFecha_alerta_millis;
        _tmpFecha_alerta_millis = _cursor.getLong(_cursorIndexOfFechaAlertaMillis);
        final long _tmpPeriodo_alerta_millis;
        _tmpPeriodo_alerta_millis = _cursor.getLong(_cursorIndexOfPeriodoAlertaMillis);
        final boolean _tmpAlerta_caducada;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlertaCaducada);
        _tmpAlerta_caducada = _tmp != 0;
        final boolean _tmpAlerta_seleccionada;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAlertaSeleccionada);
        _tmpAlerta_seleccionada = _tmp_1 != 0;
        _item = new AlertaDB(_tmpId_alerta,_tmpTitulo,_tmpDescripcion,_tmpTipo_alerta,_tmpFecha_alerta,_tmpHora_alerta,_tmpFecha_alerta_text,_tmpPerido_alerta_text,_tmpFecha_alerta_millis,_tmpPeriodo_alerta_millis,_tmpAlerta_caducada,_tmpAlerta_seleccionada);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool after the cursor has been closed.
      _statement.release();
    }
  }

  @Override
  public AlertaDB getAlerta(final int id_alert) {
    final String _sql = "Select * from Alertas where id_alerta = ?";
    // The second argument is the number of placeholders, here one: the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_alert);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "id_alerta");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfTipoAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_alerta");
      final int _cursorIndexOfFechaAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta");
      final int _cursorIndexOfHoraAlerta = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_alerta");
      final int _cursorIndexOfFechaAlertaText = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta_text");
      final int _cursorIndexOfPeridoAlertaText = CursorUtil.getColumnIndexOrThrow(_cursor, "perido_alerta_text");
      final int _cursorIndexOfFechaAlertaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_alerta_millis");
      final int _cursorIndexOfPeriodoAlertaMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_alerta_millis");
      final int _cursorIndexOfAlertaCaducada = CursorUtil.getColumnIndexOrThrow(_cursor, "alerta_caducada");
      final int _cursorIndexOfAlertaSeleccionada = CursorUtil.getColumnIndexOrThrow(_cursor, "alerta_seleccionada");
      final AlertaDB _result;
      // Only the first row is read. With no match the method returns null; for example
      // getAlerta(7) on a table without id 7 gives null, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final int _tmpId_alerta;
        _tmpId_alerta = _cursor.getInt(_cursorIndexOfIdAlerta);
        final String _tmpTitulo;
        _tmpTitulo = _cursor.isNull(_cursorIndexOfTitulo) ? null : _cursor.getString(_cursorIndexOfTitulo);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.isNull(_cursorIndexOfDescripcion) ? null : _cursor.getString(_cursorIndexOfDescripcion);
        final String _tmpTipo_alerta;
        _tmpTipo_alerta = _cursor.isNull(_cursorIndexOfTipoAlerta) ? null : _cursor.getString(_cursorIndexOfTipoAlerta);
        final String _tmpFecha_alerta;
        _tmpFecha_alerta = _cursor.isNull(_cursorIndexOfFechaAlerta) ? null : _cursor.getString(_cursorIndexOfFechaAlerta);
        final String _tmpHora_alerta;
        _tmpHora_alerta = _cursor.isNull(_cursorIndexOfHoraAlerta) ? null : _cursor.getString(_cursorIndexOfHoraAlerta);
        final String _tmpFecha_alerta_text;
        _tmpFecha_alerta_text = _cursor.isNull(_cursorIndexOfFechaAlertaText) ? null : _cursor.getString(_cursorIndexOfFechaAlertaText);
        final String _tmpPerido_alerta_text;
        _tmpPerido_alerta_text = _cursor.isNull(_cursorIndexOfPeridoAlertaText) ? null : _cursor.getString(_cursorIndexOfPeridoAlertaText);
        final long _tmpFecha_alerta_millis;
        _tmpFecha_alerta_millis = _cursor.getLong(_cursorIndexOfFechaAlertaMillis);
        final long _tmpPeriodo_alerta_millis;
        _tmpPeriodo_alerta_millis = _cursor.getLong(_cursorIndexOfPeriodoAlertaMillis);
        final boolean _tmpAlerta_caducada;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlertaCaducada);
        _tmpAlerta_caducada = _tmp != 0;
        final boolean _tmpAlerta_seleccionada;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAlertaSeleccionada);
        _tmpAlerta_seleccionada = _tmp_1 != 0;
        _result = new AlertaDB(_tmpId_alerta,_tmpTitulo,_tmpDescripcion,_tmpTipo_alerta,_tmpFecha_alerta,_tmpHora_alerta,_tmpFecha_alerta_text,_tmpPerido_alerta_text,_tmpFecha_alerta_millis,_tmpPeriodo_alerta_millis,_tmpAlerta_caducada,_tmpAlerta_seleccionada);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIdAlertaNoPeriodica(final String titulo, final String descripcion, final long fechaAlertaMillis) {
    final String _sql = "Select id_alerta from Alertas where titulo = ? AND descripcion = ? AND fecha_alerta_millis = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null title is bound as SQL NULL, but titulo = NULL is never true in SQL. A null title or
    // description can therefore only lead to the 0 result.
    if (titulo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titulo);
    }
    _argIndex = 2;
    if (descripcion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descripcion);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, fechaAlertaMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // getInt(0) reads the only selected column. If several rows match, the first one the cursor
      // returns is used. With no match the result is 0, the same value the insert statement turns
      // into NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIdAlertaPeriodica(final String titulo, final String descripcion, final String horaAlerta,
      final long periodoAlerta) {
    // Periodic alerts are matched on the stored time-of-day text plus the period length instead of
    // an absolute timestamp. Two alerts with equal title, description, hora_alerta and
    // periodo_alerta_millis cannot be told apart here.
    final String _sql = "Select id_alerta from Alertas where titulo = ? AND descripcion = ? AND hora_alerta = ? AND periodo_alerta_millis = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (titulo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titulo);
    }
    _argIndex = 2;
    if (descripcion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descripcion);
    }
    _argIndex = 3;
    // hora_alerta is compared as plain text, so "9:00" and "09:00" would not match each other.
    if (horaAlerta == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, horaAlerta);
    }
    _argIndex = 4;
    // The period is compared as an exact long, so any difference of even one millisecond misses
    // the row.
    _statement.bindLong(_argIndex, periodoAlerta);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // As in getIdAlertaNoPeriodica, the first matching id is returned, or 0 when nothing
        // matches.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, because every column maps to a String, a long, an int or a boolean stored as 0
  // or 1, so no TypeConverter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

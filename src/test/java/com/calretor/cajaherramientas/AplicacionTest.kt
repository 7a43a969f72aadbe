/*
 * Starts the application named in the manifest under Robolectric and checks that each Room DAO it
 * exposes can store a row and read it back: alerts, cities, city times, notes and QR codes. All
 * DAO calls run in one task on a single-thread executor. Its get() blocks until that task ends and
 * rethrows any failed assertion from inside it, wrapped in an ExecutionException, so the test
 * still fails.
 */
package com.calretor.cajaherramientas

import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.database.CiudadDB
import com.calretor.cajaherramientas.database.CiudadHoraDB
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.utils.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AplicacionTest {

    @Test
    fun laAplicacionArrancaYSuBaseDeDatosGuardaYLeeEnCadaTabla() {
        // The Application class comes from the manifest; the DAOs are reached as the screens reach them.
        val app = ApplicationProvider.getApplicationContext<Utilities>()
        // Room refuses the main thread, so the DAOs are used from another one, as the app does.
        Executors.newSingleThreadExecutor().submit {

            val alertas = app.alertasDataBase
            alertas.insertarAlerta(AlertaDB(0, "Cita", "Médico", "NoPeriodica", "01-01-2030", "10:00",
                "01-01-2030 10:00", "--", 1893492000000, 0, false, false))
            // The id to read by is looked up with the same title, text and millis that were
            // inserted, not taken from the insert call.
            val id = alertas.getIdAlertaNoPeriodica("Cita", "Médico", 1893492000000)
            assertEquals("Cita", alertas.getAlerta(id).titulo)

            val ciudades = app.getCiudadDataBase()
            ciudades.insertarCiudad(CiudadDB(0, "Madrid", "España", "es"))
            assertEquals("España", ciudades.getCiudad("Madrid", "es").pais)
            // The delete is keyed by the same name and language pair as the lookup, so the read
            // after it finds no row and yields null.
            ciudades.eliminarCiudad("Madrid", "es")
            assertNull(ciudades.getCiudad("Madrid", "es") as CiudadDB?)

            val horas = app.ciudadHoraDataBase
            horas.insertarCiudad(CiudadHoraDB(0, "Tokyo", "Japón", "JP"))
            assertEquals("JP", horas.getCiudad("Tokyo", "Japón").codigo_pais)

            val notas = app.notasDataBase
            // Notes and QR codes take their key from the caller, 5 and 7 here, and are read back
            // by that same key.
            notas.insertarNota(NotaDB(5L, "Compra", "Pan", "", "01-01-2030", false))
            assertEquals("Pan", notas.getNota(5L).contenido)

            val codigos = app.codigosQRDataBase
            codigos.insertarCodigo(CodigoQRDB(7L, "Web", "Mi web", "URL", "/x.png", "x.png", "01-01-2030", false))
            assertEquals("Mi web", codigos.getCodigoQR(7L).descripcion)
        }.get()
    }
}

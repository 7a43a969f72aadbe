package com.calretor.cajaherramientas

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import standins.ServidorWSStandIn

/** Points the app's web services at the stand-in server and gives the active network Internet. */
fun prepararServiciosWeb() {
    ServidorWSStandIn.apuntar()
    val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    val capacidades = ShadowNetworkCapabilities.newInstance()
    shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capacidades)
}

/**
 * Runs the main looper, its clock a little ahead each round (for the screens' timers), until the condition holds:
 * requests and Room queries answer on other threads.
 */
fun esperar(segundos: Int = 10, condicion: () -> Boolean) {
    val limite = System.currentTimeMillis() + segundos * 1000L
    while (System.currentTimeMillis() < limite) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condicion()) return
        Thread.sleep(20)
    }
    fail("la pantalla no llegó al estado esperado")
}

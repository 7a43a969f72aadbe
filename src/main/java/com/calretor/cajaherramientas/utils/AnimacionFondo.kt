/*
 * Plays a frame animation used as a view's background in step with a Lifecycle. Construction
 * registers the observer, and crearAnimacion installs the drawable. When the posted block runs, it
 * starts the animation and sets animacionIniciada. From then on ON_START restarts the animation
 * and ON_STOP stops it, while earlier events do nothing.
 */
package com.calretor.cajaherramientas.utils

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

class AnimacionFondo (private val layout: View, private val animacionDrawable: Int, private val lifeCycle: Lifecycle) : LifecycleObserver{
    private lateinit var animacionFondo: AnimationDrawable
    /**
     * Guards each use of the lateinit animacionFondo, which is assigned just before this flag
     * turns true.
     */
    private var animacionIniciada = false

    init {
        //como si se implementara en el onstart y el onstop
        val observer = LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_START) {
                iniciarAnimacion()
            }
            if (event == Lifecycle.Event.ON_STOP) {
                pausarAnimacion()
            }
        }
        lifeCycle.addObserver(observer)
    }

    private fun iniciarAnimacion(){
        if(animacionIniciada){
            if(!animacionFondo.isRunning){
                animacionFondo.start()
            }
        }
    }
    private fun pausarAnimacion(){
        if(animacionIniciada){
            if(animacionFondo.isRunning){
                animacionFondo.stop()
            }
        }
    }

    fun crearAnimacion(){
        layout.setBackgroundResource(animacionDrawable)
        layout.post {
            // Throws ClassCastException unless the resource is an animation drawable.
            animacionFondo = layout.background as AnimationDrawable
            animacionFondo.start()
            animacionIniciada = true
        }
    }
}

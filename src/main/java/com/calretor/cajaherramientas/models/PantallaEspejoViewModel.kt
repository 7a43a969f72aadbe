/*
 * Turns per-face probabilities from a Play Services vision tracker into a drawable resource id
 * that the screen observes. The tracker is an inner class, so each update writes straight into the
 * ViewModel's LiveData, which starts at the neutral icon.
 */
package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.R
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PantallaEspejoViewModel : ViewModel() {
    private val _gestoCara = MutableLiveData<Int>()
    val gestoCara : LiveData<Int> get() = _gestoCara

    val faceTracker = FaceTracker()

    init {
        _gestoCara.value = R.drawable.ic_normal
    }

    inner class FaceTracker: Tracker<Face>()  {
        override fun onNewItem(id: Int, item: Face) {
            super.onNewItem(id, item)
        }

        override fun onUpdate(detections: Detector.Detections<Face>, item: Face) {
            super.onUpdate(detections, item)

            // Branches are tested in order, so a wink wins over a smile. Left eye 0.1, right eye
            // 0.9 and smiling 0.9 give ic_guino. With both eyes open, smiling 0.5 gives ic_normal
            // and 0.005 gives ic_triste.
            val iconoCara = when {
                (item.isLeftEyeOpenProbability < 0.3 && item.isRightEyeOpenProbability > 0.85 || item.isLeftEyeOpenProbability > 0.85 && item.isRightEyeOpenProbability < 0.3) -> R.drawable.ic_guino
                item.isSmilingProbability > 0.75 -> R.drawable.ic_alegre
                item.isSmilingProbability > 0.009 -> R.drawable.ic_normal
                else -> R.drawable.ic_triste
            }

            // LiveData value must be set on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                _gestoCara.value = iconoCara
            }
        }

        override fun onDone() {
            super.onDone()
        }
    }
}

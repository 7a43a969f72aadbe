/*
 * Lists sensor entries in a RecyclerView whose lists ListAdapter diffs with SensorCallback. Each
 * row shows a DatosSensor's nombre, fabricante and version, and tapping the row passes that entry
 * to the callback given to the adapter.
 */
package com.calretor.cajaherramientas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calretor.cajaherramientas.databinding.LayoutRecyclerSensoresBinding
import com.calretor.cajaherramientas.pojos.DatosSensor

class SensoresAdapter( private val onClickListener: (DatosSensor) -> Unit): ListAdapter<DatosSensor, SensoresAdapter.SensorViewHolder>(SensorCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensorViewHolder {
        // Every holder gets the adapter's one callback, so taps from all rows go to the same
        // place.
        return SensorViewHolder(LayoutRecyclerSensoresBinding.inflate(LayoutInflater.from(parent.context),parent,false), onClickListener)
    }

    override fun onBindViewHolder(holder: SensorViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class SensorViewHolder(
        private val binding: LayoutRecyclerSensoresBinding,
        private val onClickListener: (DatosSensor) -> Unit,
    ):RecyclerView.ViewHolder(binding.root) {
        fun onBind(datosSensor: DatosSensor){
            binding.txtNombreSensor.text = datosSensor.nombre
            binding.txtFabricanteSensor.text = datosSensor.fabricante
            binding.txtVersionSensor.text = datosSensor.version

            // The listener is set on every bind so that a recycled row reports the sensor it shows
            // now, not the one it held earlier.
            itemView.setOnClickListener{onClickListener(datosSensor)}
        }
    }
}

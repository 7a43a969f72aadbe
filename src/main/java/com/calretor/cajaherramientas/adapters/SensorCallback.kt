package com.calretor.cajaherramientas.adapters

import androidx.recyclerview.widget.DiffUtil

import com.calretor.cajaherramientas.pojos.DatosSensor

class SensorCallback : DiffUtil.ItemCallback<DatosSensor>(){
    /**
     * DatosSensor has no id of its own, so rows are matched by the sensor's name and type.
     */
    override fun areItemsTheSame(oldItem: DatosSensor, newItem: DatosSensor): Boolean =
        oldItem.nombre == newItem.nombre && oldItem.tipo == newItem.tipo
    /**
     * The row is redrawn when equals reports a difference in any of the sensor's fields.
     */
    override fun areContentsTheSame(oldItem: DatosSensor, newItem: DatosSensor): Boolean = oldItem == newItem
}

package com.calretor.cajaherramientas.adapters

import androidx.recyclerview.widget.DiffUtil

import com.calretor.cajaherramientas.pojos.DatosPrevision

class PrevisionCallBack : DiffUtil.ItemCallback<DatosPrevision>(){
    /**
     * Forecast days are matched by their time stamp dt; each day of the list has its own.
     */
    override fun areItemsTheSame(oldItem: DatosPrevision, newItem: DatosPrevision): Boolean = oldItem.dt == newItem.dt
    /**
     * Any changed value of the same day rebinds that row in place.
     */
    override fun areContentsTheSame(oldItem: DatosPrevision, newItem: DatosPrevision): Boolean = oldItem == newItem
}

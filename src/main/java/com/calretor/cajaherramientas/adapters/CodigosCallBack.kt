/*
 * Treats two codes as the same row when fecha_millis matches, so codes saved in the same
 * millisecond count as one; contents are compared with equals.
 */
package com.calretor.cajaherramientas.adapters

import androidx.recyclerview.widget.DiffUtil

import com.calretor.cajaherramientas.database.CodigoQRDB

class CodigosCallBack : DiffUtil.ItemCallback<CodigoQRDB>(){
    override fun areItemsTheSame(oldItem: CodigoQRDB, newItem: CodigoQRDB): Boolean = oldItem.fecha_millis == newItem.fecha_millis
    override fun areContentsTheSame(oldItem: CodigoQRDB, newItem: CodigoQRDB): Boolean = oldItem == newItem
}

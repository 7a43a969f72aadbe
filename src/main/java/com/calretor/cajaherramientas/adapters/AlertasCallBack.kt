/*
 * Tells the diff that two alerts are the same row when id_alerta matches, and that a row is
 * unchanged only when equals holds for the whole object.
 */
package com.calretor.cajaherramientas.adapters

import androidx.recyclerview.widget.DiffUtil

import com.calretor.cajaherramientas.database.AlertaDB

class AlertasCallBack : DiffUtil.ItemCallback<AlertaDB>(){
    override fun areItemsTheSame(oldItem: AlertaDB, newItem: AlertaDB): Boolean = oldItem.id_alerta == newItem.id_alerta
    override fun areContentsTheSame(oldItem: AlertaDB, newItem: AlertaDB): Boolean = oldItem == newItem
}

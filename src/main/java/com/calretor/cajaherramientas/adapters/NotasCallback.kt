/*
 * Tells ListAdapter how to diff notes: two notes are the same item when their fecha_millis values
 * are equal, and a row needs no redraw when the two notes are equal by ==.
 */
package com.calretor.cajaherramientas.adapters

import androidx.recyclerview.widget.DiffUtil
import com.calretor.cajaherramientas.database.NotaDB

class NotasCallback: DiffUtil.ItemCallback<NotaDB>() {
    override fun areItemsTheSame(oldItem: NotaDB, newItem: NotaDB): Boolean {
        return oldItem.fecha_millis == newItem.fecha_millis
    }

    override fun areContentsTheSame(oldItem: NotaDB, newItem: NotaDB): Boolean {
        return oldItem == newItem
    }
}

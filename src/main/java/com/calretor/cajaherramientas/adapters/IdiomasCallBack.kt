package com.calretor.cajaherramientas.adapters

import androidx.recyclerview.widget.DiffUtil
import com.calretor.cajaherramientas.pojos.IdiomaTraductorGoogle

class IdiomasCallBack : DiffUtil.ItemCallback<IdiomaTraductorGoogle>(){
    /**
     * Rows are matched by sigla, the language code, which is unique in idiomas_soportados.
     */
    override fun areItemsTheSame(oldItem: IdiomaTraductorGoogle, newItem: IdiomaTraductorGoogle): Boolean = oldItem.sigla == newItem.sigla
    /**
     * The row is redrawn when equals reports a difference, for example a change in instalado.
     */
    override fun areContentsTheSame(oldItem: IdiomaTraductorGoogle, newItem: IdiomaTraductorGoogle): Boolean = oldItem == newItem
}

/*
 * Lists translator languages in a RecyclerView, diffing submitted lists with IdiomasCallBack and
 * binding each IdiomaTraductorGoogle through IdiomasViewHolder.onBind. Each row shows the language
 * name and an installed or not-installed label, colored green or grey. A tap passes that language
 * to the constructor lambda.
 */
package com.calretor.cajaherramientas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutRecyclerIdiomasBinding
import com.calretor.cajaherramientas.pojos.IdiomaTraductorGoogle

class IdiomasAdapter(
    private val onClickListener: (IdiomaTraductorGoogle) -> Unit
) : ListAdapter<IdiomaTraductorGoogle,IdiomasAdapter.IdiomasViewHolder>(IdiomasCallBack()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IdiomasViewHolder(
        parent.context,
        LayoutRecyclerIdiomasBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!,
        onClickListener,
    )

    override fun onBindViewHolder(holder: IdiomasViewHolder, position: Int) = holder.onBind(getItem(position))

    class IdiomasViewHolder(
        private val context: Context,
        private val binding: LayoutRecyclerIdiomasBinding,
        private val onClickListener: (IdiomaTraductorGoogle) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root){

        fun onBind(idioma : IdiomaTraductorGoogle) {
            with(binding){
                txtNombreIdiomaRecycler.text = idioma.nombre

                // Both branches set the text and the color, so a recycled row always shows the
                // current language's install state.
                if(idioma.instalado){
                    txtEstadoIdiomaRecycler.setText(R.string.idioma_instalado)
                    txtEstadoIdiomaRecycler.setTextColor(context.getColor(R.color.verde_claro))
                }else{
                    txtEstadoIdiomaRecycler.setText(R.string.idioma_no_instalado)
                    txtEstadoIdiomaRecycler.setTextColor(context.getColor(R.color.gris_claro2))
                }



            }
            // The listener is reassigned on every bind so a reused row reports the language it now
            // displays; rows have no long-press handler.
            itemView.setOnClickListener { onClickListener(idioma) }
        }
    }
}

/*
 * Shows saved QR codes in a RecyclerView, diffing submitted lists with CodigosCallBack and binding
 * each item through CodigosViewHolder.onBind. The holder writes the name, description and date
 * text and loads the stored image from its file path with Picasso. It colors the card orange on
 * grey when the code is selected and plain otherwise. Tap and long-press pass the bound CodigoQRDB
 * to the constructor lambdas.
 */
package com.calretor.cajaherramientas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.databinding.LayoutRecyclerCodigosBinding
import com.squareup.picasso.Picasso

class CodigosAdapter(
    private val onClickListener: (CodigoQRDB) -> Unit,
    private val onLongClickListener: (CodigoQRDB) -> Boolean
): ListAdapter<CodigoQRDB,CodigosAdapter.CodigosViewHolder>(CodigosCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CodigosViewHolder(
        parent.context,
        LayoutRecyclerCodigosBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClickListener,
        onLongClickListener
    )

    override fun onBindViewHolder(holder: CodigosViewHolder, position: Int) = holder.onBind(getItem(position))

    class CodigosViewHolder(
        private val context: Context,
        private val binding: LayoutRecyclerCodigosBinding,
        private val onClickListener: (CodigoQRDB) -> Unit,
        private val onLongClickListener: (CodigoQRDB) -> Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(codigoDB: CodigoQRDB) {

            with(binding){
                txtNombreCodigo.text = codigoDB.nombre
                txtDescripcionCodigo.text = codigoDB.descripcion
                txtFechaCodigo.text = codigoDB.fecha_string

                // The stored path becomes a file URI so Picasso reads the image from local
                // storage. If loading fails, the img_error drawable is shown instead.
                val pathImage = "file://" + codigoDB.path
                Picasso.get().load(pathImage).error(R.drawable.img_error).into(imageViewCodigoQR)

                // Both branches set the stroke and the background, so a recycled card never keeps
                // a previous item's selection look.
                if(codigoDB.codigo_seleccionado){
                    cardViewRecyclerAlertas.strokeColor = context.getColor(R.color.naranja)
                    cardViewRecyclerAlertas.setCardBackgroundColor(context.getColor(R.color.gris_claro))
                }else{
                    cardViewRecyclerAlertas.strokeColor = context.getColor(R.color.color_recycler_alertas_2)
                    cardViewRecyclerAlertas.setCardBackgroundColor(context.getColor(R.color.blanco))
                }

            }


            // The listeners are set on each bind so a reused holder hands back the code it
            // currently shows.
            itemView.setOnClickListener { onClickListener(codigoDB) }
            itemView.setOnLongClickListener { onLongClickListener(codigoDB) }

        }



    }



}

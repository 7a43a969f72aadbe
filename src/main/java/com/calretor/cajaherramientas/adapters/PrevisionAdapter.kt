/*
 * Displays forecast entries in a RecyclerView. ListAdapter diffs each DatosPrevision list with
 * PrevisionCallBack, and onBind fills each row with the description with capitalized words, the
 * date and the temperature text. It also picks a cold or hot thermometer from tempInt and unidades
 * and a forecast drawable from the icono code. Rows have no click handling.
 */
package com.calretor.cajaherramientas.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutRecyclerPrevisionBinding
import com.calretor.cajaherramientas.pojos.DatosPrevision

class PrevisionAdapter: ListAdapter<DatosPrevision, PrevisionAdapter.PrevisionViewHolder>(PrevisionCallBack()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrevisionViewHolder {
        return PrevisionViewHolder(LayoutRecyclerPrevisionBinding.inflate(LayoutInflater.from(parent.context),parent,false)!!)
    }

    override fun onBindViewHolder(holder: PrevisionViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }


    class PrevisionViewHolder(private val binding: LayoutRecyclerPrevisionBinding):RecyclerView.ViewHolder(binding.root) {
        fun onBind(datosPrevision: DatosPrevision){
            // Each word is appended after a space, so the built string always starts with one
            // space, which trim removes. For "cielo claro" it builds " Cielo Claro" and shows
            // "Cielo Claro", and an empty description ends up as "".
            var desc_capital = ""

            // Capitalize the first letter of every word of the description
            datosPrevision.descripcion.split(" ").forEach {
                desc_capital+= " " + "${it.replaceFirstChar { it.uppercase() }}"
            }

            binding.txtDato.text = desc_capital.trim()
            binding.txtFechaPrevision.text = datosPrevision.fecha
            binding.txtTempPrevision.text = datosPrevision.temp

            // The cold icon needs a temperature below 20 for metric or below 68 for imperial,
            // which is the same point in Celsius and Fahrenheit. For example, metric 19 shows
            // term_frio and metric 20 shows term_hot, and any other unidades value always gets the
            // hot icon.
            if((datosPrevision.unidades == "metric" && datosPrevision.tempInt < 20) || (datosPrevision.unidades == "imperial" && datosPrevision.tempInt < 68)){
                binding.imgTermometro.setImageResource(R.drawable.term_frio)
            }else{
                binding.imgTermometro.setImageResource(R.drawable.term_hot)
            }

            // Codes are matched exactly. For 04, 09, 11, 13 and 50 the n code reuses the d
            // drawable, and any code not listed, including an empty one, shows error_small.
            when(datosPrevision.icono){
                "01d" -> binding.imgPrevision.setImageResource(R.drawable.icono_01d)
                "01n" -> binding.imgPrevision.setImageResource(R.drawable.icono_01n)

                "02d" -> binding.imgPrevision.setImageResource(R.drawable.icono_02d)
                "02n" -> binding.imgPrevision.setImageResource(R.drawable.icono_02n)

                "03d" -> binding.imgPrevision.setImageResource(R.drawable.icono_03d)
                "03n" -> binding.imgPrevision.setImageResource(R.drawable.icono_03n)

                "04d" -> binding.imgPrevision.setImageResource(R.drawable.icono_04d)
                "04n" -> binding.imgPrevision.setImageResource(R.drawable.icono_04d)

                "09d" -> binding.imgPrevision.setImageResource(R.drawable.icono_09d)
                "09n" -> binding.imgPrevision.setImageResource(R.drawable.icono_09d)

                "10d" -> binding.imgPrevision.setImageResource(R.drawable.icono_10d)
                "10n" -> binding.imgPrevision.setImageResource(R.drawable.icono_10n)

                "11d" -> binding.imgPrevision.setImageResource(R.drawable.icono_11d)
                "11n" -> binding.imgPrevision.setImageResource(R.drawable.icono_11d)

                "13d" -> binding.imgPrevision.setImageResource(R.drawable.icono_13d)
                "13n" -> binding.imgPrevision.setImageResource(R.drawable.icono_13d)

                "50d" -> binding.imgPrevision.setImageResource(R.drawable.icono_50d)
                "50n" -> binding.imgPrevision.setImageResource(R.drawable.icono_50d)

                else -> binding.imgPrevision.setImageResource(R.drawable.error_small)
            }
        }
    }
}

/*
 * Holds one forecast day as display-ready text plus a few raw numbers, and lets it pass between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same types, because a Parcel is read back strictly in
 * sequence.
 */
package com.calretor.cajaherramientas.pojos

import android.os.Parcel
import android.os.Parcelable

data class DatosPrevision(
    val nombre: String,
    val dt:Long,
    val descripcion: String,
    val fecha: String,
    val dia_semana:Int,
    val humedad: String,
    val temp: String,
    val temp_min: String,
    val temp_max: String,
    val tempInt: Int,
    val icono:String,
    val unidades: String
) :Parcelable{

    /**
     * Writes the twelve fields in constructor order, so adding or reordering a field here needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nombre)
        parcel.writeLong(dt)
        parcel. writeString(descripcion)
        parcel. writeString(fecha)
        parcel.writeInt(dia_semana)
        parcel.writeString(humedad)
        parcel.writeString(temp)
        parcel.writeString(temp_min)
        parcel.writeString(temp_max)
        parcel.writeInt(tempInt)
        parcel.writeString(icono)
        parcel.writeString(unidades)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DatosPrevision> {
        override fun createFromParcel(parcel: Parcel): DatosPrevision {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // fails at this point.
            return DatosPrevision(
                parcel.readString()!!,
                parcel.readLong(), //dt
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DatosPrevision?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatosPrevision> = Creator()
    }
}

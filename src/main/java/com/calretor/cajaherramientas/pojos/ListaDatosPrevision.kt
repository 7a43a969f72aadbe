/*
 * Wraps a list of DatosPrevision so it can pass through a Parcel: writeToParcel stores the size
 * and then each element, and CREATOR reads the size back and rebuilds the elements in that same
 * order.
 */
package com.calretor.cajaherramientas.pojos

import android.os.Parcel
import android.os.Parcelable

data class ListaDatosPrevision(val prevision:kotlin.collections.List<DatosPrevision>):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Primero, necesitamos escribir el tamaño de la lista en el parcel
            parcel.writeInt(prevision.size)

            for (dato in prevision) {
                // Escribimos cada elemento de la lista DatosPrevision
                dato.writeToParcel(parcel, flags)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListaDatosPrevision> {
        override fun createFromParcel(parcel: Parcel): ListaDatosPrevision {
           // The size is read first, so a stored list of 3 loops three times; an empty list stores
           // 0 and comes back empty.
           val size = parcel.readInt()
            val previsionMutable=mutableListOf<DatosPrevision>()
            for (i in 0 until size) {
                // Each element must read back exactly what its own writeToParcel wrote, or every
                // later element is misaligned.
                val dato = DatosPrevision.CREATOR.createFromParcel(parcel)
                previsionMutable.add(dato)
            }
            return ListaDatosPrevision(previsionMutable)
        }

        override fun newArray(size: Int): Array<ListaDatosPrevision?> {
            return arrayOfNulls(size)
        }
    }

}

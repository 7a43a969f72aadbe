package com.calretor.cajaherramientas.pojos

import android.os.Parcel
import android.os.Parcelable

/**
 * Clase de datos que representa una Localidad con información como el nombre y el país.
 *
 * @param nombre El nombre de la localidad.
 * @param pais El país al que pertenece la localidad.
 * @param codPais El código del país al que pertenece la localidad.
 */
data class Localidad(val nombre: String, val pais: String,val codPais: String) : Parcelable {

    /**
     * Método requerido por la interfaz Parcelable, se utiliza para escribir los datos en un Parcel.
     *
     * @param parcel El Parcel en el que se escribirán los datos.
     * @param flags Indicadores adicionales sobre cómo se debe escribir el objeto.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order nombre, pais, codPais must match the read order in createFromParcel.
        parcel.writeString(nombre)
        parcel.writeString(pais)
        parcel.writeString(codPais)
    }

    /**
     * Método requerido por la interfaz Parcelable, se utiliza para indicar las características especiales de este objeto.
     *
     * @return Devuelve 0, ya que no hay características especiales que describir.
     */
    override fun describeContents(): Int {
        // Zero because no property holds a file descriptor.
        return 0
    }

    /**
     * Compañero estático que implementa la interfaz Parcelable.Creator, se utiliza para crear instancias de Localidad desde un Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Localidad> {

        /**
         * Método que crea una instancia de Localidad desde un Parcel.
         *
         * @param parcel El Parcel desde el cual se reconstruirá el objeto.
         * @return El objeto Localidad reconstruido.
         */
        override fun createFromParcel(parcel: Parcel): Localidad {
            // Reads the three strings in write order. Each !! throws NullPointerException on a
            // null read, which writeToParcel never writes because all three properties are
            // non-null.
            return Localidad(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Método que crea un array de objetos Localidad.
         *
         * @param size El tamaño del array.
         * @return Un array de objetos Localidad.
         */
        override fun newArray(size: Int): Array<Localidad?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Shows one stored QR code's image and text fields and lets the user share it. onCreate reads the
 * parcelable under the key "CodigoQRDB" into codigoQRDB, and onCreateView then fills the layout
 * from it and wires the share icon to the view model. If no argument was passed, the views keep
 * their layout defaults and tapping share does nothing.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrDetallesBinding
import com.calretor.cajaherramientas.models.FragmentQRDetallesViewModel
import com.calretor.cajaherramientas.models_factory.FragmentQRDetallesModelFactory
import com.squareup.picasso.Picasso

class FragmentQRDetalles : Fragment() {

    private lateinit var binding : LayoutFragmentQrDetallesBinding
    private var codigoQRDB : CodigoQRDB? = null
    /**
     * Built lazily on first access, here the share tap, and its factory needs requireContext(), so
     * it must not be touched before the fragment is attached.
     */
    private val model:FragmentQRDetallesViewModel  by viewModels{ FragmentQRDetallesModelFactory(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the class-typed getParcelable overload is used; older versions fall back to
        // the deprecated untyped call.
        codigoQRDB = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("CodigoQRDB", CodigoQRDB::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("CodigoQRDB")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=LayoutFragmentQrDetallesBinding.inflate(inflater,container,false)

        codigoQRDB?.let {
            Picasso.get().load("file://"+it.path).into(binding.imageViewCodigoQR)
            binding.txtNombreCodigoQR.text=it.nombre
            binding.txtDescripcionCodigoQR.text=it.descripcion
            binding.txtTipoCodigoQR.text=it.tipo
            binding.txtFechaCodigoQR.text=it.fecha_string
        }

        binding.imageViewShare.setOnClickListener {
            codigoQRDB?.let { qrdb->
                model.compartirCodigo(qrdb)
            }
        }

        return binding.root

    }

}

/*
 * Lists the saved QR codes through the fragment's view model, lets the user open one, select
 * several with a long press and delete the selection after a confirmation dialog. The adapter's
 * click callbacks call into the model. Two LiveData observers send the list and the selection back
 * to the recycler, the empty-list text, the delete button and the host activity's selection
 * counter. navController is set only in onViewCreated, after onCreateView has wired the callbacks,
 * so it must be ready before any click arrives.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaGeneradorQR
import com.calretor.cajaherramientas.adapters.CodigosAdapter
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrGuardadosBinding
import com.calretor.cajaherramientas.models.FragmentQRGuardadosViewModel
import com.calretor.cajaherramientas.models_factory.FragmentQRGuardadosModelFactory
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

class FragmentQRGuardados : Fragment() {

    private lateinit var codigosAdapter: CodigosAdapter

    private lateinit var navController: NavController

    private lateinit var binding: LayoutFragmentQrGuardadosBinding

    /**
     * Built lazily through the factory with the context and the application's database, on first
     * use of model inside onCreateView; the cast requires the application to be a Utilities.
     */
    private val model: FragmentQRGuardadosViewModel by viewModels {
        FragmentQRGuardadosModelFactory(
            requireContext(),
            (activity?.application as Utilities).codigosQRDataBase
        )
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = LayoutFragmentQrGuardadosBinding.inflate(layoutInflater, container, false)

        // Configuramos el adaptador
        codigosAdapter = CodigosAdapter(
            onClickListener = { codigoQR: CodigoQRDB ->
                if (model.hayCodigosQRSeleccionados()) {
                    // While any code is selected, a plain click only clears the selection and
                    // never opens a code.
                    model.deseleccionarCodigos()
                } else {

                    val file = File(codigoQR.path)
                    // Navigation to the detail screen happens only if the file at the stored path
                    // still exists; otherwise the click does nothing.
                    if (file.exists()) {
                        val bundle = Bundle().apply {
                            // The detail destination receives the whole record as a Parcelable
                            // under this key.
                            putParcelable("CodigoQRDB", codigoQR)
                        }
                        navController.navigate(R.id.irFragmentQRDetalles, bundle)
                    }
                }
            },

            onLongClickListener = { codigoQR: CodigoQRDB ->
                model.seleccionarDeseleccionarCodigoQR(codigoQR)
                true
            }
        )

        binding.recyclerCodigos.adapter = codigosAdapter

        setObservers()

        binding.btnBorrarCodigo.setOnClickListener {

            // Exactly one selected code picks the singular message; zero, or two or more, use the
            // other string.
            val idMensaje =  if (model.numCodigosQRSeleccionados()==1){
                R.string.txtDialogBorrarQR_1
            } else {
                R.string.txtDialogBorrarQR_2
            }

            // Answering No clears the selection, so the selection observer then hides the delete
            // button and reports a count of zero.
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
            )
                .setIcon(R.drawable.monster4_small)
                .setTitle(R.string.titDialogBorrarQR)
                .setMessage(idMensaje)
                .setPositiveButton(R.string.btnSi) {_,_ ->
                    model.borrarCodigoQR()
                }
                .setNegativeButton(R.string.btnNo) {_,_ ->
                    model.deseleccionarCodigos()
                }
                .create()
                .show()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click callbacks set up in onCreateView depend on this lookup from the created view.
        navController = Navigation.findNavController(view)

    }

    private fun setObservers(){
        model.listaCodigosQR.observe(viewLifecycleOwner){ listaCodigosQR ->
            binding.txtInfoCodigosGuardados.visibility = if (listaCodigosQR.size > 0){ View.INVISIBLE } else { View.VISIBLE }
            codigosAdapter.submitList(listaCodigosQR)
            // Forces every row to be redrawn after the new list is submitted.
            codigosAdapter.notifyDataSetChanged()
        }

        // The delete button shows only with at least one selection, and the activity gets the
        // count, e.g. 3 selected codes calls mostrarNumeroSeleccionados(3); the cast requires the
        // host to be PantallaGeneradorQR.
        model.listaCodigosQRSeleccionadosLive.observe(viewLifecycleOwner){ listaSeleccionados ->
            binding.btnBorrarCodigo.visibility = if (listaSeleccionados.size > 0){ View.VISIBLE } else { View.INVISIBLE }
            (requireActivity() as PantallaGeneradorQR).mostrarNumeroSeleccionados(listaSeleccionados.size)
        }
    }
}

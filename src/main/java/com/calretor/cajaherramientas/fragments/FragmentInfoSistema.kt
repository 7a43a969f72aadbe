/*
 * Shows one page of device information chosen by the "numPagina" argument, from 0 to 5: system,
 * battery, RAM, storage, Wi-Fi or sensors. onCreate reads the index and gets a
 * PantallaInfoSistemaViewModel scoped to the activity, so every page of this fragment in that
 * activity binds to the same model. onCreateView inflates only the matching layout, binds it to
 * that model and loads a banner ad into it. On the sensors page, the adapter is given
 * listaDatosSensores, which the observer set up in onViewCreated refills from the model's
 * listaSensores. Tapping a sensor opens a detail dialog.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.adapters.SensoresAdapter
import com.calretor.cajaherramientas.databinding.LayoutDialogoSensorBinding
import com.calretor.cajaherramientas.databinding.LayoutPaginaBateriaBinding
import com.calretor.cajaherramientas.databinding.LayoutPaginaMemoriaRamBinding
import com.calretor.cajaherramientas.databinding.LayoutPaginaSensoresBinding
import com.calretor.cajaherramientas.databinding.LayoutPaginaSistemaBinding
import com.calretor.cajaherramientas.databinding.LayoutPaginaStorageBinding
import com.calretor.cajaherramientas.databinding.LayoutPaginaWifiBinding
import com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel
import com.calretor.cajaherramientas.models_factory.PantallaInfoSistemaModelFactory
import com.calretor.cajaherramientas.pojos.DatosSensor
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FragmentInfoSistema : Fragment() {

    private lateinit var modelSistema: PantallaInfoSistemaViewModel
    /**
     * Belongs to the fragment instance rather than its view, so it outlives view recreation. It is
     * the same object handed to the sensors adapter.
     */
    private val listaDatosSensores: ArrayList<DatosSensor> = ArrayList()
    /**
     * Page index read from the arguments. Only 0 through 5 produce a view.
     */
    private var numPagina = 0

    private lateinit var bindingBateria: LayoutPaginaBateriaBinding
    private lateinit var bindingWifi: LayoutPaginaWifiBinding
    private lateinit var bindingSensores: LayoutPaginaSensoresBinding
    private lateinit var bindingSistema: LayoutPaginaSistemaBinding
    private lateinit var bindingStorage: LayoutPaginaStorageBinding
    private lateinit var bindingMemoria: LayoutPaginaMemoriaRamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. A bundle lacking
        // the key yields 0, which selects the system page.
        numPagina = requireArguments().getInt("numPagina")
        // Scoping to the activity makes all pages share one model instance. The factory is used
        // only when that activity has no such model yet.
        modelSistema = ViewModelProvider(
            requireActivity(),
            PantallaInfoSistemaModelFactory(requireContext())
        ).get(PantallaInfoSistemaViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the binding for the chosen page is initialized; the other lateinit bindings stay
        // unset for this instance.
        if (numPagina == 0) {
            bindingSistema = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_pagina_sistema,
                container,
                false
            )
            bindingSistema.viewModel = modelSistema
            // LiveData bound in the layout is observed for the activity's lifecycle, not the
            // view's.
            bindingSistema.lifecycleOwner = requireActivity()
            val adRequest_sistema = AdRequest.Builder().build()
            bindingSistema.bannerPaginaSistema.loadAd(adRequest_sistema)
            return bindingSistema.root
        } else if (numPagina == 1) {
            bindingBateria =
                DataBindingUtil.inflate(inflater, R.layout.layout_pagina_bateria, container, false)
            bindingBateria.viewModel = modelSistema
            bindingBateria.lifecycleOwner = requireActivity()
            val adRequest_bateria = AdRequest.Builder().build()
            bindingBateria.bannerPaginaBateria.loadAd(adRequest_bateria)
            return bindingBateria.root
        } else if (numPagina == 2) {
            bindingMemoria =
                DataBindingUtil.inflate(inflater, R.layout.layout_pagina_memoria_ram, container, false)
            bindingMemoria.viewModel = modelSistema
            bindingMemoria.lifecycleOwner = requireActivity()
            val adRequest_memoria = AdRequest.Builder().build()
            bindingMemoria.bannerPaginaMemoria.loadAd(adRequest_memoria)
            return bindingMemoria.root
        }
        else if (numPagina == 3) {
            bindingStorage = DataBindingUtil.inflate(inflater, R.layout.layout_pagina_storage, container, false)
            bindingStorage.viewModel = modelSistema
            bindingStorage.lifecycleOwner = requireActivity()
            val adRequest_storage = AdRequest.Builder().build()
            bindingStorage.bannerPaginaAlmacenamiento.loadAd(adRequest_storage)
            return bindingStorage.root
        } else if (numPagina == 4) {
            bindingWifi = DataBindingUtil.inflate(inflater, R.layout.layout_pagina_wifi, container, false)
            // The Wi-Fi layout's data variable is named model, unlike the other layouts'
            // viewModel.
            bindingWifi.model = modelSistema
            bindingWifi.lifecycleOwner = requireActivity()
            val adRequest_wifi = AdRequest.Builder().build()
            bindingWifi.bannerPaginaWifi.loadAd(adRequest_wifi)
            return bindingWifi.root
        } else if (numPagina == 5) {
            bindingSensores = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_pagina_sensores,
                container,
                false
            )
            bindingSensores.viewModel = modelSistema
            bindingSensores.lifecycleOwner = requireActivity()
            // A click on a row passes that row's DatosSensor to the dialog method.
            val adapter: SensoresAdapter = SensoresAdapter { datosSensor: DatosSensor ->
                mostrar_dialog_sensor(
                    datosSensor
                )
            }
            // The list passed here is the shared instance the observer refills, so the adapter
            // sees whatever it holds.
            adapter.submitList(listaDatosSensores)
            bindingSensores.recyclerSensores.setAdapter(adapter)
            val adRequest_sensores = AdRequest.Builder().build()
            bindingSensores.bannerPaginaSensores.loadAd(adRequest_sensores)
            return bindingSensores.root
        }
        // With no view, the fragment does not call onViewCreated, so no observer is registered.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added with a new view. If the model already holds a value, it is delivered again on
        // re-registration.
        modelSistema.listaSensores.observe(viewLifecycleOwner, object : Observer<List<DatosSensor>> {
            override fun onChanged(sensores: List<DatosSensor>) {
                // Each emission replaces the list's contents, so a repeated value is not listed twice.
                listaDatosSensores.clear()
                listaDatosSensores.addAll(sensores)
            }
        })
    }

    /**
     * Opens a dialog showing one sensor's name, vendor, version, power, resolution and minimum and
     * maximum delay.
     */
    private fun mostrar_dialog_sensor(datosSensor: DatosSensor) {
        // Inflated without a parent because the dialog builder attaches the root itself.
        val binding: LayoutDialogoSensorBinding = LayoutDialogoSensorBinding.inflate(LayoutInflater.from(context))
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        )
            .setView(binding.root)
            .setPositiveButton(R.string.btnAceptar, null)
            .show()
        // The texts are set after show(). This still works because these views are the dialog's
        // content, which is already on screen.
        binding.titDialogNombreSensor.setText(datosSensor.nombre)
        binding.txtDialogFabricanteSensor.setText(datosSensor.fabricante)
        binding.txtDialogVersionSensor.setText(datosSensor.version)
        binding.txtDialogPowerSensor.setText(datosSensor.power)
        binding.txtDialogResolucionSensor.setText(datosSensor.resolucion)
        binding.txtDialogMinDelaySensor.setText(datosSensor.minDelay)
        binding.txtDialogMaxDelaySensor.setText(datosSensor.maxDelay)
    }
}

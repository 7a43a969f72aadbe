/*
 * Turns Android data-binding requests into concrete binding objects for the app's 52 bound
 * layouts. A layout resource id is first translated through a sparse table into a dense internal
 * number. The root view's tag is then checked against that layout's expected "layout/<name>_0"
 * string, and on a match the corresponding *BindingImpl is built from the supplied component and
 * view. The reverse step, from tag string to resource id, uses a separate hash table whose keys
 * must stay identical to the strings tested in getDataBinder. Another table turns binding-variable
 * numbers into names, and collectDependencies adds one mapper from the androidx base adapters
 * library.
 */
package com.calretor.cajaherramientas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.databinding.LayoutDialogoAlertasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutDialogoSensorBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutDialogoTextoCapturadoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmantCrearAlertaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentAlertasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentCiudadTiempoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorAreaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorFrecuenciaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorLongitudBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorMasaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorPresionBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorTemperaturaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorTiempoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorVelocidadBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorVolumenBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentDatosHoraBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentDatosTiempoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentGestionarIdiomasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentTraduccionFirebaseBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutFragmentTraductorFirebaseBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPaginaBateriaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPaginaMemoriaRamBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPaginaSensoresBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPaginaSistemaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPaginaStorageBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPaginaWifiBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaAlertasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaAltimetroBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaBrujulaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaCapturarTextoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaEspejoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaHoraMundialBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaInfoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaInfoIpBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaInfoSistemaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaLectorqrBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaLinternaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaLocalizacionBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaLupaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaMapaBidiBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaMapaBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaMedidorSonidoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaMedidorVelocidadBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaMonedasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaPrevisionTiempoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaPrincipalBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaTiempoBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutPantallaTraductorFirebaseBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutRecyclerAlertasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutRecyclerIdiomasBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutRecyclerPrevisionBindingImpl;
import com.calretor.cajaherramientas.databinding.LayoutRecyclerSensoresBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Every method here is a lookup over static tables that are
 * filled once during class initialization and only read afterwards. An instance therefore carries
 * no state of its own, and separate instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 52, one per bound layout, in alphabetical order
   * of the layout resource names. Zero is never assigned, which matters because SparseIntArray.get
   * returns 0 for an absent key, so 0 can safely mean "not one of these layouts" in getDataBinder.
   * Any new constant must be positive and unique, or two layouts would land in the same switch
   * case.
   */
  private static final int LAYOUT_LAYOUTDIALOGOALERTAS = 1;

  private static final int LAYOUT_LAYOUTDIALOGOSENSOR = 2;

  private static final int LAYOUT_LAYOUTDIALOGOTEXTOCAPTURADO = 3;

  /**
   * Spelled exactly as the resource layout_fragmant_crear_alerta is spelled. This constant, its
   * lookup put, its switch case, its tag literal and its InnerLayoutIdLookup key all use that same
   * spelling, and changing only one of them would stop the match.
   */
  private static final int LAYOUT_LAYOUTFRAGMANTCREARALERTA = 4;

  private static final int LAYOUT_LAYOUTFRAGMENTALERTAS = 5;

  private static final int LAYOUT_LAYOUTFRAGMENTCIUDADTIEMPO = 6;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORAREA = 7;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORFRECUENCIA = 8;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORLONGITUD = 9;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORMASA = 10;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORPRESION = 11;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORTEMPERATURA = 12;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORTIEMPO = 13;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORVELOCIDAD = 14;

  private static final int LAYOUT_LAYOUTFRAGMENTCONVERSORVOLUMEN = 15;

  private static final int LAYOUT_LAYOUTFRAGMENTDATOSHORA = 16;

  private static final int LAYOUT_LAYOUTFRAGMENTDATOSTIEMPO = 17;

  private static final int LAYOUT_LAYOUTFRAGMENTGESTIONARIDIOMAS = 18;

  private static final int LAYOUT_LAYOUTFRAGMENTTRADUCCIONFIREBASE = 19;

  private static final int LAYOUT_LAYOUTFRAGMENTTRADUCTORFIREBASE = 20;

  /**
   * Constants 21 to 26 cover the layout_pagina_* resources. The grouping by prefix only follows
   * the alphabetical numbering and has no effect on any lookup.
   */
  private static final int LAYOUT_LAYOUTPAGINABATERIA = 21;

  private static final int LAYOUT_LAYOUTPAGINAMEMORIARAM = 22;

  private static final int LAYOUT_LAYOUTPAGINASENSORES = 23;

  private static final int LAYOUT_LAYOUTPAGINASISTEMA = 24;

  private static final int LAYOUT_LAYOUTPAGINASTORAGE = 25;

  private static final int LAYOUT_LAYOUTPAGINAWIFI = 26;

  /**
   * Constants 27 to 48 cover the layout_pantalla_* resources. Names sharing a prefix, such as
   * info, info_ip and info_sistema, still get separate numbers and separate cases.
   */
  private static final int LAYOUT_LAYOUTPANTALLAALERTAS = 27;

  private static final int LAYOUT_LAYOUTPANTALLAALTIMETRO = 28;

  private static final int LAYOUT_LAYOUTPANTALLABRUJULA = 29;

  private static final int LAYOUT_LAYOUTPANTALLACAPTURARTEXTO = 30;

  private static final int LAYOUT_LAYOUTPANTALLAESPEJO = 31;

  private static final int LAYOUT_LAYOUTPANTALLAHORAMUNDIAL = 32;

  private static final int LAYOUT_LAYOUTPANTALLAINFO = 33;

  private static final int LAYOUT_LAYOUTPANTALLAINFOIP = 34;

  private static final int LAYOUT_LAYOUTPANTALLAINFOSISTEMA = 35;

  private static final int LAYOUT_LAYOUTPANTALLALECTORQR = 36;

  private static final int LAYOUT_LAYOUTPANTALLALINTERNA = 37;

  private static final int LAYOUT_LAYOUTPANTALLALOCALIZACION = 38;

  private static final int LAYOUT_LAYOUTPANTALLALUPA = 39;

  private static final int LAYOUT_LAYOUTPANTALLAMAPA = 40;

  private static final int LAYOUT_LAYOUTPANTALLAMAPABIDI = 41;

  private static final int LAYOUT_LAYOUTPANTALLAMEDIDORSONIDO = 42;

  private static final int LAYOUT_LAYOUTPANTALLAMEDIDORVELOCIDAD = 43;

  private static final int LAYOUT_LAYOUTPANTALLAMONEDAS = 44;

  private static final int LAYOUT_LAYOUTPANTALLAPREVISIONTIEMPO = 45;

  private static final int LAYOUT_LAYOUTPANTALLAPRINCIPAL = 46;

  private static final int LAYOUT_LAYOUTPANTALLATIEMPO = 47;

  private static final int LAYOUT_LAYOUTPANTALLATRADUCTORFIREBASE = 48;

  private static final int LAYOUT_LAYOUTRECYCLERALERTAS = 49;

  private static final int LAYOUT_LAYOUTRECYCLERIDIOMAS = 50;

  private static final int LAYOUT_LAYOUTRECYCLERPREVISION = 51;

  private static final int LAYOUT_LAYOUTRECYCLERSENSORES = 52;

  /**
   * Maps R.layout resource ids to the dense constants above, so the switch in getDataBinder can
   * branch on 1 to 52 instead of on resource ids. Its initial capacity of 52 equals the number of
   * entries put in the static block, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one resource id with its constant. This table, the switch cases and
    // InnerLayoutIdLookup must all list the same layouts. A layout put here but missing from the
    // switch falls through to return null, and one missing here is never looked up at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialogo_alertas, LAYOUT_LAYOUTDIALOGOALERTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialogo_sensor, LAYOUT_LAYOUTDIALOGOSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialogo_texto_capturado, LAYOUT_LAYOUTDIALOGOTEXTOCAPTURADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragmant_crear_alerta, LAYOUT_LAYOUTFRAGMANTCREARALERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_alertas, LAYOUT_LAYOUTFRAGMENTALERTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_ciudad_tiempo, LAYOUT_LAYOUTFRAGMENTCIUDADTIEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_area, LAYOUT_LAYOUTFRAGMENTCONVERSORAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_frecuencia, LAYOUT_LAYOUTFRAGMENTCONVERSORFRECUENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_longitud, LAYOUT_LAYOUTFRAGMENTCONVERSORLONGITUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_masa, LAYOUT_LAYOUTFRAGMENTCONVERSORMASA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_presion, LAYOUT_LAYOUTFRAGMENTCONVERSORPRESION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_temperatura, LAYOUT_LAYOUTFRAGMENTCONVERSORTEMPERATURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_tiempo, LAYOUT_LAYOUTFRAGMENTCONVERSORTIEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_velocidad, LAYOUT_LAYOUTFRAGMENTCONVERSORVELOCIDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_conversor_volumen, LAYOUT_LAYOUTFRAGMENTCONVERSORVOLUMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_datos_hora, LAYOUT_LAYOUTFRAGMENTDATOSHORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_datos_tiempo, LAYOUT_LAYOUTFRAGMENTDATOSTIEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_gestionar_idiomas, LAYOUT_LAYOUTFRAGMENTGESTIONARIDIOMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_traduccion_firebase, LAYOUT_LAYOUTFRAGMENTTRADUCCIONFIREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_traductor_firebase, LAYOUT_LAYOUTFRAGMENTTRADUCTORFIREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagina_bateria, LAYOUT_LAYOUTPAGINABATERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagina_memoria_ram, LAYOUT_LAYOUTPAGINAMEMORIARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagina_sensores, LAYOUT_LAYOUTPAGINASENSORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagina_sistema, LAYOUT_LAYOUTPAGINASISTEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagina_storage, LAYOUT_LAYOUTPAGINASTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagina_wifi, LAYOUT_LAYOUTPAGINAWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_alertas, LAYOUT_LAYOUTPANTALLAALERTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_altimetro, LAYOUT_LAYOUTPANTALLAALTIMETRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_brujula, LAYOUT_LAYOUTPANTALLABRUJULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_capturar_texto, LAYOUT_LAYOUTPANTALLACAPTURARTEXTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_espejo, LAYOUT_LAYOUTPANTALLAESPEJO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_hora_mundial, LAYOUT_LAYOUTPANTALLAHORAMUNDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_info, LAYOUT_LAYOUTPANTALLAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_info_ip, LAYOUT_LAYOUTPANTALLAINFOIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_info_sistema, LAYOUT_LAYOUTPANTALLAINFOSISTEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_lectorqr, LAYOUT_LAYOUTPANTALLALECTORQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_linterna, LAYOUT_LAYOUTPANTALLALINTERNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_localizacion, LAYOUT_LAYOUTPANTALLALOCALIZACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_lupa, LAYOUT_LAYOUTPANTALLALUPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_mapa, LAYOUT_LAYOUTPANTALLAMAPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_mapa_bidi, LAYOUT_LAYOUTPANTALLAMAPABIDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_medidor_sonido, LAYOUT_LAYOUTPANTALLAMEDIDORSONIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_medidor_velocidad, LAYOUT_LAYOUTPANTALLAMEDIDORVELOCIDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_monedas, LAYOUT_LAYOUTPANTALLAMONEDAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_prevision_tiempo, LAYOUT_LAYOUTPANTALLAPREVISIONTIEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_principal, LAYOUT_LAYOUTPANTALLAPRINCIPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_tiempo, LAYOUT_LAYOUTPANTALLATIEMPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pantalla_traductor_firebase, LAYOUT_LAYOUTPANTALLATRADUCTORFIREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_alertas, LAYOUT_LAYOUTRECYCLERALERTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_idiomas, LAYOUT_LAYOUTRECYCLERIDIOMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_prevision, LAYOUT_LAYOUTRECYCLERPREVISION);
    // Last of the 52 puts. It matches the highest constant, 52, and the final switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_sensores, LAYOUT_LAYOUTRECYCLERSENSORES);
  }

  /**
   * Builds the binding for a layout inflated with a single root view, and succeeds only when two
   * inputs agree. layoutId must be one of the registered resource ids, and the view's tag must
   * equal that layout's "layout/<name>_0" string. An unregistered id returns null without reading
   * the view. A registered id with a null tag throws RuntimeException, and any other wrong tag
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0. For example, an id for a layout without data binding
    // yields 0, the block below is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is positive, so "> 0" and "!= 0" select the same cases here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be registered. Views from other layouts
      // therefore never need a tag for this method.
      final Object tag = view.getTag();
      // Checked before the switch so that a missing tag gives one message for every layout.
      // Without this check, each case would instead throw IllegalArgumentException ending in
      // "Received: null", because the literal's equals returns false for null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the layout's expected string,
      // construct the matching *BindingImpl on success, otherwise throw. Because every case either
      // returns or throws, no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDIALOGOALERTAS: {
          // equals is called on the string literal rather than on tag, and a view tag may be any
          // Object. A non-String tag therefore just fails the comparison, with no cast needed.
          // Trace: R.layout.layout_dialogo_alertas maps to 1, the tag
          // "layout/layout_dialogo_alertas_0" matches, and a LayoutDialogoAlertasBindingImpl is
          // returned.
          if ("layout/layout_dialogo_alertas_0".equals(tag)) {
            // component and view are passed through unchanged. This method keeps no reference to
            // the result, so each successful call constructs a new binding instance.
            return new LayoutDialogoAlertasBindingImpl(component, view);
          }
          // Only the "_0" suffix is accepted for this layout. A tag such as
          // "layout/layout_dialogo_alertas_1", or a tag belonging to a different layout, ends up
          // here.
          throw new IllegalArgumentException("The tag for layout_dialogo_alertas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGOSENSOR: {
          if ("layout/layout_dialogo_sensor_0".equals(tag)) {
            return new LayoutDialogoSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialogo_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGOTEXTOCAPTURADO: {
          if ("layout/layout_dialogo_texto_capturado_0".equals(tag)) {
            return new LayoutDialogoTextoCapturadoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialogo_texto_capturado is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMANTCREARALERTA: {
          // The literal keeps the layout's own spelling, "fragmant". A tag written as
          // "layout/layout_fragment_crear_alerta_0" would not match and would throw below.
          if ("layout/layout_fragmant_crear_alerta_0".equals(tag)) {
            return new LayoutFragmantCrearAlertaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragmant_crear_alerta is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTALERTAS: {
          if ("layout/layout_fragment_alertas_0".equals(tag)) {
            return new LayoutFragmentAlertasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_alertas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCIUDADTIEMPO: {
          if ("layout/layout_fragment_ciudad_tiempo_0".equals(tag)) {
            return new LayoutFragmentCiudadTiempoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_ciudad_tiempo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORAREA: {
          if ("layout/layout_fragment_conversor_area_0".equals(tag)) {
            return new LayoutFragmentConversorAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORFRECUENCIA: {
          if ("layout/layout_fragment_conversor_frecuencia_0".equals(tag)) {
            return new LayoutFragmentConversorFrecuenciaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_frecuencia is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORLONGITUD: {
          if ("layout/layout_fragment_conversor_longitud_0".equals(tag)) {
            return new LayoutFragmentConversorLongitudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_longitud is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORMASA: {
          if ("layout/layout_fragment_conversor_masa_0".equals(tag)) {
            return new LayoutFragmentConversorMasaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_masa is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORPRESION: {
          if ("layout/layout_fragment_conversor_presion_0".equals(tag)) {
            return new LayoutFragmentConversorPresionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_presion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORTEMPERATURA: {
          if ("layout/layout_fragment_conversor_temperatura_0".equals(tag)) {
            return new LayoutFragmentConversorTemperaturaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_temperatura is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORTIEMPO: {
          if ("layout/layout_fragment_conversor_tiempo_0".equals(tag)) {
            return new LayoutFragmentConversorTiempoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_tiempo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORVELOCIDAD: {
          if ("layout/layout_fragment_conversor_velocidad_0".equals(tag)) {
            return new LayoutFragmentConversorVelocidadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_velocidad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCONVERSORVOLUMEN: {
          if ("layout/layout_fragment_conversor_volumen_0".equals(tag)) {
            return new LayoutFragmentConversorVolumenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_conversor_volumen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTDATOSHORA: {
          if ("layout/layout_fragment_datos_hora_0".equals(tag)) {
            return new LayoutFragmentDatosHoraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_datos_hora is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTDATOSTIEMPO: {
          if ("layout/layout_fragment_datos_tiempo_0".equals(tag)) {
            return new LayoutFragmentDatosTiempoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_datos_tiempo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTGESTIONARIDIOMAS: {
          if ("layout/layout_fragment_gestionar_idiomas_0".equals(tag)) {
            return new LayoutFragmentGestionarIdiomasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_gestionar_idiomas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTTRADUCCIONFIREBASE: {
          if ("layout/layout_fragment_traduccion_firebase_0".equals(tag)) {
            return new LayoutFragmentTraduccionFirebaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_traduccion_firebase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTTRADUCTORFIREBASE: {
          if ("layout/layout_fragment_traductor_firebase_0".equals(tag)) {
            return new LayoutFragmentTraductorFirebaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_traductor_firebase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINABATERIA: {
          if ("layout/layout_pagina_bateria_0".equals(tag)) {
            return new LayoutPaginaBateriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagina_bateria is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINAMEMORIARAM: {
          if ("layout/layout_pagina_memoria_ram_0".equals(tag)) {
            return new LayoutPaginaMemoriaRamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagina_memoria_ram is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINASENSORES: {
          if ("layout/layout_pagina_sensores_0".equals(tag)) {
            return new LayoutPaginaSensoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagina_sensores is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINASISTEMA: {
          if ("layout/layout_pagina_sistema_0".equals(tag)) {
            return new LayoutPaginaSistemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagina_sistema is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINASTORAGE: {
          if ("layout/layout_pagina_storage_0".equals(tag)) {
            return new LayoutPaginaStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagina_storage is invalid. Received: " + tag);
        }
        // Trace: R.layout.layout_pagina_wifi maps to 26, the tag "layout/layout_pagina_wifi_0"
        // matches, and LayoutPaginaWifiBindingImpl is built. If the caller passes the wifi layout
        // id with a view tagged "layout/layout_pagina_bateria_0", this case throws. The bateria
        // tag is valid elsewhere, but the tag is matched against the layout the caller names and
        // is never looked up on its own.
        case  LAYOUT_LAYOUTPAGINAWIFI: {
          if ("layout/layout_pagina_wifi_0".equals(tag)) {
            return new LayoutPaginaWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagina_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAALERTAS: {
          if ("layout/layout_pantalla_alertas_0".equals(tag)) {
            return new LayoutPantallaAlertasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_alertas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAALTIMETRO: {
          if ("layout/layout_pantalla_altimetro_0".equals(tag)) {
            return new LayoutPantallaAltimetroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_altimetro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLABRUJULA: {
          if ("layout/layout_pantalla_brujula_0".equals(tag)) {
            return new LayoutPantallaBrujulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_brujula is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLACAPTURARTEXTO: {
          if ("layout/layout_pantalla_capturar_texto_0".equals(tag)) {
            return new LayoutPantallaCapturarTextoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_capturar_texto is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAESPEJO: {
          if ("layout/layout_pantalla_espejo_0".equals(tag)) {
            return new LayoutPantallaEspejoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_espejo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAHORAMUNDIAL: {
          if ("layout/layout_pantalla_hora_mundial_0".equals(tag)) {
            return new LayoutPantallaHoraMundialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_hora_mundial is invalid. Received: " + tag);
        }
        // Comparison is on the exact whole string. "layout/layout_pantalla_info_0" matches only
        // this case, never the info_ip or info_sistema cases, even though their names start the
        // same way.
        case  LAYOUT_LAYOUTPANTALLAINFO: {
          if ("layout/layout_pantalla_info_0".equals(tag)) {
            return new LayoutPantallaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAINFOIP: {
          if ("layout/layout_pantalla_info_ip_0".equals(tag)) {
            return new LayoutPantallaInfoIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_info_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAINFOSISTEMA: {
          if ("layout/layout_pantalla_info_sistema_0".equals(tag)) {
            return new LayoutPantallaInfoSistemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_info_sistema is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLALECTORQR: {
          if ("layout/layout_pantalla_lectorqr_0".equals(tag)) {
            return new LayoutPantallaLectorqrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_lectorqr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLALINTERNA: {
          if ("layout/layout_pantalla_linterna_0".equals(tag)) {
            return new LayoutPantallaLinternaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_linterna is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLALOCALIZACION: {
          if ("layout/layout_pantalla_localizacion_0".equals(tag)) {
            return new LayoutPantallaLocalizacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_localizacion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLALUPA: {
          if ("layout/layout_pantalla_lupa_0".equals(tag)) {
            return new LayoutPantallaLupaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_lupa is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAMAPA: {
          if ("layout/layout_pantalla_mapa_0".equals(tag)) {
            return new LayoutPantallaMapaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_mapa is invalid. Received: " + tag);
        }
        // Same exact-match rule as for info. The mapa tag never satisfies this mapa_bidi case and
        // the mapa_bidi tag never satisfies the mapa case, so the two layouts cannot be confused.
        case  LAYOUT_LAYOUTPANTALLAMAPABIDI: {
          if ("layout/layout_pantalla_mapa_bidi_0".equals(tag)) {
            return new LayoutPantallaMapaBidiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_mapa_bidi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAMEDIDORSONIDO: {
          if ("layout/layout_pantalla_medidor_sonido_0".equals(tag)) {
            return new LayoutPantallaMedidorSonidoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_medidor_sonido is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAMEDIDORVELOCIDAD: {
          if ("layout/layout_pantalla_medidor_velocidad_0".equals(tag)) {
            return new LayoutPantallaMedidorVelocidadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_medidor_velocidad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAMONEDAS: {
          if ("layout/layout_pantalla_monedas_0".equals(tag)) {
            return new LayoutPantallaMonedasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_monedas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAPREVISIONTIEMPO: {
          if ("layout/layout_pantalla_prevision_tiempo_0".equals(tag)) {
            return new LayoutPantallaPrevisionTiempoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_prevision_tiempo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLAPRINCIPAL: {
          if ("layout/layout_pantalla_principal_0".equals(tag)) {
            return new LayoutPantallaPrincipalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_principal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLATIEMPO: {
          if ("layout/layout_pantalla_tiempo_0".equals(tag)) {
            return new LayoutPantallaTiempoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_tiempo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPANTALLATRADUCTORFIREBASE: {
          if ("layout/layout_pantalla_traductor_firebase_0".equals(tag)) {
            return new LayoutPantallaTraductorFirebaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pantalla_traductor_firebase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERALERTAS: {
          if ("layout/layout_recycler_alertas_0".equals(tag)) {
            return new LayoutRecyclerAlertasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_alertas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERIDIOMAS: {
          if ("layout/layout_recycler_idiomas_0".equals(tag)) {
            return new LayoutRecyclerIdiomasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_idiomas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERPREVISION: {
          if ("layout/layout_recycler_prevision_0".equals(tag)) {
            return new LayoutRecyclerPrevisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_prevision is invalid. Received: " + tag);
        }
        // Final case, constant 52. A newly added layout needs a case here as well as entries in
        // both lookup tables, otherwise this method returns null for it.
        case  LAYOUT_LAYOUTRECYCLERSENSORES: {
          if ("layout/layout_recycler_sensores_0".equals(tag)) {
            return new LayoutRecyclerSensoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_sensores is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or is registered but has no
    // case in the switch. A registered layout with its expected tag always returns from inside the
    // switch instead.
    return null;
  }

  /**
   * Variant for a layout whose root is supplied as an array of views. It applies the same id
   * lookup and null-tag check as the single-view method, reading only the first view. Its switch
   * lists no layouts, so after those checks every path ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before indexing, so the views[0] access below never runs on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-absent rule as in the single-view method. An unregistered layoutId skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the remaining elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layoutId whose first view is untagged still throws here, whatever the
        // switch below would do.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for an unregistered id and for a registered id with a non-null tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag test in getDataBinder. For
   * example, "layout/layout_pantalla_lupa_0" gives R.layout.layout_pantalla_lupa. Both a null tag
   * and an unknown tag yield 0, the same "absent" value the sparse table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Keys are exact, case-sensitive strings. "layout/layout_pantalla_lupa_0" finds its id, while
    // "layout/layout_pantalla_lupa_1" or a version with a trailing space finds nothing. The first
    // access to InnerLayoutIdLookup triggers its class initialization, so the map is built on the
    // first call rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the conditional turns a miss
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its number, or null when the number has no entry,
   * as SparseArray.get does for an absent key. Examples: 9 gives "model", 0 gives "_all", and 13
   * or -1 give null. Nothing converts that null into another value, so callers receive it
   * directly.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout-tag table, InnerBrLookup is initialized on its first use, which here is
    // the first call of this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult besides this one: a single mapper from the
   * androidx.databinding base adapters library. Each call creates a new ArrayList and a new mapper
   * instance, so changes a caller makes to the returned list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the table for convertBrIdToString in its own nested class, so it is filled by class
   * initialization only when first referenced. The JVM runs that initialization once and finishes
   * it before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Thirteen entries with keys 0 through 12 and no gaps. SparseArray keeps its keys sorted
     * internally, so the order of the put calls below, with key 0 placed third, has no effect on
     * lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Names are stored exactly as written, and lookups here go by number, not name. "ViewModel"
      // under key 2 and "viewModel" under key 12 are therefore separate entries that differ only
      // in case.
      sKeys.put(1, "LinternaModel");
      sKeys.put(2, "ViewModel");
      // In androidx data binding, BR._all is id 0 and signals a change to every bindable property
      // rather than to one named variable. That is why its name starts with an underscore, unlike
      // the others.
      sKeys.put(0, "_all");
      sKeys.put(3, "alertaModel");
      sKeys.put(4, "altimetroModel");
      sKeys.put(5, "brujulaModel");
      sKeys.put(6, "infoIPModel");
      sKeys.put(7, "medidorSonidoModel");
      sKeys.put(8, "medidorVelocidadModel");
      sKeys.put(9, "model");
      sKeys.put(10, "monedasModel");
      sKeys.put(11, "textoModel");
      // Highest key, 12. Any added variable needs the next unused number and a matching entry
      // here, or convertBrIdToString returns null for it.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Backs getLayoutId and, like InnerBrLookup, is built on first reference. Its keys are the same
   * tag strings getDataBinder compares against, each mapped to the id registered in
   * INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolves fully in a round trip. Example:
   * "layout/layout_pantalla_brujula_0" gives R.layout.layout_pantalla_brujula, which gives 29,
   * which gives LayoutPantallaBrujulaBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys hash and compare by content, so any equal string finds its entry, whether or not
     * it is the same object as the literal used in the put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key is "layout/" plus the resource name plus "_0". A key that differs even slightly
      // from the literal in getDataBinder would make getLayoutId and getDataBinder disagree about
      // the same view.
      sKeys.put("layout/layout_dialogo_alertas_0", R.layout.layout_dialogo_alertas);
      sKeys.put("layout/layout_dialogo_sensor_0", R.layout.layout_dialogo_sensor);
      sKeys.put("layout/layout_dialogo_texto_capturado_0", R.layout.layout_dialogo_texto_capturado);
      sKeys.put("layout/layout_fragmant_crear_alerta_0", R.layout.layout_fragmant_crear_alerta);
      sKeys.put("layout/layout_fragment_alertas_0", R.layout.layout_fragment_alertas);
      sKeys.put("layout/layout_fragment_ciudad_tiempo_0", R.layout.layout_fragment_ciudad_tiempo);
      sKeys.put("layout/layout_fragment_conversor_area_0", R.layout.layout_fragment_conversor_area);
      sKeys.put("layout/layout_fragment_conversor_frecuencia_0", R.layout.layout_fragment_conversor_frecuencia);
      sKeys.put("layout/layout_fragment_conversor_longitud_0", R.layout.layout_fragment_conversor_longitud);
      sKeys.put("layout/layout_fragment_conversor_masa_0", R.layout.layout_fragment_conversor_masa);
      sKeys.put("layout/layout_fragment_conversor_presion_0", R.layout.layout_fragment_conversor_presion);
      sKeys.put("layout/layout_fragment_conversor_temperatura_0", R.layout.layout_fragment_conversor_temperatura);
      sKeys.put("layout/layout_fragment_conversor_tiempo_0", R.layout.layout_fragment_conversor_tiempo);
      sKeys.put("layout/layout_fragment_conversor_velocidad_0", R.layout.layout_fragment_conversor_velocidad);
      sKeys.put("layout/layout_fragment_conversor_volumen_0", R.layout.layout_fragment_conversor_volumen);
      sKeys.put("layout/layout_fragment_datos_hora_0", R.layout.layout_fragment_datos_hora);
      sKeys.put("layout/layout_fragment_datos_tiempo_0", R.layout.layout_fragment_datos_tiempo);
      sKeys.put("layout/layout_fragment_gestionar_idiomas_0", R.layout.layout_fragment_gestionar_idiomas);
      sKeys.put("layout/layout_fragment_traduccion_firebase_0", R.layout.layout_fragment_traduccion_firebase);
      sKeys.put("layout/layout_fragment_traductor_firebase_0", R.layout.layout_fragment_traductor_firebase);
      sKeys.put("layout/layout_pagina_bateria_0", R.layout.layout_pagina_bateria);
      sKeys.put("layout/layout_pagina_memoria_ram_0", R.layout.layout_pagina_memoria_ram);
      sKeys.put("layout/layout_pagina_sensores_0", R.layout.layout_pagina_sensores);
      sKeys.put("layout/layout_pagina_sistema_0", R.layout.layout_pagina_sistema);
      sKeys.put("layout/layout_pagina_storage_0", R.layout.layout_pagina_storage);
      sKeys.put("layout/layout_pagina_wifi_0", R.layout.layout_pagina_wifi);
      sKeys.put("layout/layout_pantalla_alertas_0", R.layout.layout_pantalla_alertas);
      sKeys.put("layout/layout_pantalla_altimetro_0", R.layout.layout_pantalla_altimetro);
      sKeys.put("layout/layout_pantalla_brujula_0", R.layout.layout_pantalla_brujula);
      sKeys.put("layout/layout_pantalla_capturar_texto_0", R.layout.layout_pantalla_capturar_texto);
      sKeys.put("layout/layout_pantalla_espejo_0", R.layout.layout_pantalla_espejo);
      sKeys.put("layout/layout_pantalla_hora_mundial_0", R.layout.layout_pantalla_hora_mundial);
      sKeys.put("layout/layout_pantalla_info_0", R.layout.layout_pantalla_info);
      sKeys.put("layout/layout_pantalla_info_ip_0", R.layout.layout_pantalla_info_ip);
      sKeys.put("layout/layout_pantalla_info_sistema_0", R.layout.layout_pantalla_info_sistema);
      sKeys.put("layout/layout_pantalla_lectorqr_0", R.layout.layout_pantalla_lectorqr);
      sKeys.put("layout/layout_pantalla_linterna_0", R.layout.layout_pantalla_linterna);
      sKeys.put("layout/layout_pantalla_localizacion_0", R.layout.layout_pantalla_localizacion);
      sKeys.put("layout/layout_pantalla_lupa_0", R.layout.layout_pantalla_lupa);
      sKeys.put("layout/layout_pantalla_mapa_0", R.layout.layout_pantalla_mapa);
      sKeys.put("layout/layout_pantalla_mapa_bidi_0", R.layout.layout_pantalla_mapa_bidi);
      sKeys.put("layout/layout_pantalla_medidor_sonido_0", R.layout.layout_pantalla_medidor_sonido);
      sKeys.put("layout/layout_pantalla_medidor_velocidad_0", R.layout.layout_pantalla_medidor_velocidad);
      sKeys.put("layout/layout_pantalla_monedas_0", R.layout.layout_pantalla_monedas);
      sKeys.put("layout/layout_pantalla_prevision_tiempo_0", R.layout.layout_pantalla_prevision_tiempo);
      sKeys.put("layout/layout_pantalla_principal_0", R.layout.layout_pantalla_principal);
      sKeys.put("layout/layout_pantalla_tiempo_0", R.layout.layout_pantalla_tiempo);
      sKeys.put("layout/layout_pantalla_traductor_firebase_0", R.layout.layout_pantalla_traductor_firebase);
      sKeys.put("layout/layout_recycler_alertas_0", R.layout.layout_recycler_alertas);
      sKeys.put("layout/layout_recycler_idiomas_0", R.layout.layout_recycler_idiomas);
      sKeys.put("layout/layout_recycler_prevision_0", R.layout.layout_recycler_prevision);
      // Last of 52 entries. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch each cover the same
      // 52 layouts, and all three must change together when a layout is added or removed.
      sKeys.put("layout/layout_recycler_sensores_0", R.layout.layout_recycler_sensores);
    }
  }
}

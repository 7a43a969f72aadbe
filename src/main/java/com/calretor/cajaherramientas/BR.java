package com.calretor.cajaherramientas;

/**
 * Binding-variable ids, as the data binding compiler would generate them. The values are the ones
 * DataBinderMapperImpl.InnerBrLookup and the committed *BindingImpl classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int LinternaModel = 1;

  public static final int ViewModel = 2;

  public static final int alertaModel = 3;

  public static final int altimetroModel = 4;

  public static final int brujulaModel = 5;

  public static final int infoIPModel = 6;

  public static final int medidorSonidoModel = 7;

  public static final int medidorVelocidadModel = 8;

  public static final int model = 9;

  public static final int monedasModel = 10;

  public static final int textoModel = 11;

  public static final int viewModel = 12;
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it joins the app's own mapper,
 * which in turn names the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calretor.cajaherramientas.DataBinderMapperImpl());
  }
}

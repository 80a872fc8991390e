package androidx.databinding;

/**
 * The aggregate mapper AGP generates for the app module. DataBindingUtil creates it by name, and
 * the app's own mapper brings in the library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorralin.streetview.DataBinderMapperImpl());
  }
}

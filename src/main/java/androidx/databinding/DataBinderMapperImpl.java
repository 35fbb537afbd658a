package androidx.databinding;

/**
 * What the data-binding compiler would generate: the mapper that DataBindingUtil loads. It hands on to the app's
 * mapper, whose collectDependencies() brings in the adapters' and the date-range picker's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvotra.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. The app module's mapper brings in the mappers of
 * every module and library it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvenia.module.main.forecast.DataBinderMapperImpl());
  }
}

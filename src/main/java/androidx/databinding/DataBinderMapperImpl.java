package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name. It hands every layout lookup
 * to the app's own mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvilia.storyon.DataBinderMapperImpl());
  }
}

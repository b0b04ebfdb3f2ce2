package androidx.databinding;

/**
 * Stands in for the app-level mapper the data-binding compiler generates, which DataBindingUtil
 * creates by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrolin.lessonpre.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It registers the app's own mapper, which in turn
 * brings in the base-adapters mapper it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rendanex.video.live.chat.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Normally generated per app by the data-binding compiler: DataBindingUtil loads this exact class.
 * It merges the app's mapper and the mappers that one collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Mappers are asked in the order they are added, so the app's layouts are looked up first.
        addMapper(new com.ralvenex.unitecommonservicesapp.DataBinderMapperImpl());
        addMapper(new com.ralvenex.services.library.DataBinderMapperImpl());
    }
}

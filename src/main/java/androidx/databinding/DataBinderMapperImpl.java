package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Without this mapper, no layout of the app can be bound.
     */
    DataBinderMapperImpl() {
        addMapper(new com.alvevia.onglu.luckynumber.DataBinderMapperImpl());
    }
}

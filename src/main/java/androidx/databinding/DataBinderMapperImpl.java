package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up: it hands on to the app's mapper, which collects the
 * mappers of all modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.peldavio.fabrique.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * Registers the app's hand-written binding mapper; DataBindingUtil instantiates this class by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norbeto.app.lp.ids.AppDataBinderMapper());
    }
}

package androidx.databinding;

/**
 * The app-level merged mapper that the data-binding compiler normally generates. DataBindingUtil
 * instantiates it and asks it for bindings; it chains to the app module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so it is reachable only from androidx.databinding, where DataBindingUtil
     * lives.
     */
    DataBinderMapperImpl() {
        addMapper(new com.lantanex.openclean.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper the data-binding processor generates in the application: DataBindingUtil creates it, and
 * it merges the app's own mapper, whose collectDependencies() adds the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's mapper so that this app's layouts resolve to their binding classes.
     */
    DataBinderMapperImpl() {
        addMapper(new com.tellenix.mobiletravel.DataBinderMapperImpl());
    }
}

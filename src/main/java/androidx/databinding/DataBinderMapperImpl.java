package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: this module's mapper and, through it, the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // The only mapper merged here; layouts in other modules need their own mapper added alike.
        addMapper(new com.brivofen.kuka.DataBinderMapperImpl());
    }
}

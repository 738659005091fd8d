// Stand-in for androidx.databinding runtime (not served): the app-level mapper DataBindingUtil
// uses; it holds the main app's mapper, which brings in the mappers of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quametra.DataBinderMapperImpl());
    }
}

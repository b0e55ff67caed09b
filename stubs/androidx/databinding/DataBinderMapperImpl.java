// Stand-in for androidx.databinding.DataBinderMapperImpl, the app-level mapper the data-binding
// compiler writes (not run here): it merges the app's own mapper, which names the mappers of the
// modules. The app mapper is named, not referenced, so the runtime compiles before all modules do.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.daldatec.videochat");
    }
}

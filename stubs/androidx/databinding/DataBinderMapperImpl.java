// Stand-in for androidx.databinding.DataBinderMapperImpl, the app-level mapper the data-binding
// compiler writes (not run here): it merges the app's own mapper, which names the mappers of the
// modules, and names those module mappers too, so that each module whose mapper is in the build
// binds even while the app's mapper waits for another module. Mappers are named, not referenced,
// so the runtime compiles before all modules do.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.daldatec.videochat");
        addMapper("androidx.databinding.library.baseAdapters");
        addMapper("com.chad.library");
        addMapper("com.netease.nim.uikit");
        addMapper("com.evsato.chat");
        addMapper("com.evsato.family");
        addMapper("com.evsato.home");
        addMapper("com.evsato.lib_common");
        addMapper("com.evsato.main");
        addMapper("com.evsato.mine");
        addMapper("com.evsato.party");
    }
}

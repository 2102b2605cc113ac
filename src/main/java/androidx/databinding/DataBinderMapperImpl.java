package androidx.databinding;

/**
 * Written by the Android Gradle plugin in every app that uses data binding: the mapper that
 * DataBindingUtil loads, merging the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own generated mapper, so its layouts resolve to their binding
        // classes.
        addMapper(new com.mm.match.DataBinderMapperImpl());
    }
}

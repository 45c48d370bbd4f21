package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name (the data binding compiler normally generates
 * it): it hands each layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fentelor.manage.DataBinderMapperImpl());
    }
}

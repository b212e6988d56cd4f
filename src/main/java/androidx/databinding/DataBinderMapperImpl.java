package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it adds the mapper of each module in the build, and each of
 * those adds the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvivio.calendarcomponent.DataBinderMapperImpl());
    addMapper(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.login.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.notification.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.photo.DataBinderMapperImpl());
    addMapper(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    addMapper(new com.quarolor.chat.DataBinderMapperImpl());
    addMapper(new com.pelvivio.facility.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.agency.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.common.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.category.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.location.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.schedule.DataBinderMapperImpl());
    addMapper(new com.pelvivio.link.my.account.DataBinderMapperImpl());
  }
}

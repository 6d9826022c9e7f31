/*
 * Resolves the UriMapper for a Throwable class by delegating to ThrowableMapperFactory, with a
 * ClassValue keeping the result per class so later lookups reuse it.
 */
package app.core

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
object ThrowableMapper : ExceptionMapper() {
    override fun mapperFor(type: Class<out Throwable>): UriMapper<Throwable, Throwable> {
        return CLASS_VALUE.get(type)
    }

    //////////按Throwable类型懒加载并缓存对应的映射器
    private val CLASS_VALUE =
        object : ClassValue<UriMapper<Throwable, Throwable>>() {
            override fun computeValue(type: Class<*>?): UriMapper<Throwable, Throwable> {
                // The unchecked cast holds because mapperFor only accepts Throwable subclasses.
                return ThrowableMapperFactory.mapperFor(type as Class<out Throwable>)
            }
        }
}

package com.lorvavan.lib_common.retrofit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 媒体类型注解<br/>
 * 可配置为非json类型，默认为json类型
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ContentType {

    /**
     * @return boolean 可配置为非json类型，默认为json类型。如果返回结果为false，则为非json类型.
     */
    boolean enabled() default true;
}

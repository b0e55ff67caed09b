// Stand-in for the DRouter library's @Service annotation (not served by the registry): marks a
// class as the implementation of the service interfaces in function. The project's router
// (locator.RouteTable) reads it: the highest priority wins; cache 2 keeps one instance.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?>[] function();

    int cache() default 0;

    int priority() default 0;
}

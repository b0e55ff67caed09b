// Stand-in for the DRouter library's @Router annotation (not served by the registry): marks a
// screen, page or view as reachable by its uri. The project's router (locator.RouteTable) reads it.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    String uri() default "";
}

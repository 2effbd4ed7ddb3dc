/*
 * A marker for types that stays visible at runtime; its flag defaults to true, so a bare @Indent
 * reads as true.
 */
package com.melvarix.asymmetric.battles.common.config.serializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Indent {
    boolean value() default true;
}

/*
 * Converts one type to and from a YAML-ready object; of builds an adapter from two functions and
 * passes each call straight to the matching one.
 */
package com.melvarix.asymmetric.battles.common.config.adapter;

import java.util.function.Function;

public interface YamlAdapter<T> {
    Object serialize(T type);
    T deserialize(Object object);

    /**
     * Neither function is checked for null, so a null one fails only when its direction is first
     * used.
     */
    static <T> YamlAdapter<T> of(Function<T, Object> serialize, Function<Object, T> deserialize) {
        return new YamlAdapter<>() {
            @Override
            public Object serialize(T type) {
                return serialize.apply(type);
            }

            @Override
            public T deserialize(Object object) {
                return deserialize.apply(object);
            }
        };
    }
}

/*
 * A callback that takes five arguments of independent types and returns nothing.
 */
package com.melvarix.asymmetric.battles.common.util;

@FunctionalInterface
public interface QuintConsumer<T, U, V, W, X> {
    void accept(T t, U u, V v, W w, X x);
}

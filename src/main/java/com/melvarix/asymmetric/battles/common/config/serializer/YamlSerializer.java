/*
 * Contract for objects that turn themselves into a YAML-ready value and read one back, where
 * reading may throw DeserializationException.
 */
package com.melvarix.asymmetric.battles.common.config.serializer;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.api.DeserializationException;

public interface YamlSerializer {
    Object serialize();
    Object deserialize(Object object) throws DeserializationException;
}

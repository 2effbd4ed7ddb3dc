/* Stand-in for Cloth Config's shadowed Jankson DeserializationException. */
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.api;

public class DeserializationException extends Exception {
}

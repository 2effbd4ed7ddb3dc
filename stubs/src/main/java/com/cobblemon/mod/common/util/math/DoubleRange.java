/* Stand-in for Cobblemon's DoubleRange: a closed range of doubles. */
package com.cobblemon.mod.common.util.math;

public record DoubleRange(Double getStart, Double getEndInclusive) {
}

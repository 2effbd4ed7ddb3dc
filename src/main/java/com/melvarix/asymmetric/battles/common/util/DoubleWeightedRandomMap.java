/*
 * Picks items at random in proportion to their weights. A TreeMap maps each running cumulative
 * weight to its item, alongside a plain item-to-weight map. A draw scales a unit random value by
 * the total and takes the first cumulative key at or above it. With replace off, each drawn item
 * is removed, and every removal rebuilds the cumulative map from the weights.
 */
package com.melvarix.asymmetric.battles.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.class_5819;

public class DoubleWeightedRandomMap<T> {
    private final NavigableMap<Double, T> map = new TreeMap<>();
    private final Map<T, Double> weights = new HashMap<>();
    private double totalWeight = 0;
    private final boolean replace;

    public DoubleWeightedRandomMap(boolean replace) {
        this.replace = replace;
    }

    public DoubleWeightedRandomMap() {
        this(true);
    }

    public void add(T value, double weight) {
        // Zero, negative and NaN weights are skipped, because !(weight > 0) is true for NaN.
        if (!(weight > 0)) return;
        // Re-adding an item drops its old entry, so its new weight is placed at the top of the
        // cumulative range.
        if (weights.containsKey(value)) remove(value);
        totalWeight += weight;
        map.put(totalWeight, value);
        weights.put(value, weight);
    }

    public double getWeight(T value) {
        return weights.getOrDefault(value, 0d);
    }

    public Optional<T> getRandom(class_5819 random) {
        return getRandom(random.method_43058());
    }

    public Optional<T> getRandom(double random) {
        if (map.isEmpty() || totalWeight <= 0) return Optional.empty();
        double r = random * totalWeight;
        // With weights a=1 and b=3 the keys are 1 and 4. A random value of 0.5 gives r=2, whose
        // ceiling key 4 picks b. The last entry serves as a fallback if r rises above the top key.
        Map.Entry<Double, T> found = map.ceilingEntry(r);
        T entry = (found != null ? found : map.lastEntry()).getValue();
        // This is drawing without replacement: the picked item is taken out so it cannot come up
        // again.
        if (!replace) remove(entry);
        return Optional.ofNullable(entry);
    }

    public static <T> DoubleWeightedRandomMap<T> fromMap(Map<T, Double> map) {
        DoubleWeightedRandomMap<T> result = new DoubleWeightedRandomMap<>();
        map.forEach(result::add);
        return result;
    }

    public Map<T, Double> asMap() {
        return Collections.unmodifiableMap(weights);
    }

    public boolean isEmpty() {
        return weights.isEmpty();
    }

    public boolean remove(T value) {
        if (weights.remove(value) == null) return false;
        // Cumulative keys are rebuilt in HashMap iteration order, so items may shift position, but
        // each keeps its share of the total.
        map.clear();
        totalWeight = 0;
        for (Map.Entry<T, Double> e : weights.entrySet()) {
            totalWeight += e.getValue();
            map.put(totalWeight, e.getKey());
        }
        return true;
    }
}

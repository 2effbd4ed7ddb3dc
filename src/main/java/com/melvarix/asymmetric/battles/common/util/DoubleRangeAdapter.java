/*
 * Converts DoubleRange values to and from Gson JSON strings. A range whose start equals its end is
 * written as a single number, and any other range as "start-end". One regex reads both forms back.
 */
package com.melvarix.asymmetric.battles.common.util;

import com.cobblemon.mod.common.util.math.DoubleRange;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DoubleRangeAdapter implements JsonSerializer<DoubleRange>, JsonDeserializer<DoubleRange> {
    public static final DoubleRangeAdapter INSTANCE = new DoubleRangeAdapter();

    private static final String NUMBER = "-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?";
    /**
     * Matches a number, an optional hyphen and an optional second number. Because find() is used,
     * the match need not cover the whole string. For example, "1.5-3" gives 1.5 and 3, while "-2"
     * gives start -2 and no end.
     */
    private static final Pattern PATTERN = Pattern.compile(
            "(" + NUMBER + ")" + "-?" + "(" + NUMBER + ")?");

    @Override
    public JsonElement serialize(DoubleRange range, Type type, JsonSerializationContext ctx) {
        return new JsonPrimitive(serialize(range));
    }

    public String serialize(DoubleRange range) {
        if (range.getStart().equals(range.getEndInclusive()))
            return Double.toString(range.getStart());
        // Start 1.0 and end -2.5 give "1.0--2.5", which the pattern still reads back: the first
        // hyphen is the separator and the second is the sign.
        return range.getStart() + "-" + range.getEndInclusive();
    }

    @Override
    public DoubleRange deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return deserialize(json.getAsString());
    }

    public DoubleRange deserialize(String string) {
        Matcher matcher = PATTERN.matcher(string);
        if (!matcher.find()) throw new IllegalArgumentException("Invalid double range: " + string);
        String start = matcher.group(1);
        String end = matcher.group(2);
        double startValue = Double.parseDouble(start);

        // A missing second number gives a zero-width range, so "4" becomes 4.0 to 4.0.
        return (end == null || end.isEmpty())
                ? new DoubleRange(startValue, startValue)
                : new DoubleRange(startValue, Double.parseDouble(end));
    }
}

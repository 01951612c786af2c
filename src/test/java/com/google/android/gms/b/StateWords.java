/*
 * Gives tests the BlockState words of one one-letter prefix as an int array ordered by number;
 * transformed writes the array in, runs one transform and reads it back, so a transform can be
 * checked as a function on arrays.
 */
package com.google.android.gms.b;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/** Reads and writes the BlockState words of one prefix, in the order of their numbers. */
final class StateWords {
    /** Sets the words of prefix to words, calls transform once and returns the words after. */
    static int[] transformed(Function<BlockState, BlockTransform> create, String prefix,
            int[] words) throws IllegalAccessException {
        BlockState state = set(new BlockState(), prefix, words);
        create.apply(state).transform(null, null);
        return get(state, prefix);
    }

    static List<Field> of(String prefix) {
        List<Field> fields = new ArrayList<>();
        for (Field field : BlockState.class.getDeclaredFields()) {
            if (field.getName().startsWith(prefix)) {
                fields.add(field);
            }
        }
        // Sorts by the number after the first character, so w2 precedes w10; a name whose rest is
        // not an integer makes parseInt throw NumberFormatException.
        fields.sort(Comparator.comparingInt(
                field -> Integer.parseInt(field.getName().substring(1))));
        return fields;
    }

    private static BlockState set(BlockState state, String prefix, int[] values)
            throws IllegalAccessException {
        List<Field> fields = of(prefix);
        // Fewer values than fields leave the rest untouched; more throw IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setInt(state, values[i]);
        }
        return state;
    }

    private static int[] get(BlockState state, String prefix) throws IllegalAccessException {
        List<Field> fields = of(prefix);
        // Sized by the field count, not by any array given to set.
        int[] values = new int[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = fields.get(i).getInt(state);
        }
        return values;
    }
}

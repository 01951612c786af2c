package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

/** The rules in the transforms' Javadoc that every call rests on. */
public class TransformRulesTest {
    private static final String[] PREFIXES = {"w", "f", "v", "s"};
    private static final List<Function<BlockState, BlockTransform>> TRANSFORMS =
            Arrays.asList(StateMixer::new, StateTransform::new, StateRound::new, StateUpdater::new);

    /**
     * Bit k of each result depends only on bit k of the inputs, so a state that takes each bit
     * position from one of two states, by one mask for every word, gives the same merge of the two
     * results.
     */
    @Test
    public void eachResultBitDependsOnlyOnTheSameInputBit() throws Exception {
        Random random = new Random(2);
        for (int t = 0; t < TRANSFORMS.size(); t++) {
            int words = StateWords.of(PREFIXES[t]).size();
            int[] a = random.ints(words).toArray();
            int[] b = random.ints(words).toArray();
            int mask = random.nextInt();
            assertArrayEquals(PREFIXES[t],
                    merge(run(t, a), run(t, b), mask), run(t, merge(a, b, mask)));
        }
    }

    @Test
    public void nullStateIsAcceptedAndTransformThrowsNullPointerException() {
        for (Function<BlockState, BlockTransform> create : TRANSFORMS) {
            BlockTransform transform = create.apply(null);
            assertThrows(NullPointerException.class, () -> transform.transform(null, null));
        }
    }

    private static int[] run(int t, int[] words) throws IllegalAccessException {
        return StateWords.transformed(TRANSFORMS.get(t), PREFIXES[t], words);
    }

    private static int[] merge(int[] a, int[] b, int mask) {
        int[] merged = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            merged[i] = a[i] & mask | b[i] & ~mask;
        }
        return merged;
    }
}

package com.google.android.gms.b;

import java.lang.reflect.Field;

/**
 * Runs one transform once from the command line: java com.google.android.gms.b.Example
 * <StateMixer|StateTransform|StateRound|StateUpdater> [word=value ...]. Each word=value sets that
 * BlockState word before the call, and every word that is not 0 afterwards is printed as
 * word=value, one a line, in field order.
 */
final class Example {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            throw new IllegalArgumentException("usage: Example <transform> [word=value ...]");
        }
        BlockState state = new BlockState();
        BlockTransform transform = create(args[0], state);
        for (int i = 1; i < args.length; i++) {
            String[] word = args[i].split("=", 2);
            BlockState.class.getDeclaredField(word[0]).setInt(state, Integer.parseInt(word[1]));
        }
        // The byte arrays are not read.
        transform.transform(null, null);
        for (Field field : BlockState.class.getDeclaredFields()) {
            if (field.getInt(state) != 0) {
                System.out.println(field.getName() + "=" + field.getInt(state));
            }
        }
    }

    private static BlockTransform create(String name, BlockState state) {
        switch (name) {
            case "StateMixer": return new StateMixer(state);
            case "StateTransform": return new StateTransform(state);
            case "StateRound": return new StateRound(state);
            case "StateUpdater": return new StateUpdater(state);
            default: throw new IllegalArgumentException("unknown transform: " + name);
        }
    }
}

// Stand-in for Minecraft's LeafEntry (intermediary class_85); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/** A loot entry that drops something, with a weight (default 1) and loot functions. */
public abstract class class_85 extends class_79 {
    private final int weight;
    private final List<class_109> functions;

    protected class_85(int weight, List<class_109> functions) {
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    public int weight() {
        return weight;
    }

    public List<class_109> functions() {
        return functions;
    }

    /** LeafEntry.Builder. */
    public static class class_86 extends class_79.class_80 {
        private final BiFunction<Integer, List<class_109>, class_85> factory;
        private final List<class_109> functions = new ArrayList<>();
        /**
         * The game's builder also keeps a quality (default 0) and loot conditions; this stub keeps
         * only the weight and the functions.
         */
        private int weight = 1;

        public class_86(BiFunction<Integer, List<class_109>, class_85> factory) {
            this.factory = factory;
        }

        public class_86 method_437(int weight) {
            this.weight = weight;
            return this;
        }

        public class_86 method_438(class_109.class_4954 function) {
            functions.add(function.build());
            return this;
        }

        @Override
        public class_79 method_419() {
            return factory.apply(weight, functions);
        }
    }
}

// Stand-in for Minecraft's Random (intermediary class_5819); not Minecraft's code.
package net.minecraft;

/** The game's random source, backed by java.util.Random. */
public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    double method_43058();

    static class_5819 method_43047() {
        java.util.Random random = new java.util.Random();
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }
        };
    }
}

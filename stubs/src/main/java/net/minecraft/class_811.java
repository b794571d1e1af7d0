// Stand-in for Minecraft's ModelTransformationMode (intermediary class_811); not Minecraft's code.
package net.minecraft;

/** Where an item is shown; the key names its transform in a model's "display" block. */
public enum class_811 {
    field_4315("none"),
    field_4316("head"),
    field_4317("gui"),
    field_4318("ground"),
    field_4319("fixed");

    private final String key;

    class_811(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}

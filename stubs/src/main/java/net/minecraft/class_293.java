// Stand-in for Minecraft's VertexFormat (intermediary class_293); not Minecraft's code.
package net.minecraft;

/** Only passed around: the stand-in's buffers take every attribute. */
public class class_293 {
    public enum class_5596 {
        field_27382
    }
}

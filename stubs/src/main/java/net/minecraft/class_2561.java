// Stand-in for Minecraft's Text (intermediary class_2561); not Minecraft's code.
package net.minecraft;

/** A chat text: a literal or a translation key. Translation keys read as themselves. */
public interface class_2561 {
    /** The plain text. */
    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}

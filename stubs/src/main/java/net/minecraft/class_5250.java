// Stand-in for Minecraft's MutableText (intermediary class_5250); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public List<class_124> formatting() {
        return Collections.unmodifiableList(formatting);
    }

    /** The translation key, or null for a literal. */
    public String translationKey() {
        return translatable ? content : null;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(content);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + content + "}" + formatting + siblings;
    }
}

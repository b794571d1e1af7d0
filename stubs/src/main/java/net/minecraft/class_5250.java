// Stand-in for Minecraft's MutableText (intermediary class_5250); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String content) {
        this.content = content;
    }

    /**
     * Only appends the formatting to a list, unlike Minecraft, which applies it to the text's
     * style.
     */
    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public List<class_124> formatting() {
        return formatting;
    }

    @Override
    public String getString() {
        return content;
    }
}

// Stand-in for Minecraft's Equipment (intermediary class_5151); not Minecraft's code.
package net.minecraft;

/** An item that belongs in one equipment slot. */
public interface class_5151 {
    class_1304 method_7685();
}

// Stand-in for Minecraft's PlayerAbilities (intermediary class_1656); not Minecraft's code.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}

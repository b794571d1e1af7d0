/*
 * Holds two damage-type registry keys under the mod's namespace and builds class_1282 damage
 * sources from them. Each call resolves the key again in the given world's registry manager
 * (method_30349); nothing is cached.
 */
package winter.warsenal.registry;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;

public interface ModDamageTypes {
  class_5321<class_8110> FLAME_LASH = class_5321.method_29179(class_7924.field_42534, Warsenal.id("flame_lash"));
  class_5321<class_8110> BACKLASH = class_5321.method_29179(class_7924.field_42534, Warsenal.id("backlash"));

  /**
   * The three overloads differ only in which entities are passed along: source and attacker,
   * attacker alone, or neither. Null is allowed where the parameter is annotated.
   */
  static class_1282 create(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
    return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), source, attacker);
  }

  static class_1282 create(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 attacker) {
    return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), attacker);
  }

  static class_1282 create(class_1937 world, class_5321<class_8110> key) {
    return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
  }
}

/*
 * Arms a class_1639 with a new IGNITION_CUTLASS stack in slot field_6173 and sets that slot's
 * method_5946 value to 1.0. Any other entity is left as it is, and each call builds a fresh stack.
 */
package winter.warsenal.util;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1639;
import net.minecraft.class_1799;

import winter.warsenal.registry.ModItems;

public class EntityEquipment {
    public static void equipCutlass(class_1297 entity) {
        if (entity instanceof class_1639 mobEntity) {
            entity.method_5673(class_1304.field_6173, new class_1799(ModItems.IGNITION_CUTLASS));
            mobEntity.method_5946(class_1304.field_6173, 1.0f);
        }
    }
}

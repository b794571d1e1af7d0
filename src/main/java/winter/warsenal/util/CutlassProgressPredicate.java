/*
 * Model predicate that turns the entity's cutlass overheat fraction, read from
 * IgnitionCutlassComponent, into one of five stepped values.
 */
package winter.warsenal.util;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.cca.IgnitionCutlassComponent;

public class CutlassProgressPredicate implements class_6395 {
    public CutlassProgressPredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        // The bands are: under 0.25 gives 0.0, [0.25, 0.5) gives 0.1, [0.5, 0.75) gives 0.5,
        // [0.75, 0.9) gives 0.6, and 0.9 and up gives 1.0, so a fraction of 0.8 yields 0.6. A null
        // entity or a NaN fraction fails every test and reaches the last 0.0. Each comparison
        // fetches the component again.
        return entity != null && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() < 0.25f ? 0.0f

                : entity != null && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() >= 0.25f && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() < 0.5f ? 0.1f

                : entity != null && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() >= 0.5f && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() < 0.75f ? 0.5f

                : entity != null && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() >= 0.75f && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() < 0.90f ? 0.6f

                : entity != null && IgnitionCutlassComponent.get(entity).getIgnitionCutlassOverheatPercent() >= 0.9f ? 1.0f

                : 0.0f;
    }
}

/*
 * Creates a simple particle type when the class loads. It is registered as
 * warsenal:cutlass_sweep_attack only when registerParticles runs.
 */
package winter.warsenal.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {

  public static final class_2400 CUTLASS_SWEEP_ATTACK = FabricParticleTypes.simple();

  public static void registerParticles() {
    class_2378.method_10230(class_7923.field_41180, new class_2960("warsenal", "cutlass_sweep_attack"), CUTLASS_SWEEP_ATTACK);
  }
}

package winter.warsenal.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * The ignition cutlass's sweep: a short sprite particle that plays its sprites over four ticks.
 * PlayerEntityMixin spawns it in place of the vanilla sweep, passing a size in the x velocity.
 */
public class CutlassSweepAttackParticle extends class_4003 {
    private final class_4002 sprites;

    protected CutlassSweepAttackParticle(class_638 world, double x, double y, double z, double size, class_4002 sprites) {
        super(world, x, y, z);
        this.sprites = sprites;
        this.field_3847 = 4;
        this.field_17867 = 1.0f - (float) size * 0.5f;
        this.method_18142(sprites);
    }

    @Override
    public void method_3070() {
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            this.method_18142(this.sprites);
        }
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            return new CutlassSweepAttackParticle(world, x, y, z, velocityX, this.sprites);
        }
    }
}

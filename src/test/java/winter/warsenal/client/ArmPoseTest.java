/*
 * Renders the client player with a buckler raised in the off hand and reads the pose that the
 * player renderer's model is left with. The angles are compared as exact floats, so any change to
 * the mixin's constants fails this test.
 */
package winter.warsenal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_572;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Test;

import winter.warsenal.registry.ModItems;

/** The buckler arm pose: BipedEntityModelMixin's fixed blocking angles, through the player renderer. */
class ArmPoseTest {
    @Test
    void raisedBucklerGetsTheFixedBlockingAngles() {
        var g = IntegratedGame.start();
        var p = g.clientPlayer;
        p.method_6122(class_1268.field_5810, new class_1799(ModItems.BUCKLER));
        ModItems.BUCKLER.method_7836(g.clientWorld, p, class_1268.field_5810);
        EntityRenderersTest.render(p);
        // This is the model the player's renderer holds, so it carries the angles set during the
        // render call just before.
        class_572<?> model = ((class_1007) class_310.method_1551().method_1561().method_3953(p)).method_4038();
        assertEquals(class_572.class_573.field_3406, model.field_3399);
        assertEquals(-1.1423973F, model.field_27433.field_3654);
        assertEquals(0.8F, model.field_27433.field_3675);
        // The other arm part keeps a pitch of 0.
        assertEquals(0F, model.field_3401.field_3654);
    }
}

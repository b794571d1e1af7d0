/*
 * Checks small helpers. It covers equipping a cutlass by mob type, matching a block to a mod
 * namespace, and remapping UVs against one sprite. It also covers the spade manager, which ties
 * thrown spade entities to stacks through an id stored on the stack.
 */
package winter.warsenal.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.class_1058;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1639;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2247;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.registry.ModItems;
import winter.warsenal.render.util.SingleTextureQuadWrapper;

/** The public helpers. */
class HelpersTest {
    @Test
    void equipCutlassBlockNamespaceAndSpriteUvs() {
        IntegratedGame game = IntegratedGame.start();
        class_1308 skeleton = new class_1639(class_1299.field_6076, game.serverWorld);
        class_1308 zombie = new class_1642(game.serverWorld);
        // The skeleton gets a cutlass with a main-hand drop chance of 1.0. The zombie gets
        // nothing, and its drop chance stays 0.085.
        EntityEquipment.equipCutlass(skeleton);
        EntityEquipment.equipCutlass(zombie);
        assertSame(ModItems.IGNITION_CUTLASS, skeleton.method_6047().method_7909());
        assertEquals(1.0F, skeleton.method_5929(class_1304.field_6173));
        assertTrue(zombie.method_6047().method_7960());
        assertEquals(0.085F, zombie.method_5929(class_1304.field_6173));

        // The namespace match is case-sensitive. It also accepts an object that wraps dirt's
        // default state.
        assertTrue(Warsenal.isBlockFromMod(class_2246.field_10340, "minecraft"));
        assertFalse(Warsenal.isBlockFromMod(class_2246.field_10340, "Minecraft"));
        assertFalse(Warsenal.isBlockFromMod(class_2246.field_10340, Warsenal.MOD_ID));
        assertTrue(Warsenal.isBlockFromMod(new class_2247(class_2246.field_10566.method_9564()), "minecraft"));

        // The sprite spans u 0.5 to 0.75 and v 0.25 to 0.5, and the wrapper rescales each UV into
        // that sprite's own 0 to 1 range. For u, (0.625 − 0.5) / 0.25 = 0.5; for v, (0.375 − 0.25)
        // / 0.25 = 0.5.
        class_4597.Recording recording = new class_4597.Recording();
        class_4588 wrapper = new SingleTextureQuadWrapper(recording.getBuffer(class_1921.method_51785()),
                new class_1058(new class_2960("warsenal", "s"), 0.5F, 0.75F, 0.25F, 0.5F));
        wrapper.method_22912(0, 0, 0);
        wrapper.method_22913(0.625F, 0.375F);
        wrapper.method_1344();
        class_4597.Vertex vertex = recording.vertices.get(class_1921.method_51785()).get(0);
        assertEquals(0.5F, vertex.u(), 1e-6);
        assertEquals(0.5F, vertex.v(), 1e-6);
    }

    @Test
    @Tag("carved")
    void spadeManagerKeysSpadesByTheStackId() {
        IntegratedGame game = IntegratedGame.start();
        class_1799 stack = new class_1799(ModItems.CLUNKY_SPADE);
        ClunkySpadeEntity spade = new ClunkySpadeEntity(game.serverWorld, game.player, stack);
        // The first add stores an id on the stack. A copy saved to NBT and read back has the same
        // id and finds the same spade, and a second add under that id is refused.
        assertTrue(SpadeManager.tryAddShovel(stack, spade));
        UUID id = SpadeManager.getShovelId(stack);
        class_1799 saved = class_1799.method_7915(stack.method_7953(new class_2487()));
        assertEquals(id, SpadeManager.getShovelId(saved));
        assertSame(spade, SpadeManager.getShovel(saved));
        assertFalse(SpadeManager.tryAddShovel(saved, new ClunkySpadeEntity(game.serverWorld, game.player, stack)));
        // Once the spade is removed, lookup returns null and a new spade can be added for the same
        // stack.
        spade.method_5650(class_1297.class_5529.field_26999);
        assertNull(SpadeManager.getShovel(stack));
        ClunkySpadeEntity second = new ClunkySpadeEntity(game.serverWorld, game.player, stack);
        assertTrue(SpadeManager.tryAddShovel(stack, second));
        // A different fresh stack gets its own entry.
        assertTrue(SpadeManager.tryAddShovel(new class_1799(ModItems.CLUNKY_SPADE), new ClunkySpadeEntity(game.serverWorld, game.player, stack)));
        // clearAll removes the live spades and leaves no active entries.
        SpadeManager.clearAll();
        assertTrue(second.method_31481());
        assertTrue(SpadeManager.getAllActiveShovels().isEmpty());
        // A stack that was never added has no id, and looking it up leaves it with no NBT at all.
        class_1799 fresh = new class_1799(ModItems.CLUNKY_SPADE);
        assertNull(SpadeManager.getShovelId(fresh));
        assertNull(fresh.method_7969());
    }
}

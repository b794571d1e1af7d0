/*
 * Defines an off-hand blocking item. Right-clicking starts a held use that the game treats as
 * blocking for up to 72000 ticks. At that same moment it tells the player's buckler component to
 * apply its shield. Because it is wearable in the off-hand slot, dispensers can also equip it
 * through the armour dispense behaviour.
 */
package winter.warsenal.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5151;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.cca.BucklerComponent;

public class BucklerItem extends class_1792 implements class_5151 {
    public BucklerItem(class_1792.class_1793 settings) {
        super(settings);
        // Reuses the armour dispense behaviour, so a dispenser facing a player equips the buckler
        // instead of dropping it, placing it in the slot that method_7685 returns.
        class_2315.method_10009(this, class_1738.field_7879);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // Returns the blocking use action, so holding right-click shows the item raised like a
        // shield.
        return class_1839.field_8949;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // 72000 ticks is long enough that, in practice, the use lasts until the player releases
        // the button.
        return 72000;
    }


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Starts the held use on this hand. applyShield is called once per right-click, not on
        // every tick the button stays down.
        user.method_6019(hand);
        BucklerComponent.get(user).applyShield();
        return class_1271.method_22428(itemStack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.method_7840(stack, world, user, remainingUseTicks);
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public class_1304 method_7685() {
        // The equipment slot is the off hand, which the dispenser behaviour registered in the
        // constructor relies on.
        return class_1304.field_6171;
    }


    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.warsenal.general.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.warsenal.buckler.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.warsenal.buckler.desc2").method_27692(class_124.field_1080));

        // Marks the stack as unbreakable whenever its tooltip is built
        class_2487 nbt = stack.method_7948();
        nbt.method_10556("Unbreakable", true);
        super.method_7851(stack, world, tooltip, context);
    }
}

// Part of the Fabric Loader stand-in: applies the mods' mixins through the real Mixin library; not Fabric's code.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Java agent: bootstraps Mixin with {@link MixinServiceStandIn}, adds every mod's mixin configs
 * (client ones too: this is the client launch), moves Mixin to its DEFAULT phase and then hands
 * each game class to Mixin's transformer as it loads.
 */
public final class MixinAgent {
    private static volatile boolean active;

    private MixinAgent() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(FabricLoaderImpl.INSTANCE.getEnvironmentType().name()));
        FabricLoaderImpl.INSTANCE.getMixinConfigs().forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceStandIn.createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } finally {
                    MixinServiceStandIn.LOADED.add(className); // loaded once defined, not while Mixin prepares for it
                }
            }
        });
        active = true;
    }
}

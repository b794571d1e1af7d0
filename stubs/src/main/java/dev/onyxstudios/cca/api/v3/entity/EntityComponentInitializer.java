// Stand-in for Cardinal Components API's EntityComponentInitializer; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.entity;

/** The "cardinal-components-entity" entrypoint. */
public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}

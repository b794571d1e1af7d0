// Stand-in for Fabric API's ResourcePackActivationType; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.resource;

public enum ResourcePackActivationType {
    /** Listed; the player turns it on. */
    NORMAL,
    /** Listed and on until the player turns it off. */
    DEFAULT_ENABLED;

    public boolean isEnabledByDefault() {
        return this != NORMAL;
    }
}

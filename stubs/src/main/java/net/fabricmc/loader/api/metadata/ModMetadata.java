// Stand-in for Fabric Loader's ModMetadata; a small working replacement, not Fabric's code.
package net.fabricmc.loader.api.metadata;

public interface ModMetadata {
    String getId();
}

// Stand-in for Fabric Loader's EnvType; a small working replacement, not Fabric's code.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}

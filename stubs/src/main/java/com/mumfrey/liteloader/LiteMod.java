/*
 * Stand-in for the mod loader's base mod interface: what the host calls on every mod it finds.
 */
package com.mumfrey.liteloader;

public interface LiteMod
{
    String getName();

    String getVersion();

    void init();
}

/*
 * Stand-in for the mod loader's listener called when the client joins a server.
 */
package com.mumfrey.liteloader;

import unnamed.cs;
import unnamed.dc;

public interface LoginListener extends LiteMod
{
    void onLogin(dc netHandler, cs loginPacket);
}

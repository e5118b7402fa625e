/*
 * The one place where the mods reach the host client: the client itself, its font renderer,
 * tessellator and texture ids, the player, whether the world is a server's, and the characters
 * allowed in chat.
 */
package com.evterex.common;

import net.minecraft.client.Minecraft;

import unnamed.ChatAllowedCharacters;
import unnamed.atg;
import unnamed.aov;
import unnamed.ave;

public class AbstractionLayer
{
	public static Minecraft GetMinecraftInstance()
	{
		return Minecraft.x();
	}

	public static aov GetFontRenderer()
	{
		return Minecraft.x().p;
	}

	public static ave GetTessellatorInstance()
	{
		return ave.a;
	}

	/**
	 * The render engine's id for a texture, ready to bind.
	 */
	public static int GetTexture(String path)
	{
		return Minecraft.x().o.b(path);
	}

	public static atg GetPlayer()
	{
		return Minecraft.x().g;
	}

	/**
	 * True while the client is in a server's world, where items are given through chat commands.
	 */
	public static boolean IsMultiplayerWorld()
	{
		Minecraft minecraft = Minecraft.x();
		return minecraft.e != null && minecraft.e.I;
	}

	public static String GetChatAllowedCharacters()
	{
		return ChatAllowedCharacters.allowedCharacters;
	}
}

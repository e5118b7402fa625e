/*
 * Made in init: takes the game directory from the client, registers ItemProxy for the items that
 * have subtypes, and creates the managers. TickInGame drives the time, localisation and mob skin
 * managers and keeps an EntityRenderHook in the world, whose "Render" each frame draws the time
 * overlay; TickInGui applies the screen transforms and counts down the delete confirmation once
 * per clock tick; ServerConnect starts clean: no time offset or freeze, and each manager reset.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.EntityRenderHook;
import com.evterex.common.interfaces.INotifyable;

import java.io.File;

import net.minecraft.client.Minecraft;

import unnamed.CustomGuiTexturePackSlot;
import unnamed.ItemProxy;
import unnamed.apn;
import unnamed.apo;
import unnamed.asv;
import unnamed.rh;

public class VoxelTexturePackUtilsModCore implements INotifyable
{
	private TimeManager timeManager;
	private LocalisationManager localisationManager;
	private MobSkinsManager mobSkinsManager;
	private ScreenTransformerManager screenTransformerManager;

	private EntityRenderHook renderHook;

	public VoxelTexturePackUtilsModCore()
	{
		File gameDirectory = Minecraft.b();

		for (rh item : rh.e)
		{
			if (item != null && item.k())
			{
				ItemProxy.RegisterOverride(item);
			}
		}

		this.timeManager = new TimeManager(gameDirectory);
		this.localisationManager = new LocalisationManager(gameDirectory);
		this.mobSkinsManager = new MobSkinsManager(gameDirectory);
		this.screenTransformerManager = new ScreenTransformerManager(gameDirectory);
	}

	public void TickInGame(float partialTicks, Minecraft minecraft)
	{
		this.timeManager.Update(minecraft);
		this.localisationManager.Update(minecraft);
		this.mobSkinsManager.Update(minecraft);

		// A new world needs a new hook
		if (this.renderHook == null || this.renderHook.p != minecraft.e)
		{
			this.renderHook = new EntityRenderHook(minecraft.e, this);
			minecraft.e.d(this.renderHook);
		}
	}

	public void TickInGui(float partialTicks, Minecraft minecraft, apn screen, boolean clock)
	{
		try
		{
			this.screenTransformerManager.Update(minecraft, screen);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		if (clock)
		{
			CustomGuiTexturePackSlot.UpdateCounter();
		}
	}

	public void ServerConnect(asv netHandler)
	{
		Minecraft minecraft = Minecraft.x();

		Packet4UpdateTimeOverridable.SetFrozenTime(false);
		Packet4UpdateTimeOverridable.SetTimeOffset(0);

		this.localisationManager.Reset(minecraft);
		this.mobSkinsManager.Reset(minecraft);
	}

	public void Notify(String message, Object... params)
	{
		if (message.equals("Render"))
		{
			Minecraft minecraft = Minecraft.x();
			this.timeManager.RenderOverlay((Float)params[0], minecraft, new apo(minecraft.y, minecraft.c, minecraft.d));
		}
	}
}

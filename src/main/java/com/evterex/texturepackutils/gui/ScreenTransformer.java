/*
 * Base of the transforms GuiScreenTransformer applies to a wrapped screen: every hook does
 * nothing here. A transform may keep its own buttons in controlList; the wrapper draws them and
 * keeps the one pressed in selectedButton.
 */
package com.evterex.texturepackutils.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.GuiScreenTransformer;
import unnamed.aoh;
import unnamed.apn;

public abstract class ScreenTransformer
{
	@SuppressWarnings("rawtypes")
	public List controlList;

	public aoh selectedButton;

	public void Transform(GuiScreenTransformer transformScreen, apn screen)
	{
	}

	/**
	 * Answers true to keep the call from the wrapped screen.
	 */
	public boolean SetWorldAndResolution(apn screen, Minecraft minecraft, int width, int height)
	{
		return false;
	}

	public void PreInitGui(apn screen)
	{
	}

	public void PostInitGui(apn screen)
	{
	}

	public void OnGuiClosed(apn screen)
	{
	}

	public void UpdateScreen(apn screen)
	{
	}

	public void PreDrawScreen(apn screen, int mouseX, int mouseY, float partialTick)
	{
	}

	public void PostDrawScreen(apn screen, int mouseX, int mouseY, float partialTick)
	{
	}

	public void ActionPerformed(apn screen, aoh button)
	{
	}
}

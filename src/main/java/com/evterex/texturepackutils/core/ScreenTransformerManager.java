/*
 * Swaps chosen screens for a GuiScreenTransformer wrapper. A map links each screen class to a list
 * of ScreenTransformer classes; Update checks the screen passed in against it and, on a match,
 * builds the wrapper with a fresh instance of each listed transformer and hands the wrapper to
 * minecraft.a.
 */
package com.evterex.texturepackutils.core;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.Minecraft;

import unnamed.GuiScreenTransformer;
import unnamed.ScreenTransformerTexturePackButton;
import unnamed.apk;
import unnamed.apn;

public class ScreenTransformerManager
{
	@SuppressWarnings("rawtypes")
	protected HashMap transformerMap = new HashMap();

	public ScreenTransformerManager(File parentDirectory)
	{
		// The only mapping set up by default: apk screens get a
		// ScreenTransformerTexturePackButton.
		this.AddTransforms(apk.class, ScreenTransformerTexturePackButton.class);
	}
	
	@SuppressWarnings("rawtypes")
	public void AddTransforms(Class screenClass, Class...transformers)
	{
		ArrayList transformerList = new ArrayList();
		
		for (Class transformer : transformers)
		{
			transformerList.add(transformer);
		}
		
		// A second call for the same screen class replaces its earlier list instead of adding to
		// it.
		this.transformerMap.put(screenClass, transformerList);
	}
	
	public void Update(Minecraft minecraft, apn currentScreen) throws InstantiationException, IllegalAccessException
	{
		if (currentScreen != null)
		{
			for (@SuppressWarnings("rawtypes") Class screenClass : (Set<Class>)this.transformerMap.keySet())
			{
				// Matching is on the exact runtime class, so subclasses of a registered screen are
				// not transformed.
				if (screenClass.equals(currentScreen.getClass()))
				{
					GuiScreenTransformer transformScreen = new GuiScreenTransformer(currentScreen);
					for (@SuppressWarnings("rawtypes") Class transformerClass : (ArrayList<Class>)this.transformerMap.get(screenClass))
					{
						// Each transformer class needs an accessible no-argument constructor;
						// instantiation exceptions go up to the caller of Update.
						ScreenTransformer transformer = (ScreenTransformer)transformerClass.newInstance();
						transformScreen.AddTransformer(transformer);
					}
					minecraft.a(transformScreen);
				}
			}
		}
	}
}

/*
 * Per-tick driver that applies a brightness offset to the entries of mc.e.w.f and copies weather,
 * fog and render settings from VoxelWorldConfig into public static fields. It then calls
 * VoxelWorldControl.onTick. init must run first, because onTick uses the mc, config and ctrl it
 * creates. Brightness works as a small state machine: brightToggled requests a change,
 * brightEnabled records the current state, and brightnessTick carries the fade between them.
 */
package unnamed;

import com.mumfrey.liteloader.Tickable;
import com.evterex.voxelworld.VoxelWorldConfig;
import com.evterex.voxelworld.VoxelWorldControl;

import java.util.HashMap;

import net.minecraft.client.Minecraft;

/**
 * VoxelWorld client mod: brightness, weather and fog colour control.
 */
public class LiteModVoxelWorld implements Tickable
{
	
	public String getName()
	{
		return "VoxelWorld";
	}
	
	public String getVersion()
	{
		return "0.8 for mc1.3.2";
	}
	
	/**
	 * Requests a brightness change; onTick clears it once the fade ends.
	 */
	public static boolean brightToggled = false;
	public static boolean brightEnabled = false;
	public static boolean transEnabled = false;

	public VoxelWorldConfig config;

	private VoxelWorldControl ctrl;

	private Minecraft mc;
	/**
	 * Running offset during a fade; setBrightnessTick lets callers overwrite it.
	 */
	private float brightnessTick = 0.0F;

	public static boolean weatherEnabled = false;
	public static int weatherType = 0;
	public static boolean weatherSnow = false;

	public static float fogRed = 0.0F;
	public static float fogGreen = 0.0F;
	public static float fogBlue = 0.0F;
	public static float fogAlpha = 0.0F;
	
	public static boolean fogEnabled = false;
	public static boolean clearWater = true;
	public static boolean clearLava = true;
	public static boolean renderVoidFog = false;
	public static boolean renderFPFire = false;
	public static HashMap blocks = new HashMap();
	

	/**
	 * Called when initialising the mod
	 */
	public void init()
	{
		mc = Minecraft.x();
		config = new VoxelWorldConfig(mc);
		ctrl = new VoxelWorldControl(mc, config, this);
	}

	/**
	 * Called every tick; fades brightness in or out and reads the config values.
	 */
	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
		// While mc.e is null nothing runs, including the config reads and ctrl.onTick.
		if (mc.e == null)
		{
			return;
		}
		
		if (brightToggled)
		{
			float brightMod = config.getFloatProperty("lightValue");

			// A lightValue of exactly 0 ends the request at once and flips brightEnabled without
			// any fade.
			if (brightMod == 0.0f)
			{
				mc.e.w.a();
				brightToggled = !brightToggled;
				brightEnabled = !brightEnabled;
				
				brightnessTick = brightMod;
			}
			else
			{

				if (!brightEnabled)
				{
					// Fade-in adds one twentieth of lightValue per tick; for lightValue 0.5,
					// brightnessTick goes 0.025, 0.05 and so on up to 0.5 after 20 ticks. Each
					// tick, mc.e.w.a() runs first and brightnessTick is then added to every entry
					// of f.
					brightnessTick += brightMod / 20;
					//update lightmap table
					mc.e.w.a();
					for (int q=0; q<mc.e.w.f.length; q++)
					{
						mc.e.w.f[q] += brightnessTick;
					}
					// Compares ih.e of both values and ends the fade once brightnessTick reaches
					// lightValue, snapping it to exactly lightValue.
					if (ih.e(brightnessTick) >= ih.e(brightMod))
					{
						brightToggled = false;
						brightEnabled = true;

						brightnessTick = brightMod;
					}
				}

				else if (brightEnabled)
				{
					// Fade-out steps down by the same twentieth and stops once ih.e of
					// brightnessTick is within one step, calling mc.e.w.a() again and resetting
					// brightnessTick to 0.
					brightnessTick -= brightMod / 20;
					//update lightmap table
					for (int q=0; q<mc.e.w.f.length; q++)
					{
						mc.e.w.f[q] -= brightMod / 20;
					}
					if (ih.e(brightnessTick) <= ih
							.e(brightMod / 20))
					{
						mc.e.w.a();
						brightToggled = false;
						brightEnabled = false;

						brightnessTick = 0;
					}
				}

			}
		}

		else if (brightEnabled)
		{
			// While brightness is on and no fade is running, each tick calls mc.e.w.a() and then
			// adds the full lightValue to every entry of f.
			float brightMod = config.getFloatProperty("lightValue");
			System.out.println(mc.e);
			mc.e.w.a();
			for (int q=0; q<mc.e.w.f.length; q++)
			{
				mc.e.w.f[q] += brightMod;
			}
		}
		
		
		weatherType = config.getIntProperty("weatherType");
		
		// weatherType 1 clears weatherSnow and 2 sets it; 0 and any other value leave weatherSnow
		// unchanged.
		if (weatherType != 0)
		{
			if (weatherType == 1)
			{
				weatherSnow = false;
			}
			else if (weatherType == 2)
			{
				weatherSnow = true;
			}
		}
		
		// The integer config values are divided by 255; for example, fogRed 128 gives about 0.502.
		fogRed = (float)config.getIntProperty("fogRed") / 255;
		fogGreen = (float)config.getIntProperty("fogGreen") / 255;
		fogBlue = (float)config.getIntProperty("fogBlue") / 255;
		fogAlpha = (float)config.getIntProperty("fogAlpha") / 255;

		clearWater = config.getBoolProperty("clearWater");
		clearLava = config.getBoolProperty("clearLava");
		renderVoidFog = config.getBoolProperty("renderVoidFog");
		renderFPFire = config.getBoolProperty("renderFPBurn");

		// Runs last, after every static field above has been refreshed for this tick.
		ctrl.onTick(partialTicks);

	}

	public void setBrightnessTick(float brightness)
	{
		this.brightnessTick = brightness;
	}

}

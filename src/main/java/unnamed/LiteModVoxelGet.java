/*
 * The item panel mod's start. init loads the settings and lists the items; while in game, onTick
 * puts a GuiInventoryEx around the inventory screen whenever that opens.
 */
package unnamed;

import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelget.gui.GuiInventoryEx;
import com.mumfrey.liteloader.Tickable;

import net.minecraft.client.Minecraft;

public class LiteModVoxelGet implements Tickable
{
	public String getName()
	{
		return "VoxelGET";
	}

	public String getVersion()
	{
		return "1.0";
	}

	public void init()
	{
		VoxelGetModCore.LoadSettings();
		VoxelGetModCore.EnumerateItems();
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
		if(inGame && minecraft.r instanceof aqh)
			minecraft.a(new GuiInventoryEx((aqh) minecraft.r));
	}
}

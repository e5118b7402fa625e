/*
 * A box with a label beside it; a click on either flips checked.
 */
package com.evterex.voxelget.libeq2.gui.controls;

import com.evterex.common.AbstractionLayer;
import com.evterex.voxelget.libeq2.gui.GuiControlEx;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiCheckBox extends GuiControlEx
{
	public boolean checked;

	/**
	 * The control spans the 12 pixel box, a 2 pixel gap and the label.
	 */
	public GuiCheckBox(int controlId, int xPos, int yPos, String displayText, boolean checked)
	{
		super(AbstractionLayer.GetMinecraftInstance(), controlId, xPos, yPos, 14 + AbstractionLayer.GetFontRenderer().a(displayText), 12, displayText);
		this.checked = checked;
	}

	@Override
	public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
		if(!super.c(minecraft, mouseX, mouseY))
			return false;
		checked = !checked;
		return true;
	}

	@Override
	protected void DrawControl(Minecraft minecraft, int mouseX, int mouseY)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		drawTessellatedModalBorderRect(c, d, c + 12, d + 12, 0, 16, 16, 32, 3);
		if(checked)
			drawTexturedModalRect(c + 2, d + 2, c + 10, d + 10, 36, 52, 44, 60);
		b(minecraft.p, e, c + 14, d + 2, 0xFFFFFFFF);
	}
}

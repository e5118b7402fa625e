/*
 * A scroll bar whose value stays within minValue..maxValue. The thumb is a square as thick as the
 * bar; a press on it drags it, a press on the track centres it under the pointer and drags from
 * there, and each frame of the drag sets the value from the pointer until the release.
 */
package com.evterex.voxelget.libeq2.gui.controls;

import com.evterex.common.AbstractionLayer;
import com.evterex.voxelget.libeq2.gui.GuiControlEx;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiScrollBar extends GuiControlEx
{
	public enum ScrollBarOrientation
	{
		Vertical,
		Horizontal
	}

	private ScrollBarOrientation orientation;
	private int minValue;
	private int maxValue;
	private int value;
	private boolean dragging = false;
	/**
	 * Where along the thumb it was grabbed, so the thumb does not jump when a drag starts on it.
	 */
	private int dragOffset;

	public GuiScrollBar(Minecraft minecraft, int controlId, int xPos, int yPos, int controlWidth, int controlHeight, int minValue, int maxValue, ScrollBarOrientation orientation)
	{
		super(minecraft, controlId, xPos, yPos, controlWidth, controlHeight, "");
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.value = minValue;
		this.orientation = orientation;
	}

	public void SetValue(int newValue)
	{
		value = Math.max(minValue, Math.min(maxValue, newValue));
	}

	public int GetValue()
	{
		return value;
	}

	/**
	 * A lower maximum pulls the value down with it.
	 */
	public void SetMax(int newMax)
	{
		maxValue = newMax;
		SetValue(value);
	}

	public void SetSizeAndPosition(int xPos, int yPos, int controlWidth, int controlHeight)
	{
		c = xPos;
		d = yPos;
		a = controlWidth;
		b = controlHeight;
	}

	private int ThumbSize()
	{
		return orientation == ScrollBarOrientation.Vertical ? a : b;
	}

	private int TrackLength()
	{
		return (orientation == ScrollBarOrientation.Vertical ? b : a) - ThumbSize();
	}

	/**
	 * Example: value 50 of 0..100 on a 240 long bar 20 thick puts the thumb 110 along it.
	 */
	private int ThumbPosition()
	{
		return maxValue > minValue ? (value - minValue) * TrackLength() / (maxValue - minValue) : 0;
	}

	private int PointerPosition(int mouseX, int mouseY)
	{
		return orientation == ScrollBarOrientation.Vertical ? mouseY - d : mouseX - c;
	}

	private void DragTo(int pointerPosition)
	{
		if(TrackLength() > 0)
			SetValue(minValue + (pointerPosition - dragOffset) * (maxValue - minValue) / TrackLength());
	}

	@Override
	public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
		if(!super.c(minecraft, mouseX, mouseY))
			return false;
		int pointerPosition = PointerPosition(mouseX, mouseY);
		int thumbPosition = ThumbPosition();
		if(pointerPosition >= thumbPosition && pointerPosition < thumbPosition + ThumbSize())
			dragOffset = pointerPosition - thumbPosition;
		else
			dragOffset = ThumbSize() / 2;
		dragging = true;
		DragTo(pointerPosition);
		return true;
	}

	@Override
	public void a(int mouseX, int mouseY)
	{
		dragging = false;
	}

	@Override
	protected void DrawControl(Minecraft minecraft, int mouseX, int mouseY)
	{
		if(dragging)
			DragTo(PointerPosition(mouseX, mouseY));
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		drawTessellatedModalBorderRect(c, d, c + a, d + b, 0, 0, 16, 16, 4);
		int thumbX = c + (orientation == ScrollBarOrientation.Vertical ? 0 : ThumbPosition());
		int thumbY = d + (orientation == ScrollBarOrientation.Vertical ? ThumbPosition() : 0);
		drawTessellatedModalBorderRect(thumbX, thumbY, thumbX + ThumbSize(), thumbY + ThumbSize(), 0, dragging ? 32 : 16, 16, dragging ? 48 : 32, 4);
	}
}

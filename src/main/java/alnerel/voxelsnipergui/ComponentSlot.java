/*
 * Base for 18 by 18 slots holding an rj stack. The slots in group share one isSelected value: a
 * click on a filled slot writes this slot's getSelectedInt into every member, and a slot shows its
 * highlight when that shared value equals its own number. Subclasses supply that number; when it
 * is -1, a filled slot shows an "x" mark in place of the stack.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ang;
import unnamed.ayy;
import unnamed.pr;
import unnamed.rj;

public abstract class ComponentSlot extends Component
{
	public rj stack;
	public int isSelected;
	public ComponentSlot[] group;

	public ComponentSlot(Window window, int relx, int rely, String name, int isSelected, ComponentSlot[] group)
	{
		super(window, relx, rely, 18, 18, name);
		this.isSelected = isSelected;
		this.group = group;
	}
	
	public void draw() 
	{
		window.gui.b(x, y, 2, 113, width, height);
		if (stack != null && getSelectedInt() != -1) 
		drawStackInventory(stack);
		else if (stack != null)	
		{
			// The mark is drawn at double scale, so its coordinates are halved; scaling by 0.5
			// afterwards undoes the doubling for later drawing.
			GL11.glScalef(2.0F, 2.0F, 1.0F);
			window.gui.getFontRenderer().b("x", (x / 2) + 2, (y / 2), LiteModVoxelSniperGUI.TEXT_COLOR);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glScalef(0.5F, 0.5F, 1.0F);
			Minecraft.x().o.b(window.gui.texture);
		}
		if (stack != null && isSelected == getSelectedInt()) 
		window.gui.b(x, y, 2, 217, width, height);
	}
	
	public abstract int getSelectedInt();
	
	public void drawStackInventory(rj itemstack) 
	{
		rj newitem = null;
		if (itemstack != null)
		{
    		newitem = itemstack.l();
    		if (itemstack.j() == -1)
    		newitem.b(0);
    	}
        // The GL capabilities enabled here are disabled again at the end and the colour is reset,
        // so drawing after this method starts from the same state. ang.c() and ang.a() bracket the
        // block.
        ang.c();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        pr entity = null;
        short lightX = 240;
        short lightY = 240;
        ayy.a(ayy.b, lightX / 1.0F, lightY / 1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The gui z level and itemRenderer.b are raised to 100 only around the item calls and set
        // back to 0 afterwards.
        window.gui.setZLevel(100.0F);
        window.gui.itemRenderer.b = 100.0F;
        // The item calls run only when newitem exists, its c is not negative and b() is non-null.
        if (newitem != null && newitem.c >= 0 && newitem.b() != null)
        {
        	window.gui.itemRenderer.a(window.gui.getFontRenderer(), Minecraft.x().o, newitem, x + 1, y + 1);
        	window.gui.itemRenderer.b(window.gui.getFontRenderer(), Minecraft.x().o, newitem, x + 1, y + 1);
        }
        window.gui.itemRenderer.b = 0.0F;
        window.gui.setZLevel(0.0F);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ang.a();
		Minecraft.x().o.b(window.gui.texture);
	}
	
	public void onClick()
	{
		super.onClick();
		
		// An empty slot changes no selection; only the dragging flag from super.onClick takes
		// effect.
		if (stack != null)
		{
			for (int i = 0; i < group.length; i++)
			{
				if (group[i] != null)
				group[i].isSelected = getSelectedInt();
			}
		}
	}
	
	public String getValue()
	{
		return String.valueOf(getSelectedInt());
	}
}

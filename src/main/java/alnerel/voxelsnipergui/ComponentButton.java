/*
 * Radio-style button. Its width is given in 5-pixel units and comes to 10 + 5*units: two 5-pixel
 * ends around units middle pieces. A click clears isSelected on every button in the shared buttons
 * array and then selects this one.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentButton extends Component
{
	public String text;
	public int units;
	public boolean isSelected;
	public ComponentButton[] buttons;

	public ComponentButton(Window window, int relx, int rely, int width, String name, String text, ComponentButton[] buttons)
	{
		super(window, relx, rely, 10 + 5 * width, 10, name);
		this.text = text;
		units = width;
		this.buttons = buttons;
	}

	public void draw()
	{
		// state is 0 when pressed or selected, 2 when hovered, and 1 otherwise. Each step shifts
		// the source x by 20, so a hovered button's left end uses 42.
		int state = (!pressed && !isSelected ? (hover ? 2 : 1) : 0);
		
		window.gui.b(x, y, 2 + 20* state, 188, 5, 10);
		window.gui.b(x + 5 + 5 * units, y, 14 + 20* state, 188, 5, 10);
		for (int i = 0; i < units; i++)
		{
			window.gui.b(x + 5 + 5 * i, y, 8 + 20* state, 188, 5, 10);
		}
		
		// The text starts at the horizontal middle minus half of getFontRenderer().a(text).
		window.gui.getFontRenderer().b(text, x + width / 2 - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.x().o.b(window.gui.texture);
	}
	
	public void onClick()
	{
		super.onClick();
		
		// The array may contain this button too; it is cleared here and set again below. Null
		// slots are skipped.
		for (int i = 0; i < buttons.length; i++)
		{
			if (buttons[i] != null)
			buttons[i].isSelected = false;
		}
		
		isSelected = true;
	}
	
	public String getValue()
	{
		return String.valueOf(isSelected);
	}
}

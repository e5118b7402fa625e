/*
 * Text input whose width is units 5-pixel pieces; it accepts digits, minus and dot, up to units
 * characters. A click selects it for typing. Enter deselects it, and so does any mouse press that
 * is not its own click.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ComponentField extends Component
{
	public int units;
	public String text;
	public boolean isSelected;

	public ComponentField(Window window, int relx, int rely, int width, String name)
	{
		super(window, relx, rely, 10 + 5 * width, 10, name);
		units = width;
		text = "";
	}
	
	public void update(int mx, int my)
	{
		super.update(mx, my);
		
		// This runs after super.update, which sets pressed on this field's own click. So only a
		// press elsewhere, or one whose click was blocked by dragging, clears the selection.
		if (Mouse.isButtonDown(0) && !pressed)
		{
			isSelected = false;
		}	
	}

	public void draw()
	{
		window.gui.b(x, y, 2, 167, 5, 10);
		window.gui.b(x + 5 + 5 * units, y, 14, 167, 5, 10);
		for (int i = 0; i < units; i++)
			window.gui.b(x + 5 + 5 * i, y, 8, 167, 5, 10);
		
		// The bar is appended after the text, but the centring uses the text alone, so the text
		// does not shift when the field is selected.
		if (isSelected)
			window.gui.getFontRenderer().b(text + "|", x + width / 2 - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
		else
			window.gui.getFontRenderer().b(text, x + width / 2 - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.x().o.b(window.gui.texture);
	}
	
	public void onClick()
	{
		super.onClick();
		isSelected = true;
	}
	
	public void handleKeyboard(char typedChar, int keyCode)
	{
		if (isSelected)
		{
			// Characters are filtered one at a time; the resulting string is not parsed here. Text
			// stops growing at units characters.
			if ((typedChar == '0' || typedChar == '1' || typedChar == '2' || typedChar == '3' || typedChar == '4' || typedChar == '5' || typedChar == '6' || typedChar == '7' || typedChar == '8' || typedChar == '9' || typedChar == '-' || typedChar == '.') && text.length() < units)
				text += String.valueOf(typedChar);
			// Backspace
			if (keyCode == Keyboard.KEY_BACK && text.length() > 0)
				text = text.substring(0, text.length() - 1);
			// Enter
			if (keyCode == Keyboard.KEY_RETURN)
				isSelected = false;
		}
	}
	
	public String getValue()
	{
		return text;
	}
}

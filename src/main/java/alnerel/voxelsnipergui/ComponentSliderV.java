/*
 * Vertical slider made of units 4-pixel track pieces. While held, the 8-pixel thumb follows the
 * mouse, clamped to 0 to units*4, and getValue reports the position as a fraction from 0 to 1. For
 * example, with units 10, a mouse 24 pixels below y gives scrollPos 20 and a value of 0.5.
 */
package alnerel.voxelsnipergui;

public class ComponentSliderV extends Component
{
	public int units;
	public int scrollPos;
	public int maxScrollPos;
	public float relScrollPos;

	public ComponentSliderV(Window window, int relx, int rely, int height, String name)
	{
		super(window, relx, rely, 6, 8 + height * 4, name);
		units = height;
		scrollPos = 0;
		maxScrollPos = units * 4;
	}
	
	public void update(int mx, int my)
	{
		super.update(mx, my);
		
		// The thumb follows the mouse for as long as the press lasts, even outside the slider,
		// because pressed is cleared only on release.
		if (pressed)
			scrollPos = my - y - 4;
		if (scrollPos < 0)
			scrollPos = 0;
		else if (scrollPos > maxScrollPos)
			scrollPos = maxScrollPos;
		relScrollPos = (float)scrollPos / (float)maxScrollPos;
	}

	public void draw()
	{
		window.gui.b(x, y, 9, 142, width, 4);
		window.gui.b(x, y + 4 + 4 * units, 9, 152, width, 4);
		for (int i = 0; i < units; i++)
		window.gui.b(x, y + 4 + 4 * i, 9, 147, width, 4);
		window.gui.b(x + 1, y + scrollPos, 2, 142, 4, 8);
	}
	
	public String getValue()
	{
		return String.valueOf(relScrollPos);
	}
}

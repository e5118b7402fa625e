/*
 * Toggles window.open on click. It sits 60 + 30*window.width - 9 from the window's left edge, so
 * it moves right as the window widens. The source x moves 8 per state and 24 when open.
 */
package alnerel.voxelsnipergui;

public class ComponentButtonMini extends Component
{
	public ComponentButtonMini(Window window)
	{
		super(window, 60 + 30 * window.width - 9, 3, 5, 5, "Mini Button");
	}

	public void draw()
	{
		int state = (pressed ? 0 : (hover ? 2 : 1));
		int openFrame = (window.open ? 1 : 0);

		window.gui.b(x, y, 2 + 8 * state + 24 * openFrame, 201, width, height);
	}
	
	public void onClick()
	{
		super.onClick();

		window.open = !window.open;
	}
	
	public String getValue()
	{
		return String.valueOf(window.open);
	}
}

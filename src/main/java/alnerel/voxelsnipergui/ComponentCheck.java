/*
 * A 7 by 7 checkbox whose checked flag flips on every click. The source x moves from 32 to 42 when
 * checked, and getValue reports the flag as "true" or "false".
 */
package alnerel.voxelsnipergui;

public class ComponentCheck extends Component
{
	public boolean checked;

	public ComponentCheck(Window window, int relx, int rely, String name, boolean checked)
	{
		super(window, relx, rely, 7, 7, name);
		this.checked = checked;
	}

	public void draw()
	{
		int frame = (checked ? 1 : 0);

		window.gui.b(x, y, 32 + 10 * frame, 167, width, height);
	}
	
	public void onClick()
	{
		super.onClick();
		
		checked = !checked;
	}
	
	public String getValue()
	{
		return String.valueOf(checked);
	}
}

/*
 * Base for widgets placed in a Window. The constructor registers the component with its window,
 * and each update recomputes the absolute position from the window origin plus the relative
 * offset, then tracks hover and press. A click is reported once per mouse press, and only while
 * window.gui.dragging is false. The default onClick sets that flag and onRelease clears it, so
 * while one component holds the press, the others skip their clicks.
 */
package alnerel.voxelsnipergui;

import org.lwjgl.input.Mouse;

public abstract class Component
{
	public Window window;
	
	public int relx;
	public int rely;
	public int x;
	public int y;
	public String name;
	public boolean pressed;
	public boolean hover;
	
	public int width;
	public int height;
	
	public Component(Window window, int relx, int rely, int width, int height, String name)
	{
		// Registration happens before any field is set, so addComponent receives a component whose
		// window, position and size are still unset.
		window.addComponent(this);
		
		this.window = window;
		
		this.relx = relx;
		this.rely = rely;
		
		this.width = width;
		this.height = height;
		
		x = window.x + relx;
		y = window.y + rely;
		
		this.name = name;
		
		pressed = false;
		hover = false;
	}
	
	public void update(int mx, int my)
	{	
		x = relx + window.x;
		y = rely + window.y;
		
		if (mx >= x && mx < x + width && my >= y && my < y + height)
		{
			hover = true;
			if (Mouse.isButtonDown(0) && !window.gui.dragging && !pressed)
			{
				pressed = true;
				onClick();
			}
		}
		else hover = false;
		
		// The release check sits outside the hover test, so a press that ends with the mouse
		// elsewhere still reaches onRelease and clears dragging.
		if (!Mouse.isButtonDown(0))
		{
			if (pressed)
			{
				onRelease();
				pressed = false;
			}
		}
	}
	
	public void onClick()
	{
		window.gui.dragging = true;
	}
	
	public void onRelease()
	{
		window.gui.dragging = false;
	}
	
	public abstract void draw();
	
	public void handleWheel(int delta)
	{
		
	}
	
	public void handleKeyboard(char typedChar, int keyCode)
	{
		
	}
	
	public abstract String getValue();
}

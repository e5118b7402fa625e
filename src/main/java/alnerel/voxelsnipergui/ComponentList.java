/*
 * Drop-down list. When closed it is one 10-pixel row showing selectedText. A click opens it to 65
 * pixels, with five entries from texts held in disTexts next to a scrollbar whose thumb offset
 * scrollPos runs from 0 to 44. A second click on an entry picks it and closes the list, and a
 * press outside closes it unchanged. The thumb is moved by dragging or by handleWheel, and each
 * update maps it back to a window of five texts through scrollTo.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.rj;

public class ComponentList extends Component
{
	public int units;
	public int unitsH;
	public List texts;
	public boolean isSelected;
	public String selectedText;
	/**
	 * There are always five slots, filled with "" where texts runs short, so draw and onClick
	 * index them without checks.
	 */
	public String[] disTexts = new String[5];
	public int scrollPos;
	public int maxScrollPos;
	public float relScrollPos;
	public boolean sliderHover;
	public boolean sliderPressed;
	/**
	 * The last mouse y seen while open, kept because onClick receives no coordinates.
	 */
	public int my;

	public ComponentList(Window window, int relx, int rely, int width, String name, List texts)
	{
		super(window, relx, rely, 10 + 5 * width, 10, name);
		units = width;
		unitsH = 0;
		this.texts = texts;
		// texts must not be empty, because get(0) throws on an empty list.
		selectedText = (String)texts.get(0);
		for (int i = 0; i < 5; i++)
			if (texts.size() > i)
				disTexts[i] = (String)texts.get(i);
			else disTexts[i] = "";
		scrollPos = 0;
		// 44 is the scrollbar track length: 11 pieces of 4 pixels, as laid out in draw.
		maxScrollPos = 44;
		my = 0;
	}
	
	public void update(int mx, int my)
	{
		if (isSelected)
		{
			this.my = my;
			// The slider hit area is the column starting 2 + 5*units from the left, from 11 pixels
			// below the top to 2 pixels above the bottom of the opened list.
			if (mx >= x + 2 + 5 * units && mx < x + width - 2 && my >= y + 11 && my < y + height - 2)
			{
				sliderHover = true;	
				if (Mouse.isButtonDown(0) && !window.gui.dragging && !sliderPressed)
				sliderPressed = true;
			}
			else sliderHover = false;
			if (!Mouse.isButtonDown(0))
				if (sliderPressed)
				sliderPressed = false;
			// The 8-pixel thumb is centred on the mouse. For example, a mouse 30 pixels below y
			// gives scrollPos 30 - 11 - 4 = 15, and relScrollPos 15/44 ≈ 0.34.
			if (sliderPressed)
				scrollPos = my - (y + 11) - 4;
			// This clamp also catches the wheel steps, which add to scrollPos without a bound.
			if (scrollPos < 0)
				scrollPos = 0;
			else if (scrollPos > maxScrollPos)
				scrollPos = maxScrollPos;
			relScrollPos = (float)scrollPos / (float)maxScrollPos;
			
			scrollTo(texts, relScrollPos);
		}
		
		// This runs after the slider code, so onClick, fired from here, sees the fresh this.my and
		// a sliderPressed that already reflects a press on the slider.
		super.update(mx, my);
		
		// A press that did not land on this list leaves pressed false, which closes it.
		if (Mouse.isButtonDown(0) && !pressed)
		{
			isSelected = false;
		}
		
		// The height follows the open state so the hit test in Component.update covers the opened
		// rows. unitsH 11 gives 11 rows of 5-pixel pieces in draw.
		if (isSelected)
		{
			unitsH = 11;
			height = 65;
		}
		else
		{
			unitsH = 0;
			height = 10;
		}
	}

	public void draw()
	{
		// The positions form a grid of 5-pixel cells: corners at the four extremes, units cells
		// across and unitsH cells down between them, and filler in the middle.
		if (isSelected)
		{
			window.gui.b(x, y, 64, 142, 5, 5);
			window.gui.b(x + 5 + 5 * units, y, 76, 142, 5, 5);
			window.gui.b(x, y + 5 + 5 * unitsH, 64, 154, 5, 5);
			window.gui.b(x + 5 + 5 * units, y + 5 + 5 * unitsH, 76, 154, 5, 5);
			for (int i = 0; i < units; i++)
			{
				window.gui.b(x + 5 + 5 * i, y, 70, 142, 5, 5);
				window.gui.b(x + 5 + 5 * i, y + 5 + 5 * unitsH, 70, 154, 5, 5);
			}
			for (int j = 0; j < unitsH; j++)
			{
				window.gui.b(x, y + 5 + 5 * j, 64, 148, 5, 5);
				window.gui.b(x + 5 + 5 * units, y + 5 + 5 * j, 76, 148, 5, 5);
			}
			for (int i = 0; i < units; i++)
				for (int j = 0; j < unitsH; j++)
					window.gui.b(x + 5 + 5 * i, y + 5 + 5 * j, 70, 148, 5, 5);
			// The row at y + 5 reuses the v = 154 pieces of the bottom edge, which closes off the
			// header row from the entries.
			window.gui.b(x, y + 5, 64, 154, 5, 5);
			window.gui.b(x + 5 + 5 * units, y + 5, 76, 154, 5, 5);
			for (int i = 0; i < units; i++)
				window.gui.b(x + 5 + 5 * i, y + 5, 70, 154, 5, 5);
		}
		else
		{
			window.gui.b(x, y, 64, 142, 5, 5);
			window.gui.b(x + 5 + 5 * units, y, 76, 142, 5, 5);
			window.gui.b(x, y + 5, 64, 154, 5, 5);
			window.gui.b(x + 5 + 5 * units, y + 5, 76, 154, 5, 5);
			for (int i = 0; i < units; i++)
			{
				window.gui.b(x + 5 + 5 * i, y, 70, 142, 5, 5);
				window.gui.b(x + 5 + 5 * i, y + 5, 70, 154, 5, 5);
			}
		}
		
		if (isSelected)
		{
			// Scrollbar column: a 4-pixel cap at y + 11, 11 track pieces of 4, and a cap at y + 15
			// + 44. The thumb sits scrollPos below y + 11.
			window.gui.b(x + 2 + 5 * units, y + 11, 9, 142, 6, 4);
			window.gui.b(x + 2 + 5 * units, y + 15 + 44, 9, 152, 6, 4);
			for (int i = 0; i < 11; i++)
			window.gui.b(x + 2 + 5 * units, y + 15 + 4 * i, 9, 147, 6, 4);
			window.gui.b(x + 3 + 5 * units, y + 11 + scrollPos, 2, 142, 4, 8);
		}
		
		window.gui.getFontRenderer().b(selectedText, x + 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
		
		if (isSelected)
		{
			// Entries are 11 pixels apart starting at y + 11, the same spacing onClick uses to
			// turn my back into a slot.
			for (int i = 0; i < 5; i++)
				window.gui.getFontRenderer().b(disTexts[i], x + 2, y + 11 + 11 * i, LiteModVoxelSniperGUI.TEXT_COLOR);
		}
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.x().o.b(window.gui.texture);
	}
	
	 public void scrollTo(List texts, float relPos)
	 {
		 // maxStart is how far the five-row window can move, and start is relPos scaled to it and
		 // rounded. For example, 25 texts give maxStart 20, and relPos 0.34 gives start 7, so
		 // texts 7 to 11 are shown. With five texts or fewer, start ends up 0.
		 int maxStart = texts.size() - 5;
		 int start = (int)(relPos * maxStart + 0.5);
		 if (start < 0) start = 0;
		 
		 for (int slot = 0; slot < 5; slot++)
		 {
			 int index = slot + start;
			 // Indexes past the end fill the slot with "" and do not throw.
			 if (index >= 0 && index < texts.size())
				 disTexts[slot] = (String)texts.get(index);
			 else disTexts[slot] = "";
		 }
	 }
	
	 public void onClick()
	 {
		 super.onClick();
		 
		 // The first click opens the list. A later click closes it and picks the row under the
		 // mouse, unless the press was on the slider.
		 if (!isSelected)
			 isSelected = true;
		 else if (!sliderPressed)
		 {
			 // Rows are 11 pixels high from 11 below y, so my - y = 30 gives (30 - 11)/11 = 1, the
			 // second slot. The 65-pixel height keeps the index at most (64 - 11)/11 = 4. A click
			 // in the header row closes the list with no change.
			 if (my - y > 11)
			 selectedText = disTexts[(my - y - 11) / 11];
			 isSelected = false;
		 }
	 }
	 
	 public void handleWheel(int delta)
	 {
		 if (isSelected)
		 {
			 if (delta != 0)
			 {
				 // Any wheel amount becomes a single step, with the sign reversed so a negative
				 // delta moves the thumb down.
				 if (delta < 0)
			     delta = 1;
			     else if (delta > 0)
			     delta = -1;
			     // The step size comes from the count of rj entries built over aig.m: two extra at
			     // index 0, plus one per non-null entry. With rows = size/4 - 3, each step moves
			     // the thumb by maxScrollPos/rows, truncated. For example, 100 entries give rows
			     // 22 and a step of 2.
			     List itemList = new ArrayList();
			     for (int idx = 0; idx < aig.m.length; idx++) 
			     {
			     	if (idx == 0) 
			     	{
			     		itemList.add(new rj(-1, 1, 0));
			     		itemList.add(new rj(0, 1, 0));
			     	}
			     	if (aig.m[idx] != null) 
			     	{
			     		itemList.add(new rj(aig.m[idx]));
			     	}
			     }
			     int rows = itemList.size() / 4 - 4 + 1;
			     scrollPos += (int)(((float)delta / (float)rows) * maxScrollPos);
			 }
		 }
	 }
	 
	 public String getValue()
	 {
		 return selectedText;
	 }
}

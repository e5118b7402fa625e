/*
 * Adds a side panel of items to a wrapped screen held in proxy, and slides that panel open or
 * closed. Clicking an item gives it to the player. The constructor builds three orderings of the
 * enumerated items: by name, by keyword groups, and a manual order. The render method
 * a(int,int,float) eases tweenAmount from one frame to the next, narrows the proxy to the space
 * the panel leaves, draws the grid, and draws the buttons. Input handlers forward events to the
 * proxy and then share selectedButton, draggingItem, updateCounter and the scroll bar value with
 * the renderer.
 */
package com.evterex.voxelget.gui;

import com.evterex.common.AbstractionLayer;
import com.evterex.common.PrivateFields;
import com.evterex.voxelget.ItemStackInfo;
import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelget.libeq2.gui.controls.GuiScrollBar;

import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.GuiScreenProxy;
import unnamed.ang;
import unnamed.aoh;
import unnamed.apn;
import unnamed.aqh;
import unnamed.ave;
import unnamed.awh;
import unnamed.of;
import unnamed.rj;

/**
 * Stands in front of the proxy screen: it passes it resize, tick, key and mouse calls, and f() and
 * a(boolean,int) delegate to it.
 */
public class GuiInventoryEx extends apn
{
	/**
	 * Wrapped screen that draws beside the panel, shrunk to proxyWidth while the panel is open.
	 */
	private aqh proxy;

	/**
	 * One renderer shared by every instance, used only by DrawInventoryItem.
	 */
	protected static awh itemRenderer = new awh();

	private aoh selectedButton;
	private GuiScrollBar scrollBar;
	private GuiOptionsWidget optionsWidget;
	private int rows;
	private int cols;
	private int left;
	private int lastTickNumber;
	private float lastPartialTick;

	/**
	 * Ranges over -0.5 (fully closed) to 0.5 (fully open); it only moves inside the render method,
	 * by deltaTime * tweenRate.
	 */
	private float tweenAmount = -0.5f;
	/**
	 * At 0.07 per tick a full slide from -0.5 to 0.5 takes about 14.3 ticks.
	 */
	private float tweenRate = 0.07f;
	/**
	 * Eased 0..1 value derived from tweenAmount; resize and render both read it to work out the
	 * proxy width.
	 */
	private float tweenPos;

	/**
	 * Points at one of the lists below, or at the core's enumerated list; SelectSortedArray swaps
	 * it on every open frame.
	 */
	private ArrayList displayItems;
	private ArrayList sortedByName = new ArrayList();
	private ArrayList sortedByMagic = new ArrayList();
	/**
	 * Starts as a copy of the enumerated order; drags reorder it in place.
	 */
	private ArrayList sortedManually = new ArrayList();
	/**
	 * Counts how often each lowercased word appears across all sort texts, plus seeded bonuses;
	 * GetHeaviestWord reads it.
	 */
	private HashMap wordWeights = new HashMap();

	private int updateCounter;
	/**
	 * Starts far in the past so the first click on Clear Inv. can never count as the second click
	 * of a double click.
	 */
	private int doubleClickTime = -1000;
	protected DoubleBuffer doubleBuffer;
	/**
	 * Starts below zero, so the hint image stays hidden for about 25 ticks while it fades in at
	 * 0.02 per tick.
	 */
	protected float toolTipAlpha = -0.5f;
	protected boolean showTooltip;

	protected boolean editing = false;
	protected ItemStackInfo draggingItem = null;
	/**
	 * Counts render frames while a drag sits at the top or bottom edge; edge scrolling starts only
	 * after it passes 10.
	 */
	protected int dragCounter = 0;

	/**
	 * Last width passed to the proxy, so the proxy is resized only when proxyWidth changes.
	 */
	protected int lastProxyWidth = 0;

    public GuiInventoryEx(aqh proxy) 
    {
    	this.proxy = proxy;

		// Copies the saved balloon flag; DrawOpenButton clears both copies the first time the
		// panel is open.
		showTooltip = VoxelGetModCore.showBalloon;
		VoxelGetModCore.UpdateItemNames();

    	// Must be assigned before the scroll bar and options widget are built, because both
    	// constructors receive e.
    	e = AbstractionLayer.GetMinecraftInstance();
		if(VoxelGetModCore.enabled || VoxelGetModCore.alwaysShow) 
		{
			VoxelGetModCore.enabled = true;
			// A panel that is already enabled, or forced by alwaysShow, starts fully open, so it
			// does not slide in.
			tweenAmount = 0.5f;
		}
		// Both controls start hidden (h = false); DrawOpenButton and the render method switch the
		// scroll bar on only while the panel is visible.
		scrollBar = new GuiScrollBar(e, 999, f - 20, 0, 20, g, 0, 1000, GuiScrollBar.ScrollBarOrientation.Vertical);
		scrollBar.h = false;
		// The widget is 176 high in a multiplayer world and 96 otherwise.
		optionsWidget = new GuiOptionsWidget(e, 998, 0, 0, 180, AbstractionLayer.IsMultiplayerWorld() ? 176 : 96, "VoxelGET Options", this);
		optionsWidget.h = false;

		// Both sorted lists come from the core's enumerated items, so this screen must be built
		// after that list is filled.
		InitSortedNameArray();
		InitSortedMagicArray();
		displayItems = VoxelGetModCore.enumeratedItems;
		// The manual order is a separate copy, so reordering it does not disturb enumeratedItems.
		sortedManually.addAll(displayItems);
	}

	/**
	 * Orders items by their sort text, using the sorted iteration of a TreeMap.
	 */
	private void InitSortedNameArray()
	{
		TreeMap sorted = new TreeMap();
		for(ItemStackInfo item : (ArrayList<ItemStackInfo>)VoxelGetModCore.enumeratedItems) 
		{
			// A random UUID suffix keeps keys unique, so two items with the same sort text are
			// both kept; their relative order then varies from run to run.
			sorted.put(item.GetSortText() + " " + UUID.randomUUID(), item);
		}

		Iterator it = sorted.entrySet().iterator();
		while(it.hasNext()) 
		{
			Map.Entry entry = (Map.Entry)it.next();
			sortedByName.add(entry.getValue());
		}
	}

	/**
	 * Groups each item under its heaviest word. Groups with more than one item come first, each
	 * sorted by sort text, in HashMap iteration order. Items left alone in a group are merged into
	 * the "abc" group and appended last in alphabetical order.
	 */
	private void InitSortedMagicArray()
	{
		wordWeights.clear();
		// Seeded bonuses push "food" and "ore" ahead of any word that merely appears often; each
		// occurrence then adds 1 on top of the seed.
		wordWeights.put("food", 100);
		wordWeights.put("ore", 50);

		for(ItemStackInfo item : (ArrayList<ItemStackInfo>)VoxelGetModCore.enumeratedItems) 
		{
			String[] words = item.GetSortText().split(" ");
			for(String word : words) 
			{
				word = word.toLowerCase();
				int wordWeight = 0;
				if(wordWeights.containsKey(word))
					wordWeight = (Integer)wordWeights.get(word);
				// Example: "iron ore" and "gold ore" give "ore" a weight of 50 + 2 = 52, "iron" 1
				// plus any other uses, and so on.
				wordWeights.put(word, wordWeight + 1);
			}
		}

		// Capacity is twice the item count with load factor 1.0, so the map never has to grow,
		// even with one bucket per item.
		HashMap buckets = new HashMap(VoxelGetModCore.enumeratedItems.size() * 2, 1.0f);
		buckets.put("abc", new TreeMap());
		for(ItemStackInfo item : (ArrayList<ItemStackInfo>)VoxelGetModCore.enumeratedItems) 
		{
			// Every word is already in wordWeights from the pass above, so the lookups in
			// GetHeaviestWord never miss.
			String keyWord = GetHeaviestWord(item);
			if(!buckets.containsKey(keyWord))
				buckets.put(keyWord, new TreeMap());
			((TreeMap)buckets.get(keyWord)).put(item.GetSortText() + " " + UUID.randomUUID(), item);
		}

		// Taken out before iterating, so the singleton groups below can be merged into it, and it
		// is appended only once, at the end.
		TreeMap alphabeticalEntries = (TreeMap)buckets.remove("abc");
		Iterator it = buckets.entrySet().iterator();
		while(it.hasNext()) 
		{
			Map.Entry entry = (Map.Entry)it.next();
			// A bucket holding only one item gives no grouping, so that item goes to the
			// alphabetical tail instead.
			if(((TreeMap)entry.getValue()).size() > 1) 
			{
				Iterator subIt = ((TreeMap)entry.getValue()).entrySet().iterator();
				while(subIt.hasNext()) 
				{
					Map.Entry subEntry = (Map.Entry)subIt.next();
					sortedByMagic.add(subEntry.getValue());
				}
			}
			else 
			{
				Iterator subIt = ((TreeMap)entry.getValue()).entrySet().iterator();
				while(subIt.hasNext()) 
				{
					Map.Entry subEntry = (Map.Entry)subIt.next();
					alphabeticalEntries.put(subEntry.getKey(), subEntry.getValue());
				}
			}
		}
		it = alphabeticalEntries.entrySet().iterator();
		while(it.hasNext()) 
		{
			Map.Entry entry = (Map.Entry)it.next();
			sortedByMagic.add(entry.getValue());
		}
	}

	/**
	 * Returns the word with the highest count, or "abc" when no word's count is above 1; on a tie,
	 * the first word in the text wins because the comparison is strict.
	 */
	private String GetHeaviestWord(ItemStackInfo item)
	{
		String chosenWord = "abc";
		int weight = 1;

		String[] words = item.GetSortText().split(" ");
		for(String word : words) 
		{
			word = word.toLowerCase();
			// The strict greater-than against a starting weight of 1 means a word seen only once
			// can never be chosen.
			if((Integer)wordWeights.get(word) > weight)
			{
				chosenWord = word;
				weight = (Integer)wordWeights.get(word);
			}
		}
		return chosenWord;
	}

	/**
	 * Maps sortOrder 1, 2 and 3 to the name, keyword and manual lists; any other value falls back
	 * to the enumerated order and resets sortOrder to 0.
	 */
	private void SelectSortedArray()
	{
		if(VoxelGetModCore.sortOrder == 1)
			displayItems = sortedByName;
		else if(VoxelGetModCore.sortOrder == 2)
			displayItems = sortedByMagic;
		else if(VoxelGetModCore.sortOrder == 3)
			displayItems = sortedManually;
		else 
		{
			displayItems = VoxelGetModCore.enumeratedItems;
			VoxelGetModCore.sortOrder = 0;
		}   		
	}

	/**
	 * Resizes this screen normally, but hands the proxy a width shrunk by the current slide: with
	 * tweenPos 1 and width 400 the proxy gets 200.
	 */
	@Override
	public void a(Minecraft minecraft, int width, int height)
	{
		super.a(minecraft, width, height);
		width = (int) (width * (1.0f - tweenPos * 0.5f));
		proxy.a(minecraft, width, height);
	}

	/**
	 * Adds the scroll bar and options widget to the control list h and computes the grid. Example:
	 * f = 427 gives cols = (213 - 20) / 20 = 9; 100 items gives rows = 11 + 1 = 12; left = 427 -
	 * 180 - 24 = 223.
	 */
	@Override
	public void w_()
	{
		super.w_();
		h.add(scrollBar);
		h.add(optionsWidget);
		Keyboard.enableRepeatEvents(true);

		cols = (f / 2 - 20) / 20;
		rows = displayItems.size() / cols;
		if(displayItems.size() % cols != 0)
			rows++;

		left = f - (cols * 20) - 24;
	}

	/**
	 * The wheel scrolls the panel only while it is enabled; otherwise the proxy gets the size and
	 * the input call instead.
	 */
	@Override
	public void d()
	{
		if(VoxelGetModCore.enabled) 
		{
			int mouseWheelDelta = Mouse.getEventDWheel();
			if(mouseWheelDelta != 0)
			{
				MouseWheelScrolled(mouseWheelDelta);
			}
		}
		else 
		{
			GuiScreenProxy.setWidthAndHeight(proxy, f, g);
			proxy.d();
		}        
		super.d();
	}

	/**
	 * A wheel delta of 120 becomes 20, one row; a positive delta lowers the scroll value, moving
	 * up the list.
	 */
	protected void MouseWheelScrolled(int mouseWheelDelta)
	{
		mouseWheelDelta /= 6;
		scrollBar.SetValue(scrollBar.GetValue() - mouseWheelDelta);
	}

	@Override
	public void b()
	{
		super.b();
		Keyboard.enableRepeatEvents(false);
	}

	/**
	 * Advances once per tick; updateCounter drives both the render deltaTime and the double-click
	 * window.
	 */
	@Override
	public void c()
	{
		super.c();
		updateCounter++;
		scrollBar.updateCounter++;
		optionsWidget.UpdateWidget();
	}

	/**
	 * Each frame eases the slide, resizes the proxy if needed, and draws the background, the base
	 * screen, the proxy and the panel; it stops early while the panel is fully closed.
	 */
	@Override
	public void a(int mouseX, int mouseY, float partialTick)
	{
		//  new delta time thing . . .
		boolean clock = lastTickNumber != updateCounter;
		// Elapsed time in ticks, including partial ticks. Example: the last frame was tick 10 at
		// 0.8 and this one is tick 11 at 0.3, giving 1 + (0.3 - 0.8) = 0.5.
		float deltaTime = (updateCounter - lastTickNumber) + (partialTick - lastPartialTick);
		lastTickNumber = updateCounter;
		lastPartialTick = partialTick;

		// tween control
		if(VoxelGetModCore.enabled) 
		{
			// Moves toward the target and then clamps, so a large deltaTime cannot overshoot past
			// ±0.5.
			if(tweenAmount < 0.5f)
				tweenAmount += deltaTime * tweenRate;
			if(tweenAmount > 0.5f)
				tweenAmount = 0.5f;
		}
		else 
		{
			if(tweenAmount > -0.5f)
				tweenAmount -= deltaTime * tweenRate;
			if(tweenAmount < -0.5f)
				tweenAmount = -0.5f;
		}
		// The sine eases the slide, mapping -0.5..0.5 to 0..1 with a slow start and end;
		// tweenAmount 0 gives 0.5.
		tweenPos = ((float)Math.sin(Math.PI * tweenAmount) + 1.0f) * 0.5f;
		// The proxy keeps between all of f (closed) and half of f (open).
		int proxyWidth = (int) (f * (1.0f - tweenPos * 0.5f));

		// tween calculations
		float dist = proxyWidth - left;
		// Open, this gives left; closed, it gives proxyWidth, which then equals f, so the grid
		// slides in from the right edge.
		int tweenedLeftPos = (int)(left + (dist * (1.0f - tweenPos)));
		// Buttons rest at y = -8 when open and are pushed up to -32 when closed.
		int tweenedTopPos = -8 - ((int) (24.0f * (1.0f - tweenPos)));

		// drag item scrolling
		if(draggingItem != null && mouseY < 3) 
		{
			// Within 3 pixels of the top or bottom edge, a drag scrolls 5 pixels per frame once
			// the counter passes 10.
			dragCounter++;
			if(dragCounter > 10) 
			{
				scrollBar.SetValue(scrollBar.GetValue() - 5);
			}
		}
		else if(draggingItem != null && mouseY > g - 3) 
		{
			dragCounter++;
			if(dragCounter > 10) 
			{
				scrollBar.SetValue(scrollBar.GetValue() + 5);
			}
		}
		else 
		{
			dragCounter = 0;
		}

		// do scrollbar
		scrollBar.SetSizeAndPosition((f - ((int) (20.0f * tweenPos))), 0, 20, g);
		// refresh display if necessary
		if(lastProxyWidth != proxyWidth) 
		{
			// Resizing only when the width changes avoids running the proxy's resize on every
			// frame.
			proxy.a(e, proxyWidth, g);
			lastProxyWidth = proxyWidth;
		}
		// black background
		a(proxyWidth, 0, f, g, 0xC0101010, 0xD0101010);
		// Draws the base screen first and the proxy over it; everything after is drawn on top of
		// both.
		super.a(mouseX, mouseY, partialTick);
		proxy.a(mouseX, mouseY, partialTick);

		// reset render state
		GL11.glDisable(GL11.GL_LIGHTING);
		// Clears lighting, depth test, blend and tint left by the earlier draws, so the flat panel
		// parts are drawn untinted.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		// draw open button and tooltip and stuff
		if(DrawOpenButton(mouseX, mouseY, deltaTime))
			return;

		// sort array based on sort order
		SelectSortedArray();

		// display and make things, should do this elsewhere...
		scrollBar.h = true;
		// The scroll range is the grid height minus g, plus a 4 pixel margin. Example: 12 rows and
		// g = 240 give 240 - 240 + 4 = 4; it never goes below 0.
		scrollBar.SetMax(Math.max(0, rows * 20 - g + 4));
		// The widget follows the sliding left edge, 16 pixels to its left, level with the close
		// button.
		optionsWidget.UpdatePosition(tweenedLeftPos - 16, 20, true);

		// The grid returns the hovered index so the tooltip can use the same value; it is -1
		// outside the grid columns.
		int mouseOverIndex = DrawItems(mouseX, mouseY, tweenedLeftPos);

		// !!! fix this to use overColumn+overRow
		// draw tooltip over items
		if(((!optionsWidget.open || !optionsWidget.IsMouseOver(mouseX, mouseY))) && (mouseOverIndex > -1 && mouseOverIndex < displayItems.size()) && draggingItem == null)
			DrawTooltip(((ItemStackInfo) displayItems.get(mouseOverIndex)).GetName(), mouseX, mouseY);

		// Drawn after the grid and its tooltip, so the close, Clear Inv., Tool Kit and options
		// buttons sit on top.
		DrawOtherButtons(mouseX, mouseY, deltaTime, tweenedLeftPos, tweenedTopPos);
	}

	/**
	 * Returns true only while the panel is disabled and fully slid closed; it then hides the
	 * controls and draws the open tab, and the caller skips all panel drawing. Any other state
	 * permanently switches off the first-use balloon.
	 */
	private boolean DrawOpenButton(int mouseX, int mouseY, float deltaTime)
	{
		boolean overOpen = MouseOverOpen(mouseX, mouseY);
		if(!VoxelGetModCore.enabled && tweenAmount <= -0.5) 
		{
			scrollBar.h = false;
			optionsWidget.h = false;

			// When hovered, the tab shifts 2 pixels left and its texture row moves from v 16 to v
			// 32.
			int offsetOpen = overOpen ? 2 : 0;
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
			drawTessellatedModalBorderRect(f - 12 - offsetOpen, 0, f + 8 - offsetOpen, 20, 0, 
					overOpen ? 32 : 16, 16, overOpen ? 48 : 32, 256, 4, false);
			if(showTooltip) 
			{
				// Fades in over ticks, capped at about 1; hovering the tab dims it to a quarter so
				// the hover tooltip stays readable.
				if(toolTipAlpha < 1)
					toolTipAlpha += deltaTime * 0.02f;
				if(toolTipAlpha > 0) 
				{
					float toolTipAlphaCeiling = overOpen ? 0.25f : 1.0f;
					GL11.glColor4f(1.0f, 1.0f, 1.0f, toolTipAlphaCeiling * toolTipAlpha);
					GL11.glEnable(GL11.GL_BLEND);

					drawTexturedModalRect(f - 83 - 12, 10, f - 12, 65, 90, 0, 256, 110, 256);

					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
			b(k, "<", f - 7 - offsetOpen, 6, overOpen ? 0xFFFF : 0xFFFFFF);
			if(overOpen) 
			{
				DrawTooltip("Open \u00a7bVoxel\u00a75GET", mouseX, mouseY + 20);
			}
			return true;
		}
		else 
		{
			// Reached the first time the panel is open or sliding, so the hint shows only until
			// the panel has been used once; the setting is saved right away.
			if(VoxelGetModCore.showBalloon) 
			{
				showTooltip = false;
				VoxelGetModCore.showBalloon = false;
				VoxelGetModCore.SaveSettings();
			}
			return false;
		}
	}

	/**
	 * Draws the close tab on the sliding left edge and the two command buttons at f / 4, then the
	 * options widget, then any tooltips on top.
	 */
	private void DrawOtherButtons(int mouseX, int mouseY, float deltaTime, int tweenedLeftPos, int tweenedTopPos)
	{
		boolean overClose = MouseOverClose(mouseX, mouseY);
		boolean overCI = MouseOverCI(mouseX, mouseY);
		boolean overKit = MouseOverKit(mouseX, mouseY);

		// A hovered command button drops 2 pixels, as if pressed.
		int offsetCI = overCI ? 2 : 0;
		int offsetKit = overKit ? 2 : 0;

		// draw x close button
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		drawTessellatedModalBorderRect(tweenedLeftPos - 16, 0, tweenedLeftPos, 20, 0, 
				overClose ? 32 : 16, 16, overClose ? 48 : 32, 256, 4, false);
		b(k, ">", tweenedLeftPos - 10, 6, overClose ? 0xFFFF : 0xFFFFFF);

		// draw other stuff
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		drawTessellatedModalBorderRect(f / 4 - 75, tweenedTopPos + offsetCI, f / 4 - 5, tweenedTopPos + offsetCI + 24, 0, 
				overCI ? 32 : 16, 16, overCI ? 48 : 32, 256, 4, false);
		drawTessellatedModalBorderRect(f / 4 + 5, tweenedTopPos + offsetKit, f / 4 + 75, tweenedTopPos + offsetKit + 24, 0, 
				overKit ? 32 : 16, 16, overKit ? 48 : 32, 256, 4, false);
		a(k, "Clear Inv.", f / 4 - 40, tweenedTopPos + offsetCI + 11, overCI ? 0xFFFF : 0xFFFFFF);
		a(k, "Tool Kit", f / 4 + 40, tweenedTopPos + offsetKit + 11, overKit ? 0xFFFF : 0xFFFFFF);
		boolean overOptions = optionsWidget.DrawWidget(e, mouseX, mouseY, deltaTime);

		// draw tooltips for other buttons
		mouseX += 6;
		// Tooltips sit 6 right of and 20 below the pointer so they do not cover the button under
		// it.
		mouseY += 20;
		if(overClose)
			DrawTooltip("Hide", mouseX, mouseY);
		if(overCI)
			DrawTooltip("Clear Inventory (Double Click)", mouseX, mouseY);
		if(overKit)
			DrawTooltip("Issue Tool Kit", mouseX, mouseY);
		if(overOptions)
			DrawTooltip("Configuration", mouseX, mouseY);
	}

	/**
	 * Draws text on a dark box near the pointer, kept inside the screen. Example: with f = 400, text
	 * width 100 and mouseX 350, x becomes min(354, 297) = 297; y stays between 3 and g - 11. An
	 * empty string only resets the render state.
	 */
	public void DrawTooltip(String text, int mouseX, int mouseY)
	{
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		ang.a();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		if(text.length() > 0) 
		{
			int textWidth = k.a(text);
			int tooltipX = Math.min(mouseX + 4, f - textWidth - 3);
			int tooltipY = Math.max(3, Math.min(mouseY - 12, g - 11));
			a(tooltipX - 3, tooltipY - 3, tooltipX + textWidth + 3, tooltipY + 8 + 3, 0xC0000000, 0xC0000000);
			k.a(text, tooltipX, tooltipY, -1);
		}
	}

	/**
	 * Draws the grid of displayItems, scrolled by the scroll bar value, with hover and drag marks,
	 * and returns the hovered index.
	 */
	private int DrawItems(int mouseX, int mouseY, int tweenedLeftPos)
	{
		// make these class vars???
		int dragHandleSize = 16;
		int itemSize = 20;
		int borderSize = 4;
		int startPos = 2;

		// draw items
		int itemIndex = 0;
		// Tints the whole panel area, from the sliding left edge to f - 20, behind the frame.
		a(tweenedLeftPos, 0, f - 20, g, 0x44000000);

		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		// trimRight leaves off the right column of the frame at the drag-handle edge.
		drawTessellatedModalBorderRect(tweenedLeftPos, 0, f - dragHandleSize, g, 0, 0, dragHandleSize, dragHandleSize, 256, 4, true);
		GL11.glDisable(GL11.GL_BLEND);
		// The clip planes are set before the translation, so they stay fixed on the screen while
		// the grid scrolls under them.
		EnableClipping(startPos, g - 3);
		GL11.glPushMatrix();
		// Shifts the grid up by the scroll value; the hover index makes up for this by adding the
		// same value to mouseY.
		GL11.glTranslatef(tweenedLeftPos + startPos, -scrollBar.GetValue() + 2, 0);

		// Worked out in screen space before the loop; the index matches the cell drawn at the same
		// place.
		int mouseOverIndex = MouseOverIndex(mouseX, mouseY);
		for(int row = 0; row < rows; row++) 
		{
			for(int col = 0; col < cols; col++) 
			{
				if(itemIndex < displayItems.size()) 
				{
					// The hover highlight shows only when no drag is under way and the open
					// options widget is not under the pointer.
					if(draggingItem == null && itemIndex == mouseOverIndex && (!optionsWidget.open || !optionsWidget.IsMouseOver(mouseX, mouseY))) 
					{
						GL11.glEnable(GL11.GL_BLEND);
						// This blend inverts the colors under the cell rather than painting it
						// white.
						GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
						a(col * itemSize, row * itemSize, col * itemSize + itemSize, row * itemSize + itemSize, 0x33FFFFFF);
						GL11.glDisable(GL11.GL_BLEND);
					}
					ItemStackInfo item = (ItemStackInfo) displayItems.get(itemIndex);
					rj itemStack = item.GetItemStack();
					int itemX = col * itemSize;
					int itemY = row * itemSize;
					// !!! keep track of last L click and do drag if necessary
					if(item == draggingItem) 
					{
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
						// The dragged item's home cell gets a frame from the texture row below the
						// normal one.
						drawTessellatedModalBorderRect(itemX , itemY, itemX + itemSize, itemY + itemSize, 0, 
								dragHandleSize, dragHandleSize, dragHandleSize * 2, 256, borderSize, false);
						GL11.glDisable(GL11.GL_BLEND);
					}

					DrawInventoryItem(itemStack, itemX + startPos, itemY + startPos);
					itemIndex++;
					// Breaks out of the column loop once the last item is drawn; the row loop then
					// has nothing left to draw.
					if(itemIndex >= displayItems.size()) 
					{
						break;
					}
				}
			}
		}

		// reset values + draw drag item (assuming there is one)
		GL11.glPopMatrix();
		if(draggingItem != null) 
		{
			// Drawn after the matrix pop, in screen space, centered under the pointer; clipping is
			// still on, so it is cut off near the top and bottom edges too.
			DrawInventoryItem(draggingItem.GetItemStack(), mouseX - 8, mouseY - 8);
		}
		DisableClipping();
		return mouseOverIndex;
	}

	/**
	 * Sets the GL state the item renderer needs and restores depth test, lighting and the LEQUAL
	 * depth function afterwards, so later flat drawing is unaffected.
	 */
	private void DrawInventoryItem(rj itemstack, int x, int y)
	{
		GL11.glDepthFunc(GL11.GL_GEQUAL);
		ang.c();
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		itemRenderer.a(k, e.o, itemstack.c, itemstack.j(), itemstack.c(), x, y);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		ang.a();
		GL11.glDepthFunc(GL11.GL_LEQUAL);
	}

	/**
	 * Maps a point to a grid index using the settled left edge and the scroll offset. Example:
	 * left = 100, cols = 9, mouseX = 145, mouseY = 30, scroll 0 give x = 41 and column 2, row 1,
	 * index 11. The result can be past the end of the list.
	 */
	private int MouseOverIndex(int mouseX, int mouseY)
	{
		if(mouseX >= left + 2 && mouseX <= f - 24) 
		{
			// Integer division truncates toward zero, so the first 22 pixels from left + 2 all map
			// to column 0.
			mouseX -= left + 4;
			mouseY += scrollBar.GetValue();
			return ((mouseY / 20) * cols) + (mouseX / 20);
		}
		else 
			return -1;			
	}

	/**
	 * The Clear Inv. button's hit box: 70 wide from f / 4 - 75 and the top 20 pixels, active only
	 * while the panel is enabled.
	 */
	private boolean MouseOverCI(int mouseX, int mouseY)
	{
		if(!VoxelGetModCore.enabled) 
			return false;
		int left = f / 4 - 75;
		return mouseY < 20 && mouseX > left && mouseX < left + 70;
	}

	private boolean MouseOverKit(int mouseX, int mouseY)
	{
		if(!VoxelGetModCore.enabled) 
			return false;
		int left = f / 4 + 5;
		return mouseY < 20 && mouseX > left && mouseX < left + 70;
	}

	/**
	 * The close tab's hit box is the 16 pixels left of the settled left edge, not the sliding one.
	 */
	private boolean MouseOverClose(int mouseX, int mouseY)
	{
		if(!VoxelGetModCore.enabled) 
			return false;
		return mouseY < 20 && mouseX > left - 16 && mouseX < left;
	}

	/**
	 * The open tab is hit in the last 16 pixels before f in the top 20, and only while the panel
	 * is disabled.
	 */
	private boolean MouseOverOpen(int mouseX, int mouseY)
	{
		if(VoxelGetModCore.enabled) 
			return false;
		return mouseX > f - 16 && mouseY < 20;
	}

    /**
     * An open options widget that takes the key stores the three command templates in the core,
     * saves them, and returns without forwarding the key. Otherwise arrows scroll one 20-pixel row
     * and the key goes to both this screen and the proxy.
     */
    @Override
	protected void a(char keyChar, int keyCode)
	{
    	if(VoxelGetModCore.enabled) 
    	{
    		if(optionsWidget.open && optionsWidget.KeyTyped(keyChar, keyCode)) 
    		{
    			VoxelGetModCore.cmdGive = optionsWidget.txtGive.b();
    			VoxelGetModCore.cmdClear = optionsWidget.txtClear.b();
    			VoxelGetModCore.cmdKit = optionsWidget.txtKit.b();
    			VoxelGetModCore.SaveSettings();
    			return;
    		}
    		if(keyCode == Keyboard.KEY_DOWN) 
    		{
    			scrollBar.SetValue(scrollBar.GetValue() + 20);
    		}
    		else if(keyCode == Keyboard.KEY_UP) 
    		{
    			scrollBar.SetValue(scrollBar.GetValue() - 20);
    		}
    	}
        super.a(keyChar, keyCode);
        GuiScreenProxy.callKeyTyped(proxy, keyChar, keyCode);
	}

    /**
     * Forwards the click to the proxy while enabled, then handles the tabs, the Clear Inv. double
     * click, Tool Kit, closing the widget on an outside click, and item clicks.
     */
    @Override
    protected void a(int mouseX, int mouseY, int button)
    {
        super.a(mouseX, mouseY, button);
        if(VoxelGetModCore.enabled) 
        {
        	GuiScreenProxy.callMouseClicked(proxy, mouseX, mouseY, button);
        }
        try 
        {
        	// Reads the private selected-button field of the base screen so the release handler
        	// can notify it; a failed read keeps the previous value.
        	selectedButton = PrivateFields.guiScreenSelectedButton.Get(this);
        }
        catch (Exception ex)
        {

        }

        if(button == 0) 
        {
        	// process close / open buttons
        	// !!! move bool creation here
        	if(VoxelGetModCore.enabled) 
        	{
        		if(MouseOverClose(mouseX, mouseY)) 
        		{
        			VoxelGetModCore.enabled = false;
        			VoxelGetModCore.SaveSettings();
        			optionsWidget.open = false;
        		}
        		else if(MouseOverCI(mouseX, mouseY)) 
        		{
        			// A second click within 9 ticks of the first clears the inventory; a slower
        			// click starts a new window.
        			if(updateCounter - doubleClickTime > 9) 
        			{
        				doubleClickTime = updateCounter;
        			}
        			else 
        				DoClearInventory();
        		}
        		else if(MouseOverKit(mouseX, mouseY)) 
        		{
        			DoGiveKit("tools");
        		}
        	}
        	else if(MouseOverOpen(mouseX, mouseY)) 
        	{
        		VoxelGetModCore.enabled = true;
        		VoxelGetModCore.SaveSettings();
        	}
        }
        if(optionsWidget.open) 
        {
        	if(!optionsWidget.IsMouseOver(mouseX, mouseY)) 
        	{
        		optionsWidget.open = false;
        	}
        }

        // process item clicks
        if(!optionsWidget.open && VoxelGetModCore.enabled) 
        {
        	int mouseOverIndex = MouseOverIndex(mouseX, mouseY);
        	if(mouseOverIndex > -1 && mouseOverIndex < displayItems.size()) 
        	{
        		ItemStackInfo item = (ItemStackInfo) displayItems.get(mouseOverIndex);
        		if(editing) 
        		{
        			// In edit mode a click switches to the manual order at once and starts a drag,
        			// and does not give an item.
        			VoxelGetModCore.sortOrder = 3;
        			SelectSortedArray();
        			draggingItem = item;
        		}
        		else 
        		{
        			// A left click gives the count from d() on the stack, a right click gives 1,
        			// and a middle click gives -1.
        			int count = item.GetItemStack().d();
        			if(button == 1)
        				count = 1;
        			if(button == 2)
        				count = -1;

        			DoGiveItem(item, count);
        		}

        	}
        }
    }

    /**
     * A release of button 0 notifies and clears the selected button and ends any drag. Calls with
     * button -1 while dragging move the dragged item in sortedManually to the pointer's cell, so
     * the order changes live as the pointer moves.
     */
    @Override
    protected void b(int mouseX, int mouseY, int button)
    {
        super.b(mouseX, mouseY, button);
        if(VoxelGetModCore.enabled) 
        {
        	GuiScreenProxy.callMouseMovedOrUp(proxy, mouseX, mouseY, button);
        }
        if(button == 0) 
        {
        	if(selectedButton != null)
        	{
        		selectedButton.a(mouseX, mouseY);
        		selectedButton = null;
        	}
        	if(draggingItem != null) 
        	{
        		draggingItem = null;
        	}
        }
        else if(button == -1) 
        {
        	// An index of -1 (outside the grid columns) leaves the order as it is.
        	if(draggingItem != null) 
        	{
        		int mouseOverIndex = MouseOverIndex(mouseX, mouseY);
        		if(mouseOverIndex > -1) 
        		{
        			// past the last item: move to the end (list shrinks by one on remove)
        			if(mouseOverIndex >= displayItems.size())
        				mouseOverIndex = displayItems.size() - 1;

        			// remove then add(index) keeps exactly one copy of the dragged item in the
        			// list.
        			sortedManually.remove(draggingItem);
        			sortedManually.add(mouseOverIndex, draggingItem);
        		}
        	}
        }
    }

    /**
     * In a multiplayer world it fills the cmdGive template and passes it to d on the player;
     * otherwise it copies the stack, sets a to count and passes it to the player's by.a. Any
     * exception is swallowed.
     */
    protected void DoGiveItem(ItemStackInfo item, int count)
    {
    	try 
    	{
    		if(AbstractionLayer.IsMultiplayerWorld()) 
    		{
    			// Example: the template "give {u} {i} {q} {d}" with id 5, damage 2 and count 1
    			// becomes "give <u value> 5 1 2".
    			String message = VoxelGetModCore.cmdGive;
    			message = message.replaceAll("\\{i\\}", "" + item.GetID());
    			message = message.replaceAll("\\{d\\}", "" + item.GetDamage());
    			message = message.replaceAll("\\{q\\}", "" + count);
    			message = message.replaceAll("\\{u\\}", "" + AbstractionLayer.GetPlayer().bJ);
    			AbstractionLayer.GetPlayer().d(message);
    		}
    		else 
    		{
    			// The copy is needed so that setting a does not change the stack held by the item
    			// list.
    			rj itemstack = item.GetItemStack().l();
    			itemstack.a = count;
    			AbstractionLayer.GetPlayer().by.a(itemstack);
    		}
    	}
    	catch (Exception ex)
    	{
    	}
    }

    /**
     * In a multiplayer world it sends the cmdClear template unchanged; otherwise it sets every
     * slot of the player's two inventory arrays a and b to null.
     */
    protected void DoClearInventory()
    {
    	try 
    	{
    		if(AbstractionLayer.IsMultiplayerWorld()) 
    		{
    			String message = VoxelGetModCore.cmdClear;
    			AbstractionLayer.GetPlayer().d(message);
    		}
    		else 
    		{
    			of inventory = AbstractionLayer.GetPlayer().by;
    			for(int i = 0; i < inventory.a.length; ++i)
    				inventory.a[i] = null;
    			for(int i = 0; i < inventory.b.length; ++i)
    				inventory.b[i] = null;
    		}
    	}
    	catch (Exception ex)
    	{

    	}
    }

    /**
     * In a multiplayer world it substitutes the kit name into cmdKit; otherwise it adds six fixed
     * stacks straight to the inventory and ignores kit.
     */
    protected void DoGiveKit(String kit)
    {
    	try 
    	{
    		if(AbstractionLayer.IsMultiplayerWorld()) 
    		{
    			String message = VoxelGetModCore.cmdKit;
    			// quoteReplacement makes any $ or backslash in the kit name come out literally.
    			message = message.replaceAll("\\{k\\}", Matcher.quoteReplacement(kit));
    			AbstractionLayer.GetPlayer().d(message);
    		}
    		else 
    		{
    			of inventory = AbstractionLayer.GetPlayer().by;
    			inventory.a(new rj(276, 1, 0));
    			inventory.a(new rj(277, 1, 0));
    			inventory.a(new rj(278, 1, 0));
    			inventory.a(new rj(279, 1, 0));
    			inventory.a(new rj(293, 1, 0));
    			inventory.a(new rj(50, 64, 0));
    		}
    	}
    	catch (Exception ex)
    	{

    	}
    }

    /**
     * Delegates to the proxy, so this screen reports whatever the proxy reports.
     */
    public boolean f()
    {
        return proxy.f();
    }

    public void a(boolean flag, int value)
    {
    	proxy.a(flag, value);
    }
    
    /**
     * Uses the largest border that fits: half the smaller side minus 1. Example: a 70x24 rect gets
     * min(34, 11) = 11.
     */
    public void drawTessellatedModalBorderRect(int x, int y, int x2, int y2, int u, int v, int u2, int v2, int texturemapdimension, boolean trimRight)
    {
    	drawTessellatedModalBorderRect(x, y, x2, y2, u, v, u2, v2, 
				texturemapdimension, Math.min((x2 - x) / 2 - 1, (y2 - y) / 2 - 1), trimRight);
    }
    
    /**
     * Draws a nine-slice frame: the texture corner size comes from the source rect and the screen
     * border size from sizeBorder. Corners keep their size while the edges and center stretch.
     * Example: u 0..16 and v 16..32 give a corner of min(7, 7) = 7 texels.
     */
    public void drawTessellatedModalBorderRect(int x, int y, int x2, int y2, int u, int v, int u2, int v2, int texturemapdimension, int sizeBorder, boolean trimRight)
    {
    	int sizeCorner = Math.min(((u2 - u) / 2) - 1, ((v2 - v) / 2) - 1);

    	// final dimensions
    	int u_left = u + sizeCorner;
    	int u_right = u2 - sizeCorner;
    	int v_top = v + sizeCorner;
    	int v_bottom = v2 - sizeCorner;
    	// If sizeBorder exceeds half the rect, x_left passes x_right and the middle quads turn
    	// inside out.
    	int x_left = x + sizeBorder;
    	int x_right = x2 - sizeBorder;
    	int y_top = y + sizeBorder;
    	int y_bottom = y2 - sizeBorder;

    	// top left
    	drawTexturedModalRect(x, y,
    			x_left, y_top,
    			u, v, u_left, v_top,
    			texturemapdimension);
    	// top top
    	drawTexturedModalRect(x_left, y,
    			x_right, y_top,
    			u_left, v, u_right, v_top,
    			texturemapdimension);
    	// trimRight drops the top-right, bottom-right and right-side pieces, so the frame has no
    	// right edge.
    	if(!trimRight) 
    	{
    		// top right
    		drawTexturedModalRect(x_right, y,
    				x2, y_top,
    				u_right, v, u2, v_top,
    				texturemapdimension);
    	}
    	// bottom left
    	drawTexturedModalRect(x, y_bottom,
    			x_left, y2,
    			u, v_bottom, u_left, v2,
    			texturemapdimension);
    	// bottom bottom
    	drawTexturedModalRect(x_left, y_bottom,
    			x_right, y2,
    			u_left, v_bottom, u_right, v2,
    			texturemapdimension);
    	if(!trimRight) 
    	{
    		// bottom right
    		drawTexturedModalRect(x_right, y_bottom,
    				x2, y2,
    				u_right, v_bottom, u2, v2,
    				texturemapdimension);
    	}
    	// left side
    	drawTexturedModalRect(x, y_top,
    			x_left, y_bottom,
    			u, v_top, u_left, v_bottom,
    			texturemapdimension);
    	// right side
    	if(!trimRight) 
    	{
    		drawTexturedModalRect(x_right, y_top,
    				x2, y_bottom,
    				u_right, v_top, u2, v_bottom,
    				texturemapdimension);
    	}
    	// center
    	drawTexturedModalRect(x_left, y_top,
    			x_right, y_bottom,
    			u_left, v_top, u_right, v_bottom,
    			texturemapdimension);
    }
    
    /**
     * Draws one quad, taking pixel texture coordinates and dividing them by the texture size.
     * Example: 256 turns u = 16 into 0.0625. Corners go bottom-left, bottom-right, top-right,
     * top-left, with i passed as the third coordinate.
     */
    public void drawTexturedModalRect(int x, int y,
    		int x2, int y2,
    		int u, int v,
    		int u2, int v2,
    		int texturemapdimension)
    {
    	float texturemapscalar = (float)1 / texturemapdimension;
    	ave tessellator = AbstractionLayer.GetTessellatorInstance();
    	tessellator.b();
    	tessellator.a(x, y2, i, u * texturemapscalar, v2 * texturemapscalar);
    	tessellator.a(x2, y2, i, u2 * texturemapscalar, v2 * texturemapscalar);
    	tessellator.a(x2, y, i, u2 * texturemapscalar, v * texturemapscalar);
    	tessellator.a(x, y, i, u * texturemapscalar, v * texturemapscalar);
    	tessellator.a();
    }
    
    // use proper vars y,h based on g
    protected void EnableClipping(int yTop, int yBottom)
    {
    	// Created on first use and kept; 32 bytes holds the four doubles of one plane equation.
    	if(doubleBuffer == null) 
    	{
    		doubleBuffer = BufferUtils.createByteBuffer(32).asDoubleBuffer();
    	}
    	doubleBuffer.clear();
    	// The plane (0, 1, 0, -yTop) keeps points with y ≥ yTop; the second plane keeps y ≤
    	// yBottom. Together they form a horizontal band.
    	doubleBuffer.put(0).put(1).put(0).put(-yTop).flip();
    	GL11.glClipPlane(GL11.GL_CLIP_PLANE0, doubleBuffer);
    	doubleBuffer.clear();
    	doubleBuffer.put(0).put(-1).put(0).put(yBottom).flip();
    	GL11.glClipPlane(GL11.GL_CLIP_PLANE1, doubleBuffer);
    	GL11.glEnable(GL11.GL_CLIP_PLANE0);
    	GL11.glEnable(GL11.GL_CLIP_PLANE1);
    }

    /**
     * Must be called after every EnableClipping; the planes otherwise stay on and cut off all
     * later drawing.
     */
    protected void DisableClipping()
    {
    	GL11.glDisable(GL11.GL_CLIP_PLANE1);
    	GL11.glDisable(GL11.GL_CLIP_PLANE0);
    }
}

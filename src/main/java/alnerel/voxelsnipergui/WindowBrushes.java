/*
 * Builds a movable, collapsible window that groups brush buttons under eight sidebar tabs and
 * shows only the group whose tab is selected. The constructor creates tabs, then seven brush
 * groups, then a toggle; addBrush files each button into its group array and into the shared
 * gui.brushes array. Each update handles dragging through the shared gui.dragging flag, then maps
 * every component index to a tab by counting group lengths. Both update and draw skip components
 * whose isEnabled entry is false.
 */
package alnerel.voxelsnipergui;

import org.lwjgl.input.Mouse;

public class WindowBrushes extends Window {

	/**
	 * Tabs 0 to 6 each gate one brush group below. Tab 7 gates every component created after the
	 * deity group.
	 */
	public ComponentTab[] brushTabs = new ComponentTab[8];
	
	// Sized Brushes
	public ComponentButton[] sized = new ComponentButton[7];
	
	// Adv. Sized Brushes
	public ComponentButton[] advSized = new ComponentButton[10];
	
	// Terraforming
	public ComponentButton[] terraforming = new ComponentButton[12];
	
	// Adv. Generation
	public ComponentButton[] advGeneration = new ComponentButton[5];
	
	// Environmental
	public ComponentButton[] environmental = new ComponentButton[9];
	
	// Tool
	public ComponentButton[] tool = new ComponentButton[13];
	
	// Deity
	public ComponentButton[] deity = new ComponentButton[7];
	
	/**
	 * Running index into gui.brushes, shared across all groups and advanced only by addBrush.
	 * After the constructor it is 7+10+12+5+9+13+7 = 63.
	 */
	public int brushId = 0;
	/**
	 * Sized from components.length when the field is initialised and indexed by component index.
	 * Entry 0 is never written, since component 0 is handled separately in update.
	 */
	public boolean[] isEnabled = new boolean[components.length];
	
	public WindowBrushes(GuiVoxelSniper gui, int x, int y) {
		// Creation order below matters: update assumes components 1 to 8 are the tabs, then each
		// brush group in the order declared, then the toggle.
		super(gui, x, y, 7, 2, true, "Brushes");
		
		// Sidebar
		this.brushTabs[0] = new ComponentTab(this, 7, 15, 14, "Sized Button", "Sized", this.brushTabs, 0, 4);
		this.brushTabs[1] = new ComponentTab(this, 7, 28, 14, "Adv. Sized Button", "Adv, Sized", this.brushTabs, 1, 4);
		this.brushTabs[2] = new ComponentTab(this, 7, 41, 14, "Terraforming Button", "Terraforming", this.brushTabs, 1, 4);
		this.brushTabs[3] = new ComponentTab(this, 7, 54, 14, "Adv. Generation Button", "Adv. Generation", this.brushTabs, 1, 4);
		this.brushTabs[4] = new ComponentTab(this, 7, 67, 14, "Environmental Button", "Environmental", this.brushTabs, 1, 4);
		this.brushTabs[5] = new ComponentTab(this, 7, 80, 14, "Tool Button", "Tool", this.brushTabs, 1, 4);
		this.brushTabs[6] = new ComponentTab(this, 7, 93, 14, "Deity Button", "Deity", this.brushTabs, 1, 4);
		// Its selection enables whatever follows the deity group; here that is only the Undo
		// toggle.
		this.brushTabs[7] = new ComponentTab(this, 7, 106, 14, "Commands Button", "Commands(WIP)", this.brushTabs, 2, 3);
		// Sized Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 31, "s Brush", "Snipe", gui.brushes), this.sized, 0);
		// Rows step 15 units down from y 15. Every group reuses the same coordinates, which works
		// because update only lets a group update and draw while its own tab is selected.
		this.addBrush(new ComponentButton(this, 96, 30, 31, "d Brush", "Disc", gui.brushes), this.sized, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 31, "df Brush", "Disc Face", gui.brushes), this.sized, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 31, "b Brush", "Ball", gui.brushes), this.sized, 3);
		this.addBrush(new ComponentButton(this, 96, 75, 31, "vd Brush", "Voxel Disc", gui.brushes), this.sized, 4);
		this.addBrush(new ComponentButton(this, 96, 90, 31, "vdf Brush", "Voxel Disc Face", gui.brushes), this.sized, 5);
		this.addBrush(new ComponentButton(this, 96, 105, 31, "v Brush", "Voxel", gui.brushes), this.sized, 6);
		// Adv. Sized Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 14, "l Brush", "Line", gui.brushes), this.advSized, 0);
		this.addBrush(new ComponentButton(this, 96, 30, 14, "set Brush", "Set", gui.brushes), this.advSized, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 14, "dome Brush", "Dome", gui.brushes), this.advSized, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 14, "blob Brush", "Blob", gui.brushes), this.advSized, 3);
		this.addBrush(new ComponentButton(this, 96, 75, 14, "tri Brush", "Triangle", gui.brushes), this.advSized, 4);
		// A second column starts at x 181 once the first holds five or six buttons.
		this.addBrush(new ComponentButton(this, 181, 15, 14, "j Brush", "Jagged Line", gui.brushes), this.advSized, 5);
		this.addBrush(new ComponentButton(this, 181, 30, 14, "splat Brush", "Splatter", gui.brushes), this.advSized, 6);
		this.addBrush(new ComponentButton(this, 181, 45, 14, "sstair Brush", "Spiral Stair", gui.brushes), this.advSized, 7);
		this.addBrush(new ComponentButton(this, 181, 60, 14, "shell Brush", "Shell", gui.brushes), this.advSized, 8);
		this.addBrush(new ComponentButton(this, 181, 75, 14, "c Brush", "Cylinder", gui.brushes), this.advSized, 9);
		// Terraforming Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 14, "over Brush", "Overlay", gui.brushes), this.terraforming, 0);
		this.addBrush(new ComponentButton(this, 96, 30, 14, "blend Brush", "Blend", gui.brushes), this.terraforming, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 14, "e Brush", "Erode", gui.brushes), this.terraforming, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 14, "ca Brush", "Canyon", gui.brushes), this.terraforming, 3);
		this.addBrush(new ComponentButton(this, 96, 75, 14, "snow Brush", "Snow Cone", gui.brushes), this.terraforming, 4);
		this.addBrush(new ComponentButton(this, 96, 90, 14, "fd Brush", "Fill Down", gui.brushes), this.terraforming, 5);
		this.addBrush(new ComponentButton(this, 181, 15, 14, "under Brush", "Underlay", gui.brushes), this.terraforming, 6);
		this.addBrush(new ComponentButton(this, 181, 30, 14, "drain Brush", "Drain", gui.brushes), this.terraforming, 7);
		this.addBrush(new ComponentButton(this, 181, 45, 14, "re Brush", "Random-Erode", gui.brushes), this.terraforming, 8);
		this.addBrush(new ComponentButton(this, 181, 60, 14, "o Brush", "Ocean", gui.brushes), this.terraforming, 9);
		this.addBrush(new ComponentButton(this, 181, 75, 14, "fo Brush", "Flat Ocean", gui.brushes), this.terraforming, 10);
		this.addBrush(new ComponentButton(this, 181, 90, 14, "ex Brush", "Extrude", gui.brushes), this.terraforming, 11);
		// Adv. Generation Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 14, "ri Brush", "Ring", gui.brushes), this.advGeneration, 0);
		this.addBrush(new ComponentButton(this, 96, 30, 31, "sp Brush", "Spline", gui.brushes), this.advGeneration, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 31, "p Brush", "Parabola", gui.brushes), this.advGeneration, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 31, "tpc Brush", "Three Point Circle", gui.brushes), this.advGeneration, 3);
		this.addBrush(new ComponentButton(this, 181, 15, 14, "el Brush", "Ellipse", gui.brushes), this.advGeneration, 4);
		// Environmental Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 14, "t Brush", "Tree", gui.brushes), this.environmental, 0);
		this.addBrush(new ComponentButton(this, 96, 30, 14, "gt Brush", "Voxel Tree", gui.brushes), this.environmental, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 14, "cls Brush", "Clear Snow", gui.brushes), this.environmental, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 14, "fert Brush", "Fertilize", gui.brushes), this.environmental, 3);
		this.addBrush(new ComponentButton(this, 96, 75, 31, "savannah Brush", "Savannah", gui.brushes), this.environmental, 4);
		this.addBrush(new ComponentButton(this, 181, 15, 14, "gc Brush", "Generate Chunk", gui.brushes), this.environmental, 5);
		this.addBrush(new ComponentButton(this, 181, 30, 14, "af Brush", "Anti Freeze", gui.brushes), this.environmental, 6);
		this.addBrush(new ComponentButton(this, 181, 45, 14, "bio Brush", "Biome", gui.brushes), this.environmental, 7);
		this.addBrush(new ComponentButton(this, 181, 60, 14, "tr Brush", "Tree Remover", gui.brushes), this.environmental, 8);
		// Tool Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 14, "cs Brush", "Clone", gui.brushes), this.tool, 0);
		this.addBrush(new ComponentButton(this, 96, 30, 14, "cp Brush", "CopyPasta", gui.brushes), this.tool, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 14, "r Brush", "Ruler", gui.brushes), this.tool, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 14, "paint Brush", "Painting Picker", gui.brushes), this.tool, 3);
		this.addBrush(new ComponentButton(this, 96, 75, 14, "volt Brush", "Volt-Meter", gui.brushes), this.tool, 4);
		this.addBrush(new ComponentButton(this, 96, 90, 14, "lc Brush", "Load Chunk", gui.brushes), this.tool, 5);
		this.addBrush(new ComponentButton(this, 96, 105, 31, "erase Brush", "Eraser", gui.brushes), this.tool, 6);
		this.addBrush(new ComponentButton(this, 181, 15, 14, "mv Brush", "Move", gui.brushes), this.tool, 7);
		this.addBrush(new ComponentButton(this, 181, 30, 14, "chc Brush", "Chunk Coords", gui.brushes), this.tool, 8);
		this.addBrush(new ComponentButton(this, 181, 45, 14, "sc Brush", "Scanner", gui.brushes), this.tool, 9);
		this.addBrush(new ComponentButton(this, 181, 60, 14, "brb Brush", "Block Reset", gui.brushes), this.tool, 10);
		this.addBrush(new ComponentButton(this, 181, 75, 14, "rot3 Brush", "Rotate", gui.brushes), this.tool, 11);
		this.addBrush(new ComponentButton(this, 181, 90, 14, "setrf Brush", "Repeater Flip", gui.brushes), this.tool, 12);
		// Deity Brushes
		this.addBrush(new ComponentButton(this, 96, 15, 31, "en Brush", "Entity", gui.brushes), this.deity, 0);
		this.addBrush(new ComponentButton(this, 96, 30, 31, "hr Brush", "Heat Ray", gui.brushes), this.deity, 1);
		this.addBrush(new ComponentButton(this, 96, 45, 31, "light Brush", "Lightning", gui.brushes), this.deity, 2);
		this.addBrush(new ComponentButton(this, 96, 60, 31, "meteor Brush", "Meteor", gui.brushes), this.deity, 3);
		this.addBrush(new ComponentButton(this, 96, 75, 31, "w Brush", "Warp-in-style", gui.brushes), this.deity, 4);
		this.addBrush(new ComponentButton(this, 96, 90, 31, "jockey Brush", "Jockey", gui.brushes), this.deity, 5);
		// This is the 63rd addBrush call, so gui.brushes needs at least 63 entries or the
		// constructor throws ArrayIndexOutOfBoundsException.
		this.addBrush(new ComponentButton(this, 96, 105, 31, "drlolol Brush", "Pointless", gui.brushes), this.deity, 6);

		
		// Toggles
		new ComponentToggle(this, 96, 15, 31, "Undo Toggle", "Undo", "u");
		
	}
	
	/**
	 * Runs dragging first, then bounds checking, then the enable mapping, and only then component
	 * updates, so components see this frame's window position.
	 */
	@Override
	public void update(int mx, int my) {
		// Left button held: a drag starts only when the cursor is inside and no other window holds
		// gui.dragging. Once started, it continues even if the cursor leaves the bounds.
		if(Mouse.isButtonDown(0)) {
			if((this.isMouseInBounds(mx, my) && gui.dragging == false)||this.isSelected) {
				if(!this.isSelected) {
					this.ox = mx;
					this.oy = my;
					this.isSelected = true;
					gui.dragging = true;
				} else {
					// Moves by the cursor delta since the last frame and then rebases ox/oy. For
					// example, ox 100 and mx 105 shift x by 5.
					this.x += mx-this.ox;
					this.y += my-this.oy;
					this.ox = mx;
					this.oy = my;		
				}
			} 
		} else {
			// On release, the shared flag is cleared only by the window that set it.
			if(this.isSelected) {
				this.isSelected = false;
				gui.dragging = false;
			}
		}
		
		// Called after any move, so it sees the new position.
		this.checkInBounds();
		
		// Component 0 is updated even while the window is closed.
		components[0].update(mx, my);
		// With brushTabs.length 8, indices 1–8 are tabs, 9–15 Sized, 16–25 Adv. Sized, 26–37
		// Terraforming, 38–42 Adv. Generation, 43–51 Environmental, 52–64 Tool and 65–71 Deity.
		// Index 72 and onward follow tab 7. The <= comparisons work because index 0 is excluded
		// from the count.
		for(int i = 1; i < components.length; i++) {
			// Tabs
			if(i <= this.brushTabs.length) {
				isEnabled[i] = true;
			// Sized Brushes
			} else if(i <= this.brushTabs.length+this.sized.length) {
				isEnabled[i] = this.brushTabs[0].isSelected;
			// Adv. Sized Brushes
			} else if(i <= this.brushTabs.length+this.sized.length+this.advSized.length) {
				isEnabled[i] = this.brushTabs[1].isSelected;
			// Terraforming
			} else if(i <= this.brushTabs.length+this.sized.length+this.advSized.length+this.terraforming.length) {
				isEnabled[i] = this.brushTabs[2].isSelected;
			// Adv. Generation
			} else if(i <= this.brushTabs.length+this.sized.length+this.advSized.length+this.terraforming.length+this.advGeneration.length) {
				isEnabled[i] = this.brushTabs[3].isSelected;
			// Environmental
			} else if(i <= this.brushTabs.length+this.sized.length+this.advSized.length+this.terraforming.length+this.advGeneration.length+this.environmental.length) {
				isEnabled[i] = this.brushTabs[4].isSelected;
			// Tool
			} else if(i <= this.brushTabs.length+this.sized.length+this.advSized.length+this.terraforming.length+this.advGeneration.length+this.environmental.length+this.tool.length) {
				isEnabled[i] = this.brushTabs[5].isSelected;
			// Deity
			} else if(i <= this.brushTabs.length+this.sized.length+this.advSized.length+this.terraforming.length+this.advGeneration.length+this.environmental.length+this.tool.length+this.deity.length) {
				isEnabled[i] = this.brushTabs[6].isSelected;
			// Toggles and commands
			} else {
				isEnabled[i] = this.brushTabs[7].isSelected;
			}
			
		}
		
		// Loops to componentnumber rather than components.length and skips null entries, so unused
		// trailing array slots are ignored.
		if(this.open) {
			for(int i = 1; i < componentnumber; i++) {
				if(components[i]!= null && isEnabled[i]) components[i].update(mx, my);
			}
		}

	}
	
	@Override
	public void draw() {
		// Open layout uses 30-unit cells: corners at x and x+30+30*width, edge runs repeated width
		// or height times, and a width-by-height middle grid. Width 7 and height 2 give a 9 by 4
		// cell arrangement.
		if(this.open) {
			gui.b(this.x, this.y, 2, 10, 30, 30);
			gui.b(this.x + 30 + 30*this.width, this.y, 64, 10, 30, 30);
			gui.b(this.x,  this.y + 30 + 30*this.height, 2, 72, 30, 30);
			gui.b(this.x + 30 + 30*this.width, this.y + 30 + 30*this.height, 64, 72, 30, 30);
			for(int i=0; i<this.width; i++) {
				gui.b(this.x + 30 + 30*i, this.y, 33, 10, 30, 30);
				gui.b(this.x + 30 + 30*i, this.y + 30 + 30*this.height, 33, 72, 30, 30);
			}
			for(int i=0; i<this.height; i++) {
				gui.b(this.x, this.y + 30 + 30*i, 2, 41, 30, 30);
				gui.b(this.x + 30 + 30*this.width, this.y + 30 + 30*i, 64, 41, 30, 30);
			}
			for(int i=0; i<this.width; i++) {
				for(int j=0; j<this.height; j++) {
					gui.b(this.x + 30 + 30*i, this.y + 30 + 30*j, 33, 41, 30, 30);
				}
			}
		} else {
			// Closed layout covers only the top row, passing 12 where the open frame passes 30.
			gui.b(this.x, this.y, 95, 10, 30, 12);
			gui.b(this.x + 30 + 30*this.width, this.y, 157, 10, 30, 12);
			for(int i=0; i<this.width; i++) {
				gui.b(this.x + 30 + 30*i, this.y, 126, 10, 30, 12);
			}
		}
		// Component 0 is drawn whether open or closed, matching update. The others follow the same
		// isEnabled filter as update.
		this.components[0].draw();
		if(this.open) {
			for(int i = 1; i < componentnumber; i++) {
				if(components[i]!=null && isEnabled[i]) components[i].draw();
			}
		}
		
		// The caption comes last, after the frame and components.
		gui.getFontRenderer().b(this.caption, this.x + 3, this.y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);	
	}
	
	/**
	 * position must be below brushGroup.length, and brushId must stay within gui.brushes. Both
	 * writes happen on every call, so the group array and the shared array hold the same button
	 * objects.
	 */
	public void addBrush(ComponentButton brush, ComponentButton[] brushGroup, int position) {
		brushGroup[position] = brush;
		gui.brushes[brushId] = brush;
		brushId++;
	}
	
}

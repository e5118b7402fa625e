/*
 * Builds a movable window with two slot grids, "Place" and "Replace", each holding a 4x4 voxel
 * grid and a 4-slot ink column, each paired with a vertical slider. It also has two checkboxes.
 * Every update reads the selections held in each group's first slot plus the checkbox states
 * through getSelections, and turns them into the performer code string. It also decides which
 * checkbox and label are shown. After component updates, it refills every slot from its slider
 * position via scrollVoxelTo and scrollInkTo.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

import unnamed.aig;
import unnamed.rj;

public class WindowMaterials extends Window {

	/**
	 * Row-major: slot index row*4+column, matching both the constructor and scrollVoxelTo. The
	 * stacks are overwritten on every update.
	 */
	public ComponentSlot[] slotsVoxel = new ComponentSlot[16];
	public ComponentSlot[] slotsInk = new ComponentSlot[4];
	
	public ComponentSlot[] slotsVoxelR = new ComponentSlot[16];
	public ComponentSlot[] slotsInkR = new ComponentSlot[4];
	
	public ComponentText[] texts = new ComponentText[8];
	
	/**
	 * Order 0 voxel, 1 ink, 2 voxel R, 3 ink R. update pairs each slider with its slot group by
	 * these indices.
	 */
	public ComponentSliderV[] sliders = new ComponentSliderV[4];
	
	public ComponentCheck[] checks = new ComponentCheck[2];
	
	/**
	 * Names of the trailing check components allowed to update and draw. It is rebuilt from
	 * scratch every update.
	 */
	public List enableChecks = new ArrayList();
	
	public String performer = "m";
	
	public WindowMaterials(GuiVoxelSniper gui, int x, int y) {
		super(gui, x, y, 2, 6, true, "Materials");
		
		this.sliders[0] = new ComponentSliderV(this, 76, 37, 16, "Voxel Slider");
		this.sliders[1] = new ComponentSliderV(this, 106, 37, 16, "Ink Slider");
		this.sliders[2] = new ComponentSliderV(this, 76, 134, 16, "Voxel R Slider");
		this.sliders[3] = new ComponentSliderV(this, 106, 134, 16, "Ink R Slider");
		
		for(int i = 0; i < 4; i++) {
			for(int j = 0; j < 4; j++) {
				this.slotsVoxel[j*4+i] = new ComponentSlotVoxel(this, 4 + 18*i, 37 + 18*j, "Voxel Slot" + (j*4+i), -1, this.slotsVoxel, this.sliders[0]);
			}
		}
		for(int j = 0; j < 4; j++) {
			this.slotsInk[j] = new ComponentSlotInk(this, 88, 37+18*j, "Ink Slot" + j, -1, this.slotsInk, this.sliders[1]);
		}
		
		for(int i = 0; i < 4; i++) {
			for(int j = 0; j < 4; j++) {
				this.slotsVoxelR[j*4+i] = new ComponentSlotVoxel(this, 4 + 18*i, 134 + 18*j, "Voxel R Slot" + (j*4+i), -1, this.slotsVoxelR, this.sliders[2]);
			}
		}
		for(int j = 0; j < 4; j++) {
			this.slotsInkR[j] = new ComponentSlotInk(this, 88, 134+18*j, "Ink R Slot" + j, -1, this.slotsInkR, this.sliders[3]);
		}
		
		this.texts[0] = new ComponentText(this, 47, 16, "Text Place", "Place");
		this.texts[1] = new ComponentText(this, 5, 28, "Text Voxel", "Voxel");
		this.texts[2] = new ComponentText(this, 89, 28, "Text Ink", "Ink");
		
		this.texts[3] = new ComponentText(this, 41, 113, "Text Replace", "Replace");
		this.texts[4] = new ComponentText(this, 5, 125, "Text Voxel R", "Voxel");
		this.texts[5] = new ComponentText(this, 89, 125, "Text Ink R", "Ink");
		
		// The two labels and two checks must remain the last four components created, because
		// update and draw treat the final checks.length*2 components as the gated ones.
		this.texts[6] = new ComponentText(this, 18, 212, "Text Physics", "No-Physics");
		this.texts[7] = new ComponentText(this, 18, 223, "Text Update", "Force render");
		
		this.checks[0] = new ComponentCheck(this, 8, 212, "Physics Check", false);
		this.checks[1] = new ComponentCheck(this, 8, 223, "Update Check", false);
		
		
	}
	
	@Override
	public void update(int mx, int my) {		
		if(Mouse.isButtonDown(0)) {
			if((this.isMouseInBounds(mx, my) && gui.dragging == false)||this.isSelected) {
				if(!this.isSelected) {
					this.ox = mx;
					this.oy = my;
					this.isSelected = true;
					gui.dragging = true;
				} else {
					this.x += mx-this.ox;
					this.y += my-this.oy;
					this.ox = mx;
					this.oy = my;		
				}
			} 
		} else {
			if(this.isSelected) {
				this.isSelected = false;
				gui.dragging = false;
			}
		}
		
		this.checkInBounds();
		
		this.enableChecks = new ArrayList();
		int[] performers = this.getSelections();
		// An unselected ink slot (-1) gives "m", a selected ink slot with no voxel gives "i", and
		// both selected gives "c".
		String performer1 = performers[1] == -1 ? "m" : (performers[0] == -1 ? "i" : "c");
		// Replace side: neither selected gives "", both give "c", voxel only gives "m", and ink
		// only gives "i".
		String performer2 = (performers[2] == -1 && performers[3] == -1) ? "" : (performers[2] != -1 && performers[3] != -1) ? "c" : (performers[2] != -1 ? "m" : "i");
		String physics = "";
		String update = "";
		// The physics check and its label appear unless the place side is ink only. "p" is added
		// only while that check is ticked.
		if(!performer1.equals("i")) {
			this.enableChecks.add("Physics Check");
			this.enableChecks.add("Text Physics");
			physics = performers[4] == 1 ? "p" : "";
		}
		// The update check appears only when nothing on the replace side is selected.
		if(performer2.equals("")) {
			this.enableChecks.add("Update Check");
			this.enableChecks.add("Text Update");
			update = performers[5] == 1 ? "u" : "";
		}
		// Example: a place voxel, no ink, no replace, update ticked and physics unticked give
		// "m"+""+"u"+"" = "mu".
		this.performer = performer1+performer2+update+physics;
		
		components[0].update(mx, my);
		if(this.open) {
			// The first loop covers everything but the last four components; the second shows
			// those only if their name is in enableChecks.
			for(int i = 1; i < componentnumber - this.checks.length*2; i++) {
				if(components[i]!= null) components[i].update(mx, my);
			}
			for(int i = componentnumber - this.checks.length*2; i < componentnumber; i++) {
				if(components[i]!= null && this.enableChecks.contains(components[i].name)) components[i].update(mx, my);
			}
			
		}
		
		// Runs after component updates, so slots show this frame's slider positions. The ink
		// columns use the isSelected value of their voxel group's first slot.
		this.scrollVoxelTo(this.slotsVoxel, this.sliders[0].relScrollPos);
		this.scrollInkTo(this.slotsInk, this.sliders[1].relScrollPos, this.slotsVoxel[0]);
		this.scrollVoxelTo(this.slotsVoxelR, this.sliders[2].relScrollPos);
		this.scrollInkTo(this.slotsInkR, this.sliders[3].relScrollPos, this.slotsVoxelR[0]);
	}
	
	@Override
	public void draw() {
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
			gui.b(this.x, this.y, 95, 10, 30, 12);
			gui.b(this.x + 30 + 30*this.width, this.y, 157, 10, 30, 12);
			for(int i=0; i<this.width; i++) {
				gui.b(this.x + 30 + 30*i, this.y, 126, 10, 30, 12);
			}
		}
		this.components[0].draw();
		if(this.open) {
			for(int i = 1; i < componentnumber - this.checks.length*2; i++) {
				if(components[i]!= null) components[i].draw();
			}
			for(int i = componentnumber - this.checks.length*2; i < componentnumber; i++) {
				if(components[i]!= null && this.enableChecks.contains(components[i].name)) components[i].draw();
			}
		}
		
		gui.getFontRenderer().b(this.caption, this.x + 3, this.y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);	
	}
	
	public void scrollVoxelTo(ComponentSlot[] slots, float scrollPos) {
		List itemList = new ArrayList();
		for(int i = 0; i < aig.m.length; i++) {
			// Two extra entries are placed ahead of the aig.m entries, so every later index shifts
			// by 2.
			if(i == 0) {
				itemList.add(new rj(-1, 1, 0));
				itemList.add(new rj(0, 1, 0));
			}
			if(aig.m[i] != null) itemList.add(new rj(aig.m[i]));
		}
		
		// Number of first-row offsets: complete rows minus the 4 visible plus 1. For 100 entries,
		// 25-4+1 = 22, and scrollPos 0.5 gives startRow = (int)(11+0.5) = 11, the first shown
		// entry being 44.
		int rowOffsets = itemList.size()/4 - 4 + 1;
		int startRow = (int)(scrollPos*rowOffsets + 0.5);
		
		// With fewer than 12 entries, rowOffsets is negative, so startRow is clamped to 0.
		if(startRow < 0) startRow = 0;
		
		for(int k = 0; k < 4; k++) {
			for(int l = 0; l < 4; l++) {
				int index = l + (k+startRow)*4;
				
				// Indices past the list leave slots with a null stack.
				if(index >= 0 && index < itemList.size()) {
					slots[l+k*4].stack = (rj)itemList.get(index);
				} else {
					slots[l+k*4].stack = null;
				}
			}
		}
		
	}
	
	public void scrollInkTo(ComponentSlot[] slots, float scrollPos, ComponentSlot voxelSlot) {
		// 13 is the 17 possible entries minus the 4 visible. At scrollPos 1, start is 13 and index
		// runs 13–16, so the third argument spans -1 to 15 over the full range.
		int start = (int)(scrollPos*13.0F + 0.5);
		if(start < 0) start = 0;
		
		for(int k = 0; k < 4; k++) {
			int index = k + start;
			
			if(index >= 0 && index < 17) {
				slots[k].stack = new rj(voxelSlot.isSelected, 1, index-1);
			} else {
				slots[k].stack = null;
			}
		}
	}
	
	/**
	 * Indices 0–3 hold the first-slot isSelected values of voxel, ink, voxel R and ink R, where -1
	 * means none. Indices 4–5 hold the checks as 1 or 0. The fixed size of 6 allows only two
	 * checks.
	 */
	public int[] getSelections() {
		int[] selections = new int[6];
		selections[0] = this.slotsVoxel[0].isSelected;
		selections[1] = this.slotsInk[0].isSelected;
		selections[2] = this.slotsVoxelR[0].isSelected;
		selections[3] = this.slotsInkR[0].isSelected;
		for(int i = 4; i < this.checks.length+4; i++) {
			selections[i] = this.checks[i-4].checked ? 1 : 0;
		}
		return selections;
	}
	
}

/*
 * Builds one floating window that holds the input controls for every brush at once, then shows
 * only the ones that belong to the brush the gui currently reports. Each frame, update moves the
 * window while it is being dragged. It then calls parameters with set true to rebuild enableComp
 * from the brush name and the current button states, and updates only the components whose names
 * are in that list; draw uses the same list. With set false, parameters reads the same controls by
 * name through getComponentValue and turns them into the argument text for the brush. Controls are
 * found only by their name strings, so the names used in the constructor and in parameters must
 * match exactly.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

public class WindowParameters extends Window
{
    /**
     * Button groups. Every button in a group is handed the group array itself. Slots filled after
     * a button is constructed are therefore still reachable through that shared reference. Each
     * array's size must match the indices the constructor assigns; for example, tTypes needs 11
     * slots, for indices 0 to 10.
     */
    private ComponentButton[] sstairMode = new ComponentButton[4];
    private ComponentButton[] sstairDirection = new ComponentButton[4];
    private ComponentButton[] sstairTurning = new ComponentButton[2];
    private ComponentButton[] eMode = new ComponentButton[5];
    private ComponentButton[] spControls = new ComponentButton[4];
    private ComponentButton[] tTypes = new ComponentButton[11];
    private ComponentButton[] csMode = new ComponentButton[3];
    private ComponentButton[] cpRotation = new ComponentButton[4];
    private ComponentButton[] blendMode = new ComponentButton[4];
    private ComponentButton[] shellMode = new ComponentButton[3];
    private ComponentButton[] splatMode = new ComponentButton[5];
    private ComponentButton[] tpcMode = new ComponentButton[3];
    /**
     * Names of the components that update and draw are allowed to touch. update replaces this list
     * every frame through parameters(brush, true), so anything added from outside lasts only until
     * the next update. Lookups use contains on a plain list, so each check is linear in the number
     * of enabled names.
     */
    public List enableComp = new ArrayList();
    /**
     * Every control for every brush is created up front, and none is hidden at construction.
     * Visibility is decided later, only by whether a control's name is in enableComp. Many
     * controls share coordinates; for example, Brush Size Field, Y-Value Field, Width Field and
     * Leaf Type Field all sit at 4,14. This works only while no single brush enables two controls
     * at the same spot.
     */
    public WindowParameters(GuiVoxelSniper gui, int x, int y)
    {
        super(gui, x, y, 5, 2, true, "Parameters");
        
        // The created objects are not kept in variables here; this class reaches them later only
        // through the name string passed in. Renaming one side without the other makes the control
        // never show and makes its value read as empty.
        new ComponentField(this, 4, 14, 3, "Brush Size Field");
        new ComponentText(this, 32, 15, "Brush Size Text", "Brush Size");
        new ComponentCheck(this, 4, 28, "True Circle Check", false);
        new ComponentText(this, 14, 28, "True Circle Text", "True Circle");
        // This second True Circle pair sits lower, at 56, so the c brush can show it below its
        // Height field at 28 and Centroid field at 42. It has its own name, so its state is
        // separate from True Circle Check.
        new ComponentCheck(this, 4, 56, "True Circle Check 2", false);
        new ComponentText(this, 14, 57, "True Circle Text 2", "True Circle");


        new ComponentField(this, 4, 28, 3, "Height Field");
        new ComponentText(this, 32, 29, "Height Text", "Height");
        new ComponentCheck(this, 4, 42, "Accurate Check", false);
        new ComponentText(this, 14, 42, "Accurate Text", "Accurate");

        // Label x positions follow the field's third argument: 17 plus 5 per unit, so 2 gives 27,
        // 3 gives 32, 4 gives 37 and 5 gives 42. A wider field here pushes its label to 37.
        new ComponentField(this, 4, 56, 4, "Growth Percent Field");
        new ComponentText(this, 37, 57, "Growth Percent Text", "Growth Percent");
        new ComponentField(this, 4, 70, 4, "Seed Percent Field");
        new ComponentText(this, 37, 71, "Seed Percent Text", "Seed Percent");
        new ComponentField(this, 4, 84, 2, "Recursions Field");
        new ComponentText(this, 27, 85, "Recursions Text", "Recursions");
        // sstairMode, sstairDirection and sstairTurning each get their own array, so a choice in
        // one group does not compete with the other two. When sstairMode[0] is constructed, slots
        // 1 to 3 of its array are still null and are filled by the following lines.
        sstairMode[0] = new ComponentButton(this, 4, 42, 5, "Block Button", "Block", sstairMode);
        sstairMode[1] = new ComponentButton(this, 4, 56, 5, "Step Button", "Step", sstairMode);
        sstairMode[2] = new ComponentButton(this, 4, 70, 5, "Wood Button", "Wood", sstairMode);
        sstairMode[3] = new ComponentButton(this, 4, 84, 5, "Cobble Button", "Cobble", sstairMode);
        // The four direction buttons form a cross around 72,42: north and south are 20 apart
        // vertically, west and east 20 apart horizontally. The setrf brush enables these same
        // buttons, so its direction and the sstair direction are one shared state.
        sstairDirection[0] = new ComponentButton(this, 72, 32, 0, "North Button", "N", sstairDirection);
        sstairDirection[1] = new ComponentButton(this, 62, 42, 0, "West Button", "W", sstairDirection);
        sstairDirection[2] = new ComponentButton(this, 82, 42, 0, "East Button", "E", sstairDirection);
        sstairDirection[3] = new ComponentButton(this, 72, 52, 0, "South Button", "S", sstairDirection);
        sstairTurning[0] = new ComponentButton(this, 57, 70, 6, "Clockwise Button", "Clock", sstairTurning);
        sstairTurning[1] = new ComponentButton(this, 57, 84, 6, "Counterclockwise Button", "C-Clock", sstairTurning);
        
        // Depth and All are shared by splat in overlay mode and by over, under and sc (sc uses
        // Depth only). A value typed for one of these brushes is still there when another is
        // selected.
        new ComponentField(this, 4, 28, 3, "Depth Field");
        new ComponentText(this, 32, 29, "Depth Text", "Depth");
        new ComponentCheck(this, 4, 42, "All Check", false);
        new ComponentText(this, 14, 42, "All Text", "All");
        
        new ComponentText(this, 154, 15, "Preset Text", "Preset");
        // parameters tests these five buttons in the order Melt, Fill, Smooth, Lift, Custom. If
        // more than one reported true, the earliest wins.
        eMode[0] = new ComponentButton(this, 140, 28, 10, "Melt Button", "Melt", eMode);
        eMode[1] = new ComponentButton(this, 140, 42, 10, "Fill Button", "Fill", eMode);
        eMode[2] = new ComponentButton(this, 140, 56, 10, "Smooth Button", "Smooth", eMode);
        eMode[3] = new ComponentButton(this, 140, 70, 10, "Lift Button", "Lift", eMode);
        eMode[4] = new ComponentButton(this, 140, 84, 10, "Custom Button", "Custom", eMode);
        // The erode and fill fields run down the left column from 42 to 84. They are enabled for e
        // only while Custom is selected, together with Brush Size at 4,14 and True Circle at 4,28,
        // so none of the six overlap.
        new ComponentField(this, 4, 42, 3, "Erode Faces Field");
        new ComponentText(this, 32, 43, "Erode Faces Text", "Erode Faces");
        new ComponentField(this, 4, 56, 3, "Fill Faces Field");
        new ComponentText(this, 32, 57, "Fill Faces Text", "Fill Faces");
        new ComponentField(this, 4, 70, 3, "Erode Recursions Field");
        new ComponentText(this, 32, 71, "Erode Recursions Text", "Erode Recursions");
        new ComponentField(this, 4, 84, 3, "Fill Recursions Field");
        new ComponentText(this, 32, 85, "Fill Recursions Text", "Fill Recursions");
        
        // parameters never reads toggles by name, so their state never appears in the text it
        // returns. The third string passed to them is not used anywhere in this class.
        new ComponentToggle(this, 4, 42, 14, "Disc Toggle", "Disc Toggle", "b drain d");
        new ComponentToggle(this, 4, 28, 14, "Exclude Water Toggle", "Water Toggle", "b bb water");
        
        new ComponentField(this, 4, 14, 3, "Y-Value Field");
        new ComponentText(this, 32, 15, "Y-Value Text", "Y-Value Size");
        
        new ComponentField(this, 4, 42, 3, "Inner Radius Field");
        new ComponentText(this, 32, 43, "Inner Radius Text", "Inner Radius Size");
        
        new ComponentField(this, 4, 28, 3, "X-Scale Field");
        new ComponentText(this, 32, 29, "X-Scale Text", "X-Scale");
        new ComponentField(this, 4, 42, 3, "Y-Scale Field");
        new ComponentText(this, 32, 43, "Y-Scale Text", "Y-Scale");
        new ComponentField(this, 4, 56, 3, "Time Step Field");
        new ComponentText(this, 32, 57, "Time Step Text", "Time Step");
        
        // parameters tests these buttons in order: Endpoint, Control Point, Clear, Render. With
        // none reported true, the sp brush adds nothing.
        spControls[0] = new ComponentButton(this, 4, 14, 22, "Endpoint Selection Button", "Endpoint Selection", spControls);
        spControls[1] = new ComponentButton(this, 4, 28, 22, "Control Point Selection Button", "Control Point Selection", spControls);
        spControls[2] = new ComponentButton(this, 4, 42, 22, "Clear Button", "Clear", spControls);
        spControls[3] = new ComponentButton(this, 4, 56, 22, "Render Button", "Render", spControls);
        
        new ComponentField(this, 4, 14, 3, "Width Field");
        new ComponentText(this, 32, 15, "Width Text", "Width");
        new ComponentCheck(this, 4, 42, "Down Check", false);
        new ComponentText(this, 14, 42, "Down Text", "Down");
        
        // Tree buttons sit in two columns at x 7 and x 92. Brown Mushroom stands alone at the
        // bottom of the left column and gets 31 instead of 14 as its third argument. parameters
        // tests them in the same order as the array indices.
        tTypes[0] = new ComponentButton(this, 7, 14, 14, "Tree Button", "Tree", tTypes);
        tTypes[1] = new ComponentButton(this, 7, 28, 14, "Big Tree Button", "Big Tree", tTypes);
        tTypes[2] = new ComponentButton(this, 7, 42, 14, "Redwood Button", "Redwood", tTypes);
        tTypes[3] = new ComponentButton(this, 7, 56, 14, "Tall Redwood Button", "Tall Redwood", tTypes);
        tTypes[4] = new ComponentButton(this, 7, 70, 14, "Birch Button", "Birch", tTypes);
        tTypes[5] = new ComponentButton(this, 92, 14, 14, "Jungle Button", "Jungle", tTypes);
        tTypes[6] = new ComponentButton(this, 92, 28, 14, "Small Jungle Button", "Small Jungle", tTypes);
        tTypes[7] = new ComponentButton(this, 92, 42, 14, "Jungle Bush Button", "Jungle Bush", tTypes);
        tTypes[8] = new ComponentButton(this, 92, 56, 14, "Red Mushroom Button", "Red Mushroom", tTypes);
        tTypes[9] = new ComponentButton(this, 92, 70, 14, "Swamp Button", "Swamp", tTypes);
        tTypes[10] = new ComponentButton(this, 7, 84, 31, "Brown Mushroom Button", "Brown Mushroom", tTypes);
        
        // The gt brush uses two columns of seven fields each, at x 4 and x 100, with Root Float
        // below them at 13,100. No other brush enables any of these names.
        new ComponentField(this, 4, 14, 3, "Leaf Type Field");
        new ComponentText(this, 32, 15, "Leaf Type Text", "Leaf Type");
        new ComponentField(this, 4, 28, 3, "Wood Type Field");
        new ComponentText(this, 32, 28, "Wood Type Text", "Wood Type");
        new ComponentField(this, 4, 42, 3, "Thickness Field");
        new ComponentText(this, 32, 43, "Thickness Text", "Thickness");
        new ComponentField(this, 4, 56, 3, "Start Height Field");
        new ComponentText(this, 32, 57, "Start Height Text", "Start Height");
        new ComponentField(this, 4, 70, 3, "Root Length Field");
        new ComponentText(this, 32, 71, "Root Length Text", "Root Length");
        new ComponentField(this, 4, 84, 3, "Trunk Slope Field");
        new ComponentText(this, 32, 85, "Trunk Slope Text", "Trunk Slope");
        new ComponentField(this, 100, 14, 3, "Branch Length Field");
        new ComponentText(this, 128, 15, "Branch Length Text", "Branch Length");
        new ComponentField(this, 100, 28, 3, "Min Roots Field");
        new ComponentText(this, 128, 29, "Min Roots Text", "Min Roots");
        new ComponentField(this, 100, 42, 3, "Max Roots Field");
        new ComponentText(this, 128, 43, "Max Roots Text", "Max Roots");
        new ComponentField(this, 100, 56, 3, "Min Height Field");
        new ComponentText(this, 128, 57, "Min Height Text", "Min Height");
        new ComponentField(this, 100, 70, 3, "Max Height Field");
        new ComponentText(this, 128, 71, "Max Height Text", "Max Height");
        new ComponentField(this, 100, 84, 3, "Min Node Size Field");
        new ComponentText(this, 128, 85, "Min Node Size Text", "Min Node Size");
        new ComponentField(this, 100, 98, 3, "Max Node Size Field");
        new ComponentText(this, 128, 99, "Max Node Size Text", "Max Node Size");
        new ComponentCheck(this, 13, 100, "Root Float Check", false);
        new ComponentText(this, 23, 100, "Root Float Text", "Root Float");
        
        // Centroid is shared by c and cs. The three stamp buttons map to 0, a and f in parameters.
        new ComponentField(this, 4, 42, 3, "Centroid Field");
        new ComponentText(this, 32, 43, "Centroid Text", "Centroid");
        csMode[0] = new ComponentButton(this, 4, 56, 6, "Default Stamp Button", "Default", csMode);
        csMode[1] = new ComponentButton(this, 4, 70, 6, "No-Air Stamp Button", "No-Air", csMode);
        csMode[2] = new ComponentButton(this, 4, 84, 6, "Fill Stamp Button", "Fill", csMode);
        
        // The rotation buttons form a cross: 0 on top, 270 on the left, 90 on the right, 180 at
        // the bottom. The array order 0, 270, 90, 180 matches the order in which parameters tests
        // them.
        new ComponentText(this, 14, 14, "Rotation Text", "Rotation");
        cpRotation[0] = new ComponentButton(this, 24, 24, 2, "0 Button", "0", cpRotation);
        cpRotation[1] = new ComponentButton(this, 4, 44, 2, "270 Button", "270", cpRotation);
        cpRotation[2] = new ComponentButton(this, 44, 44, 2, "90 Button", "90", cpRotation);
        cpRotation[3] = new ComponentButton(this, 24, 64, 2, "180 Button", "180", cpRotation);
        
        // The Entity and Biome lists take their entries from constants in LiteModVoxelSniperGUI.
        // parameters appends the list's value verbatim, after a space, whenever it is not empty.
        new ComponentList(this, 4, 28, 20, "Entity List", LiteModVoxelSniperGUI.ENTITY_LIST);
        new ComponentText(this, 119, 29, "Entity Text", "Entity");
        
        new ComponentToggle(this, 4, 84, 14, "Paste Air Toggle", "Air Toggle", "b cp air");
        
        new ComponentToggle(this, 4, 70, 14, "Ellipse Fill Toggle", "Fill Toggle", "b el fill");
        
        new ComponentField(this, 4, 14, 4, "Octaves Field");
        new ComponentText(this, 37, 15, "Octaves Text", "Octaves");
        new ComponentField(this, 4, 28, 4, "Amplitude Field");
        new ComponentText(this, 37, 28, "Amplitude Text", "Amplitude");
        new ComponentField(this, 4, 42, 4, "Frequency Field");
        new ComponentText(this, 37, 43, "Frequency Text", "Frequency");
        
        // The three shape groups for blend, shell and splat have separate buttons and names.
        // Picking Ball for shell therefore does not change blend or splat.
        new ComponentText(this, 20, 43, "Blend Shape Text", "Shape");
        blendMode[0] = new ComponentButton(this, 4, 56, 10, "Blend Disc Button", "Disc", blendMode);
        blendMode[1] = new ComponentButton(this, 4, 70, 10, "Blend Ball Button", "Ball", blendMode);
        blendMode[2] = new ComponentButton(this, 4, 84, 10, "Blend Voxel Disc Button", "Voxel Disc", blendMode);
        blendMode[3] = new ComponentButton(this, 4, 98, 10, "Blend Voxel Button", "Voxel", blendMode);
        
        new ComponentText(this, 20, 29, "Shell Shape Text", "Shape");
        shellMode[0] = new ComponentButton(this, 4, 42, 10, "Shell Ball Button", "Ball", shellMode);
        shellMode[1] = new ComponentButton(this, 4, 56, 10, "Shell Voxel Button", "Voxel", shellMode);
        shellMode[2] = new ComponentButton(this, 4, 70, 10, "Shell Set Button", "Set", shellMode);
        
        new ComponentText(this, 156, 15, "Splat Shape Text", "Shape");
        splatMode[0] = new ComponentButton(this, 140, 28, 10, "Splat Disc Button", "Disc", splatMode);
        splatMode[1] = new ComponentButton(this, 140, 42, 10, "Splat Ball Button", "Ball", splatMode);
        splatMode[2] = new ComponentButton(this, 140, 56, 10, "Splat Voxel Disc Button", "Voxel Disc", splatMode);
        splatMode[3] = new ComponentButton(this, 140, 70, 10, "Splat Voxel Button", "Voxel", splatMode);
        splatMode[4] = new ComponentButton(this, 140, 84, 10, "Splat Overlay Button", "Overlay", splatMode);
        
        new ComponentText(this, 20, 15, "TPC Mode Text", "Mode");
        tpcMode[0] = new ComponentButton(this, 4, 28, 10, "TPC Accurate Button", "Accurate", tpcMode);
        tpcMode[1] = new ComponentButton(this, 4, 42, 10, "TPC Default Button", "Default", tpcMode);
        tpcMode[2] = new ComponentButton(this, 4, 56, 10, "TPC Smooth Button", "Smooth", tpcMode);
        
        // Selection Check is shared by o and ca, which turn it into different text: cs for o and s
        // for ca.
        new ComponentCheck(this, 4, 28, "Selection Check", false);
        new ComponentText(this, 14, 28, "Selection Text", "Selection");
        
        // The X, Y and Z fields are shared by tr and mv, which format them differently.
        new ComponentField(this, 4, 14, 5, "X Field");
        new ComponentText(this, 42, 15, "X Text", "X");
        new ComponentField(this, 4, 28, 5, "Y Field");
        new ComponentText(this, 42, 29, "Y Text", "Y");
        new ComponentField(this, 4, 42, 5, "Z Field");
        new ComponentText(this, 42, 43, "Z Text", "Z");
        
        // These two fields feed the fo brush as its yo and yl flags.
        new ComponentField(this, 4, 14, 3, "Water Level Field");
        new ComponentText(this, 32, 15, "Water Level Text", "Water Level");
        new ComponentField(this, 4, 28, 3, "Floor Level Field");
        new ComponentText(this, 32, 29, "Floor Level Text", "Floor Level");
        
        new ComponentList(this, 4, 14, 25, "Biome List", LiteModVoxelSniperGUI.BIOME_LIST);
        new ComponentText(this, 144, 15, "Biome Text", "Biome");
        
        // These three fields feed rot3 as its p, r and y flags.
        new ComponentField(this, 4, 14, 3, "Pitch Field");
        new ComponentText(this, 32, 15, "Pitch Text", "Pitch");
        new ComponentField(this, 4, 28, 3, "Roll Field");
        new ComponentText(this, 32, 29, "Roll Text", "Roll");
        new ComponentField(this, 4, 42, 3, "Yaw Field");
        new ComponentText(this, 32, 43, "Yaw Text", "Yaw");
    }

       /**
        * Runs every frame before draw. The drag keeps going for as long as the left button stays
        * down, even if the cursor leaves the window. gui.dragging stops a second window from
        * starting its own drag meanwhile.
        */
       @Override
    public void update(int mx, int my)
    {
        // In LWJGL, button 0 is the left mouse button.
        if (Mouse.isButtonDown(0))
        {
            // A drag can start only inside the window while no other drag is active. Once it has
            // started, isSelected alone satisfies this test, so bounds no longer matter.
            if((isMouseInBounds(mx, my) && !gui.dragging) || isSelected)
            {
                if(!isSelected)
                {
                    // The first pressed frame only records the anchor; the window does not move
                    // until the next frame.
                    ox = mx;
                    oy = my;
                    isSelected = true;
                    gui.dragging = true;
                }
                else
                {
                    // The window moves by the cursor delta since the last frame, and then the
                    // anchor is reset. For example, ox 100 and mx 107 move x right by 7 and make
                    // 107 the new anchor, so no movement is ever applied twice.
                    x += mx - ox;
                    y += my - oy;
                    ox = mx;
                    oy = my;
                }
            }

        }
        else
        {
            // Release clears the flags only if this window owned the drag, so it does not cancel a
            // drag that belongs to another window.
            if(isSelected)
            {
                isSelected = false;
                gui.dragging = false;
            }
        }
        // Called after the move, so it sees a position that already includes this frame's delta.
        checkInBounds();
        // Slot 0 is updated every frame, whether the window is open or not. It is exempt from the
        // enableComp filter because the loop below starts at 1.
        components[0].update(mx, my);
        // Rebuilding the enabled set every frame means the visible controls change on the next
        // frame when the brush changes, or when Splat Overlay or Custom is selected, with no other
        // notification. The returned string is empty in this mode and is ignored.
        String brush = gui.getBrush();
        parameters(brush, true);
        if(open)
        {
                // Only enabled components receive input. Null slots up to componentnumber are
                // skipped.
                for (int i = 1; i < componentnumber; i++)
                {
                        if (components[i] != null && enableComp.contains(components[i].name))
                        {
                                components[i].update(mx, my);
                        }
                }
        }
    }

    /**
     * Shows the controls listed in enableComp as update last set it. update must run before draw
     * in a frame for the shown controls to match the current brush.
     */
    @Override
  public void draw()
  {
        if (open)
        {
                //Draw Window
                gui.b(x, y, 2, 10, 30, 30);
                // The right column starts at x + 30 + 30 * width and the bottom row at y + 30 + 30
                // * height. For width 5 and height 2 these are x + 180 and y + 90, and the four
                // corner calls use the four combinations of these positions.
                gui.b(x + 30 + 30 * width, y, 64, 10, 30, 30);
                gui.b(x, y + 30 + 30 * height, 2, 72, 30, 30);
                gui.b(x + 30 + 30 * width, y + 30 + 30 * height, 64, 72, 30, 30);
                // The top and bottom edges get one call per column, 30 apart, starting at x + 30.
                for (int i = 0; i < width; i ++)
                {
                        gui.b(x + 30 + 30 * i, y, 33, 10, 30, 30);
                        gui.b(x + 30 + 30 * i, y + 30 + 30 * height, 33, 72, 30, 30);
                }
                // The left and right edges get one call per row, 30 apart, starting at y + 30.
                for (int j = 0; j < height; j ++)
                {
                        gui.b(x, y + 30 + 30 * j, 2, 41, 30, 30);
                        gui.b(x + 30 + 30 * width, y + 30 + 30 * j, 64, 41, 30, 30);
                }
                // The interior has one call per cell of the width by height grid; for 5 by 2 that
                // is 10 calls.
                for (int i = 0; i < width; i ++)
                {
                        for (int j = 0; j < height; j ++)
                        {
                                gui.b(x + 30 + 30 * i, y + 30 + 30 * j, 33, 41, 30, 30);
                        }
                }
        }
        else //!open
        {
                // When closed, only the top row is placed, with 12 instead of 30 as the last
                // argument and different fixed offsets from the open case.
                gui.b(x, y, 95, 10, 30, 12);
                gui.b(x + 30 + 30 * width, y, 157, 10, 30, 12);
                for (int i = 0; i < width; i++)
                {
                        gui.b(x + 30 + 30 * i, y, 126, 10, 30, 12);
                }
        }

        //Draw components
        components[0].draw();
        // Components after slot 0 are drawn only while open and only if enabled, mirroring the
        // update loop.
        if(open)
        {
            for (int i = 1; i < componentnumber; i ++)
            {
                            if (components[i] != null && enableComp.contains(components[i].name))
                            {
                                components[i].draw();
                            }
            }
        }
        // The caption is passed last, offset 3 right and 2 down from the window corner, with the
        // color from LiteModVoxelSniperGUI.TEXT_COLOR.
        gui.getFontRenderer().b(caption, x+3, y+2, LiteModVoxelSniperGUI.TEXT_COLOR);
    }
    
    /**
     * Scans components in order and returns the value of the first one whose name matches exactly,
     * skipping null slots. An unknown or misspelled name returns the empty string. parameters
     * reads that as an unset field, and through Boolean.valueOf as an unselected button or
     * unchecked box.
     */
    public String getComponentValue(String name)
    {
        for (Component comp : components)
        {
            if ((comp != null) && (comp.name.equals(name)))
                return comp.getValue();
        }
        return "";
    }
    //Returns cmd string from parameter window; with set, only collects the components to show
    public String parameters(String brush, boolean set) {
        // With set true, enableComp is replaced and filled with the names for the given brush. The
        // result is then always empty, because every statement that appends to it is in an else
        // branch. With set false, enableComp is left alone and the result is the brush's argument
        // text. Each brush has its own if, but since brush equals only one string, at most one
        // block runs. An unknown brush gives an empty list or an empty string.
        String params = "";
        if (set) enableComp = new ArrayList();
        // d, df and b share one layout. Their output is a space followed by whatever value string
        // the True Circle check reports, verbatim.
        if (brush.equals("d") || brush.equals("df") || brush.equals("b")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
            } else {
                params += " " + getComponentValue("True Circle Check");
            }
        }
        // These brushes show Brush Size only and add no text. The Brush Size field is read in
        // parameters only in the e custom branch, so its value never reaches the result for these
        // brushes.
        if ((brush.equals("vd") || brush.equals("vdf") || brush.equals("v"))) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
            }
        }
        // Brushes with empty set blocks, such as l and tri, enable nothing, so only slot 0 is
        // shown, and they add no text.
        if (brush.equals("l")) {
            if (set) {
            }
        }
        if (brush.equals("tri")) {
            if (set) {
            }
        }
        // Height is skipped when empty, but accuracy always produces acc or inacc. For example,
        // height 5 with Accurate unchecked gives " h5 inacc".
        if (brush.equals("dome")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Height Field");
                enableComp.add("Height Text");
                enableComp.add("Accurate Check");
                enableComp.add("Accurate Text");
            } else {
                String height = getComponentValue("Height Field");
                boolean acc = Boolean.valueOf(getComponentValue("Accurate Check"));
                if (!height.equals("")) params += " h" + height;
                if (acc) params += " acc";
                else params += " inacc";
            }
        }
        // Whether Depth and All appear depends on the Overlay button's value read during this
        // rebuild. Selecting Overlay reveals them from the next update.
        if (brush.equals("splat")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Growth Percent Field");
                enableComp.add("Growth Percent Text");
                enableComp.add("Seed Percent Field");
                enableComp.add("Seed Percent Text");
                enableComp.add("Recursions Field");
                enableComp.add("Recursions Text");
                enableComp.add("Splat Shape Text");
                enableComp.add("Splat Disc Button");
                enableComp.add("Splat Ball Button");
                enableComp.add("Splat Voxel Disc Button");
                enableComp.add("Splat Voxel Button");
                enableComp.add("Splat Overlay Button");
                if (Boolean.valueOf(getComponentValue("Splat Overlay Button"))) {
                    enableComp.add("Depth Field");
                    enableComp.add("Depth Text");
                    enableComp.add("All Check");
                    enableComp.add("All Text");
                }
            } else {
                // The first selected shape in the order disc, ball, voxeldisc, voxel, teroverlay
                // wins, and with none selected the shape falls back to disc. The word is appended
                // with no leading space, and seed, growth and recursion flags follow in that
                // order. For example, Ball with seed 10 and recursions 3 gives "ball s10 r3".
                String mode = (Boolean.valueOf(getComponentValue("Splat Disc Button"))? "disc"
                                : (Boolean.valueOf(getComponentValue("Splat Ball Button"))? "ball"
                                : (Boolean.valueOf(getComponentValue("Splat Voxel Disc Button"))? "voxeldisc"
                                : (Boolean.valueOf(getComponentValue("Splat Voxel Button"))? "voxel"
                                : (Boolean.valueOf(getComponentValue("Splat Overlay Button"))? "teroverlay"
                                : "disc")))));
                params += mode;
                String growth = getComponentValue("Growth Percent Field");
                String seed = getComponentValue("Seed Percent Field");
                String recursions = getComponentValue("Recursions Field");
                if (!seed.equals("")) params += " s" + seed;
                if (!growth.equals("")) params += " g" + growth;
                if (!recursions.equals("")) params += " r" + recursions;
                // Overlay adds the depth flag and then all or some after the other flags, exactly
                // as the over and under brushes do.
                if (Boolean.valueOf(getComponentValue("Splat Overlay Button"))) {
                    String depth = getComponentValue("Depth Field");
                    boolean all = Boolean.valueOf(getComponentValue("All Check"));
                    if (!depth.equals("")) params += " d" + depth;
                    if (all) params += " all";
                    else params += " some";
                }
            }
        }
        // blob emits only its growth flag, and only when the field is filled; for example, 25
        // gives " g25".
        if (brush.equals("blob")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Growth Percent Field");
                enableComp.add("Growth Percent Text");
            } else {
                String growth = getComponentValue("Growth Percent Field");
                if (!growth.equals("")) params += " g" + growth;
            }
        }
        // sstair shows three separate button groups plus size and height. Its output is built only
        // from the three groups.
        if (brush.equals("sstair")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Height Field");
                enableComp.add("Height Text");
                enableComp.add("Block Button");
                enableComp.add("Step Button");
                enableComp.add("Wood Button");
                enableComp.add("Cobble Button");
                enableComp.add("North Button");
                enableComp.add("West Button");
                enableComp.add("East Button");
                enableComp.add("South Button");
                enableComp.add("Clockwise Button");
                enableComp.add("Counterclockwise Button");
            } else {
                // Mode defaults to block when nothing is selected, while direction and turn
                // default to empty and are then left out. The output order is mode, turn,
                // direction; for example, Wood with Counterclockwise and East gives " woodstair cc
                // e".
                String mode = (Boolean.valueOf(getComponentValue("Block Button"))? "block"
                                : (Boolean.valueOf(getComponentValue("Step Button"))? "step"
                                : (Boolean.valueOf(getComponentValue("Wood Button"))? "woodstair"
                                : (Boolean.valueOf(getComponentValue("Cobble Button"))? "cobblestair"
                                : "block"))));
                String direction = (Boolean.valueOf(getComponentValue("North Button"))? "n"
                                : (Boolean.valueOf(getComponentValue("West Button"))? "w"
                                : (Boolean.valueOf(getComponentValue("East Button"))? "e"
                                : (Boolean.valueOf(getComponentValue("South Button"))? "s"
                                : ""))));
                String turn = (Boolean.valueOf(getComponentValue("Clockwise Button"))? "c"
                                : (Boolean.valueOf(getComponentValue("Counterclockwise Button"))? "cc"
                                : ""));
                params += " "+mode;
                if (!turn.equals("")) params += " "+turn;
                if (!direction.equals("")) params += " "+direction;
            }
        }
        // Shell shows only its own three shape buttons, so blend and splat selections have no
        // effect here.
        if (brush.equals("shell")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Shell Shape Text");
                enableComp.add("Shell Ball Button");
                enableComp.add("Shell Voxel Button");
                enableComp.add("Shell Set Button");
            } else {
                // Defaults to ball when no shell button reports true, and the word is appended
                // with no leading space.
                String mode = (Boolean.valueOf(getComponentValue("Shell Ball Button"))? "ball"
                                : (Boolean.valueOf(getComponentValue("Shell Voxel Button"))? "voxel"
                                : (Boolean.valueOf(getComponentValue("Shell Set Button"))? "set"
                                : "ball")));
                params += mode;
            }
        }
        if (brush.equals("set")) {
            if (set) {
            }
        }
        // j uses the same Recursions field as splat, so a count typed for one carries over to the
        // other.
        if (brush.equals("j")) {
            if (set) {
                enableComp.add("Recursions Field");
                enableComp.add("Recursions Text");
            } else {
                String r = getComponentValue("Recursions Field");
                if (!r.equals("")) params += " r" + r;
            }
        }
        // c uses the second True Circle check, which sits at 56 below its Height and Centroid
        // fields.
        if (brush.equals("c")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Height Field");
                enableComp.add("Height Text");
                enableComp.add("Centroid Field");
                enableComp.add("Centroid Text");
                enableComp.add("True Circle Check 2");
                enableComp.add("True Circle Text 2");
            } else {
                // All three values are optional. For example, height 4 and centroid 1 give " h4
                // c1", followed by a space and the second check's value string whenever that is
                // not empty.
                String h = getComponentValue("Height Field");
                String c = getComponentValue("Centroid Field");
                String tc = getComponentValue("True Circle Check 2");
                if (!h.equals("")) params += " h" + h;
                if (!c.equals("")) params += " c" + c;
                if (!tc.equals("")) params += " " + tc;
            }
        }
        // ri shows the first True Circle check next to its Inner Radius field.
        if (brush.equals("ri")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Inner Radius Field");
                enableComp.add("Inner Radius Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
            } else {
                // Inner radius appears only when filled, but the True Circle value is always
                // appended after it with a space.
                String truecirc = getComponentValue("True Circle Check");
                String ir = getComponentValue("Inner Radius Field");
                if (!ir.equals("")) params += " ir" + ir; 
                params += " " + truecirc;
            }
        }
        // The Ellipse Fill Toggle is shown, but as a toggle it is never read here.
        if (brush.equals("el")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("X-Scale Field");
                enableComp.add("X-Scale Text");
                enableComp.add("Y-Scale Field");
                enableComp.add("Y-Scale Text");
                enableComp.add("Time Step Field");
                enableComp.add("Time Step Text");
                enableComp.add("Ellipse Fill Toggle");
            } else {
                // The flags follow in x, y, t order, each only when filled; x 2 and t 0.5 give "
                // x2 t0.5".
                String x = getComponentValue("X-Scale Field");
                String y = getComponentValue("Y-Scale Field");
                String t = getComponentValue("Time Step Field");
                if (!x.equals("")) params += " x" + x;
                if (!y.equals("")) params += " y" + y;
                if (!t.equals("")) params += " t" + t;
            }
        }
        // sp shows only its four action buttons.
        if (brush.equals("sp")) {
            if (set) {
                enableComp.add("Endpoint Selection Button");
                enableComp.add("Control Point Selection Button");
                enableComp.add("Clear Button");
                enableComp.add("Render Button");
            } else {
                // With no button selected the mode is empty and nothing is added; otherwise one of
                // ss, sc, clear or ren follows a space.
                String mode = (Boolean.valueOf(getComponentValue("Endpoint Selection Button"))? "ss"
                                : (Boolean.valueOf(getComponentValue("Control Point Selection Button"))? "sc"
                                : (Boolean.valueOf(getComponentValue("Clear Button"))? "clear"
                                : (Boolean.valueOf(getComponentValue("Render Button"))? "ren"
                                : ""))));
                if (!mode.equals("")) params += " " + mode;
            }
        }
        // p reuses the Height field and adds Width and Down.
        if (brush.equals("p")) {
            if (set) {
                enableComp.add("Height Field");
                enableComp.add("Height Text");
                enableComp.add("Width Field");
                enableComp.add("Width Text");
                enableComp.add("Down Check");
                enableComp.add("Down Text");
            } else {
                // Height and width are optional; the direction is always added. It is down only
                // when Down Check is true and up otherwise, so height 3 and width 2 give " h3 w2
                // up".
                String height = getComponentValue("Height Field");
                String width = getComponentValue("Width Field");
                String dir = (Boolean.valueOf(getComponentValue("Down Check"))? "down" : "up");
                if (!height.equals("")) params += " h" + height;
                if (!width.equals("")) params += " w" + width;
                params += " " + dir;
            }
        }
        // tpc shows only its mode label and three buttons.
        if (brush.equals("tpc")) {
            if (set) {
                enableComp.add("TPC Mode Text");
                enableComp.add("TPC Accurate Button");
                enableComp.add("TPC Default Button");
                enableComp.add("TPC Smooth Button");
            } else {
                // Only three results are possible. Accurate is tested before Smooth, and anything
                // else, including Default or nothing selected, gives default.
                String mode = (Boolean.valueOf(getComponentValue("TPC Accurate Button"))? "accurate"
                                : (Boolean.valueOf(getComponentValue("TPC Smooth Button"))? "smooth"
                                : "default"));
                params += " " + mode;
            }
        }
        // o shows only Selection Check.
        if (brush.equals("o")) {
            if (set) {
                enableComp.add("Selection Check");
                enableComp.add("Selection Text");
            } else {
                // When checked, cs is appended with no leading space; otherwise nothing is added.
                if (Boolean.valueOf(getComponentValue("Selection Check"))) params += "cs";
            }
        }
        // ca shows Selection Check together with Y-Value.
        if (brush.equals("ca")) {
            if (set) {
                enableComp.add("Y-Value Field");
                enableComp.add("Y-Value Text");
                enableComp.add("Selection Check");
                enableComp.add("Selection Text");
            } else {
                // s is added first without a space and the y flag follows, so checked with y 64
                // gives "s y64".
                if (Boolean.valueOf(getComponentValue("Selection Check"))) params += "s";
                String y = getComponentValue("Y-Value Field");
                if (!y.equals("")) params += " y" + y;
            }
        }
        // The twelve custom controls appear only while Custom reports true, since that check runs
        // during each rebuild.
        if (brush.equals("e")) {
            if (set) {
                enableComp.add("Preset Text");
                enableComp.add("Melt Button");
                enableComp.add("Fill Button");
                enableComp.add("Smooth Button");
                enableComp.add("Lift Button");
                enableComp.add("Custom Button");
                if (Boolean.valueOf(getComponentValue("Custom Button"))) {
                    enableComp.add("Brush Size Field");
                    enableComp.add("Brush Size Text");
                    enableComp.add("True Circle Check");
                    enableComp.add("True Circle Text");
                    enableComp.add("Erode Faces Field");
                    enableComp.add("Erode Faces Text");
                    enableComp.add("Fill Faces Field");
                    enableComp.add("Fill Faces Text");
                    enableComp.add("Erode Recursions Field");
                    enableComp.add("Erode Recursions Text");
                    enableComp.add("Fill Recursions Field");
                    enableComp.add("Fill Recursions Text");
                }
            } else {
                // A preset produces just its name, for example " melt". Custom produces no word at
                // all, only the non-empty flags in e, f, re, rf, b order; erode 2 with brush size
                // 5 gives " e2 b5". Nothing selected produces no text.
                String mode = (Boolean.valueOf(getComponentValue("Melt Button"))? "melt"
                                : (Boolean.valueOf(getComponentValue("Fill Button"))? "fill"
                                : (Boolean.valueOf(getComponentValue("Smooth Button"))? "smooth"
                                : (Boolean.valueOf(getComponentValue("Lift Button"))? "lift"
                                : (Boolean.valueOf(getComponentValue("Custom Button"))? "custom"
                                : "")))));
                if (!mode.equals("")) {
                    if (mode.equals("custom")) {
                        String e = getComponentValue("Erode Faces Field");
                        String f = getComponentValue("Fill Faces Field");
                        String re = getComponentValue("Erode Recursions Field");
                        String rf = getComponentValue("Fill Recursions Field");
                        if (!e.equals("")) params += " e" + e;
                        if (!f.equals("")) params += " f" + f;
                        if (!re.equals("")) params += " re" + re;
                        if (!rf.equals("")) params += " rf" + rf;
                        if (!getComponentValue("Brush Size Field").equals("")) params += " b" + getComponentValue("Brush Size Field");
                    } else {
                        params += " " + mode;
                    }
                }
            }
        }
        // re, snow and af show Brush Size only and add no text.
        if (brush.equals("re")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
            }
        }
        // over and under have identical layouts and output, and they share the Depth and All
        // controls.
        if (brush.equals("over")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Depth Field");
                enableComp.add("Depth Text");
                enableComp.add("All Check");
                enableComp.add("All Text");
            } else {
                // Depth is optional, but all or some is always added; depth 3 unchecked gives " d3
                // some".
                String depth = getComponentValue("Depth Field");
                boolean all = Boolean.valueOf(getComponentValue("All Check"));
                if (!depth.equals("")) params += " d" + depth;
                if (all) params += " all";
                else params += " some";
            }
        }
        if (brush.equals("under")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Depth Field");
                enableComp.add("Depth Text");
                enableComp.add("All Check");
                enableComp.add("All Text");
            } else {
                String depth = getComponentValue("Depth Field");
                boolean all = Boolean.valueOf(getComponentValue("All Check"));
                if (!depth.equals("")) params += " d" + depth;
                if (all) params += " all";
                else params += " some";
            }
        }
        // The Exclude Water Toggle is shown but, as a toggle, never read here.
        if (brush.equals("blend")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Exclude Water Toggle");
                enableComp.add("Blend Shape Text");
                enableComp.add("Blend Disc Button");
                enableComp.add("Blend Ball Button");
                enableComp.add("Blend Voxel Disc Button");
                enableComp.add("Blend Voxel Button");
            } else {
                // Only the shape word reaches the result. It defaults to disc and is appended with
                // no leading space.
                String mode = (Boolean.valueOf(getComponentValue("Blend Disc Button"))? "disc"
                                : (Boolean.valueOf(getComponentValue("Blend Ball Button"))? "ball"
                                : (Boolean.valueOf(getComponentValue("Blend Voxel Disc Button"))? "voxeldisc"
                                : (Boolean.valueOf(getComponentValue("Blend Voxel Button"))? "voxel"
                                : "disc")))); //default to disc
                params += mode;
            }
        }
        // The Disc Toggle is shown beside the True Circle controls.
        if (brush.equals("drain")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
                enableComp.add("Disc Toggle");
            } else {
                // Only the True Circle value reaches the result, always preceded by a space even
                // if the value is empty.
                String truecirc = getComponentValue("True Circle Check");
                params += " " + truecirc;
            }
        }
        if (brush.equals("snow")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
            }
        }
        // The fo flags are yo from Water Level and yl from Floor Level, each only when filled.
        if (brush.equals("fo")) {
            if (set) {
                enableComp.add("Water Level Field");
                enableComp.add("Water Level Text");
                enableComp.add("Floor Level Field");
                enableComp.add("Floor Level Text");
            } else {
                String yo = getComponentValue("Water Level Field");
                String yl = getComponentValue("Floor Level Field");
                if (!yo.equals("")) params += " yo" + yo;
                if (!yl.equals("")) params += " yl" + yl;
            }
        }
        // fd and ex have the same layout and output as d, each appending the True Circle value
        // after a space.
        if (brush.equals("fd")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
            } else {
                String truecirc = getComponentValue("True Circle Check");
                params += " " + truecirc;
            }
        }
        if (brush.equals("ex")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
            } else {
                String truecirc = getComponentValue("True Circle Check");
                params += " " + truecirc;
            }
        }
        // t shows eleven tree buttons and nothing else.
        if (brush.equals("t")) {
            if (set) {
                enableComp.add("Tree Button");
                enableComp.add("Big Tree Button");
                enableComp.add("Redwood Button");
                enableComp.add("Tall Redwood Button");
                enableComp.add("Birch Button");
                enableComp.add("Jungle Button");
                enableComp.add("Small Jungle Button");
                enableComp.add("Jungle Bush Button");
                enableComp.add("Red Mushroom Button");
                enableComp.add("Swamp Button");
                enableComp.add("Brown Mushroom Button");
            } else {
                // Tree types are tested in array order and the first true one wins. With none
                // selected no text is added; Small Jungle gives " small_jungle".
                String tree = (Boolean.valueOf(getComponentValue("Tree Button"))? "tree"
                                : (Boolean.valueOf(getComponentValue("Big Tree Button"))? "big_tree"
                                : (Boolean.valueOf(getComponentValue("Redwood Button"))? "redwood"
                                : (Boolean.valueOf(getComponentValue("Tall Redwood Button"))? "tall_redwood"
                                : (Boolean.valueOf(getComponentValue("Birch Button"))? "birch"
                                : (Boolean.valueOf(getComponentValue("Jungle Button"))? "jungle"
                                : (Boolean.valueOf(getComponentValue("Small Jungle Button"))? "small_jungle"
                                : (Boolean.valueOf(getComponentValue("Jungle Bush Button"))? "jungle_bush"
                                : (Boolean.valueOf(getComponentValue("Red Mushroom Button"))? "red_mushroom"
                                : (Boolean.valueOf(getComponentValue("Swamp Button"))? "swamp"
                                : (Boolean.valueOf(getComponentValue("Brown Mushroom Button"))? "brown_mushroom"
                                : "")))))))))));
                if (!tree.equals("")) params += " " + tree;
            }
        }
        // gt enables all fourteen fields and the Root Float check, but no brush size.
        if (brush.equals("gt")) {
            if (set) {
                enableComp.add("Leaf Type Field");
                enableComp.add("Leaf Type Text");
                enableComp.add("Wood Type Field");
                enableComp.add("Wood Type Text");
                enableComp.add("Thickness Field");
                enableComp.add("Thickness Text");
                enableComp.add("Root Float Check");
                enableComp.add("Root Float Text");
                enableComp.add("Start Height Field");
                enableComp.add("Start Height Text");
                enableComp.add("Root Length Field");
                enableComp.add("Root Length Text");
                enableComp.add("Trunk Slope Field");
                enableComp.add("Trunk Slope Text");
                enableComp.add("Branch Length Field");
                enableComp.add("Branch Length Text");
                enableComp.add("Min Roots Field");
                enableComp.add("Min Roots Text");
                enableComp.add("Max Roots Field");
                enableComp.add("Max Roots Text");
                enableComp.add("Min Height Field");
                enableComp.add("Min Height Text");
                enableComp.add("Max Height Field");
                enableComp.add("Max Height Text");
                enableComp.add("Min Node Size Field");
                enableComp.add("Min Node Size Text");
                enableComp.add("Max Node Size Field");
                enableComp.add("Max Node Size Text");
            } else {
                // Every flag is optional and emitted in a fixed order, prefix followed by the raw
                // value. Root Float's value string is appended after rf whenever it is not empty;
                // thickness 2 alone gives " tt2" plus that rf part.
                String lt = getComponentValue("Leaf Type Field");
                String wt = getComponentValue("Wood Type Field");
                String tt = getComponentValue("Thickness Field");
                String rf = getComponentValue("Root Float Check");
                String sh = getComponentValue("Start Height Field");
                String rl = getComponentValue("Root Length Field");
                String ts = getComponentValue("Trunk Slope Field");
                String bl = getComponentValue("Branch Length Field");
                String minr = getComponentValue("Min Roots Field");
                String maxr = getComponentValue("Max Roots Field");
                String minh = getComponentValue("Min Height Field");
                String maxh = getComponentValue("Max Height Field");
                String minl = getComponentValue("Min Node Size Field");
                String maxl = getComponentValue("Max Node Size Field");
                if (!lt.equals("")) params += " lt" + lt;
                if (!wt.equals("")) params += " wt" + wt;
                if (!tt.equals("")) params += " tt" + tt;
                if (!rf.equals("")) params += " rf" + rf;
                if (!sh.equals("")) params += " sh" + sh;
                if (!rl.equals("")) params += " rl" + rl;
                if (!ts.equals("")) params += " ts" + ts;
                if (!bl.equals("")) params += " bl" + bl;
                if (!minr.equals("")) params += " minr" + minr;
                if (!maxr.equals("")) params += " maxr" + maxr;
                if (!minh.equals("")) params += " minh" + minh;
                if (!maxh.equals("")) params += " maxh" + maxh;
                if (!minl.equals("")) params += " minl" + minl;
                if (!maxl.equals("")) params += " maxl" + maxl;
            }
        }
        // cls and fert have the same layout and output as d.
        if (brush.equals("cls")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
            } else {
                params += " " + getComponentValue("True Circle Check");
            }
        }
        if (brush.equals("fert")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("True Circle Check");
                enableComp.add("True Circle Text");
            } else {
                params += " " + getComponentValue("True Circle Check");
            }
        }
        if (brush.equals("savannah")) {
            if (set) {
            }
        }
        // bio shows only the biome list and its label.
        if (brush.equals("bio")) {
            if (set) {
                enableComp.add("Biome List");
                enableComp.add("Biome Text");
            } else {
                // The list value is appended verbatim after a space when it is not empty.
                String biome = getComponentValue("Biome List");
                if (!biome.equals("")) params += " " + biome;
            }
        }
        // tr enables the same X, Y and Z fields as mv.
        if (brush.equals("tr")) {
            if (set) {
                enableComp.add("X Field");
                enableComp.add("X Text");
                enableComp.add("Y Field");
                enableComp.add("Y Text");
                enableComp.add("Z Field");
                enableComp.add("Z Text");
            } else {
                // The dimensions are added only when all three fields are filled, as one group: 3,
                // 4 and 5 give " dim 3 4 5". If any one field is empty, nothing is added.
                String x = getComponentValue("X Field");
                String y = getComponentValue("Y Field");
                String z = getComponentValue("Z Field");
                if (!x.equals("") && !y.equals("") && !z.equals(""))
                        params += " dim " + x + " " + y + " " + z;
            }
        }
        // cs shares Height and Centroid with c and adds the three stamp buttons.
        if (brush.equals("cs")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Height Field");
                enableComp.add("Height Text");
                enableComp.add("Centroid Field");
                enableComp.add("Centroid Text");
                enableComp.add("Default Stamp Button");
                enableComp.add("No-Air Stamp Button");
                enableComp.add("Fill Stamp Button");
            } else {
                // The mode maps to 0, a or f and falls back to 0, so it is never empty and the
                // guard below always passes.
                String mode = (Boolean.valueOf(getComponentValue("Default Stamp Button"))? "0"
                                : (Boolean.valueOf(getComponentValue("No-Air Stamp Button"))? "a"
                                : (Boolean.valueOf(getComponentValue("Fill Stamp Button"))? "f"
                                : "0")));
                if (!mode.equals("")) params += " " + mode;
            }
        }
        // The Paste Air Toggle is shown but, as a toggle, never read here.
        if (brush.equals("cp")) {
            if (set) {
                enableComp.add("Rotation Text");
                enableComp.add("0 Button");
                enableComp.add("90 Button");
                enableComp.add("180 Button");
                enableComp.add("270 Button");
                enableComp.add("Paste Air Toggle");
            } else {
                // The rotation defaults to 0 when no button reports true and is appended after a
                // space.
                String rotation = (Boolean.valueOf(getComponentValue("0 Button"))? "0"
                                : (Boolean.valueOf(getComponentValue("270 Button"))? "270"
                                : (Boolean.valueOf(getComponentValue("90 Button"))? "90"
                                : (Boolean.valueOf(getComponentValue("180 Button"))? "180"
                                : "0"))));
                if (!rotation.equals("")) params += " " + rotation;
            }
        }
        if (brush.equals("r")) {
            if (set) {
            }
        }
        if (brush.equals("paint")) {
            if (set) {
            }
        }
        if (brush.equals("volt")) {
            if (set) {
            }
        }
        if (brush.equals("lc")) {
            if (set) {
            }
        }
        if (brush.equals("erase")) {
            if (set) {
            }
        }
        // Unlike tr, mv emits each axis independently, so x 2 alone gives " x2".
        if (brush.equals("mv")) {
            if (set) {
                enableComp.add("X Field");
                enableComp.add("X Text");
                enableComp.add("Y Field");
                enableComp.add("Y Text");
                enableComp.add("Z Field");
                enableComp.add("Z Text");
            } else {
                String x = getComponentValue("X Field");
                String y = getComponentValue("Y Field");
                String z = getComponentValue("Z Field");
                if (!x.equals("")) params += " x" + x;
                if (!y.equals("")) params += " y" + y;
                if (!z.equals("")) params += " z" + z;
            }
        }
        if (brush.equals("chc")) {
            if (set) {
            }
        }
        if (brush.equals("gc")) {
            if (set) {
            }
        }
        if (brush.equals("drlolol")) {
            if (set) {
            }
        }
        // sc enables the Depth field alone, without the All check, and emits only d plus its
        // value.
        if (brush.equals("sc")) {
            if (set) {
                enableComp.add("Depth Field");
                enableComp.add("Depth Text");
            } else {
                String d = getComponentValue("Depth Field");
                if (!d.equals("")) params += " d" + d;
            }
        }
        if (brush.equals("af")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
            }
        }
        // rot3 emits the p, r and y flags in that order, each only when its field is filled.
        if (brush.equals("rot3")) {
            if (set) {
                enableComp.add("Pitch Field");
                enableComp.add("Pitch Text");
                enableComp.add("Roll Field");
                enableComp.add("Roll Text");
                enableComp.add("Yaw Field");
                enableComp.add("Yaw Text");
            } else {
                String p = getComponentValue("Pitch Field");
                String r = getComponentValue("Roll Field");
                String y = getComponentValue("Yaw Field");
                if (!p.equals("")) params += " p" + p;
                if (!r.equals("")) params += " r" + r;
                if (!y.equals("")) params += " y" + y;
            }
        }
        // setrf uses the sstair direction buttons in the order north, west, south, east and
        // defaults to n. sstair instead defaults to no direction.
        if (brush.equals("setrf")) {
            if (set) {
                enableComp.add("North Button");
                enableComp.add("West Button");
                enableComp.add("South Button");
                enableComp.add("East Button");
            } else {
                String direction = (Boolean.valueOf(getComponentValue("North Button"))? "n"
                                : (Boolean.valueOf(getComponentValue("West Button"))? "w"
                                : (Boolean.valueOf(getComponentValue("South Button"))? "s"
                                : (Boolean.valueOf(getComponentValue("East Button"))? "e"
                                : "n"))));
                if (!direction.equals("")) params += " " + direction;
            }
        }
        // The Brush Size field is shown for en, but only the selected entity reaches the result.
        if (brush.equals("en")) {
            if (set) {
                enableComp.add("Brush Size Field");
                enableComp.add("Brush Size Text");
                enableComp.add("Entity List");
                enableComp.add("Entity Text");
            } else {
                String entity = getComponentValue("Entity List");
                if (!entity.equals("")) params += " " + entity;
            }
        }
        // hr emits oct, amp and freq flags in that order, each only when filled; octaves 4 alone
        // gives " oct4".
        if (brush.equals("hr")) {
            if (set) {
                enableComp.add("Octaves Field");
                enableComp.add("Octaves Text");
                enableComp.add("Amplitude Field");
                enableComp.add("Amplitude Text");
                enableComp.add("Frequency Field");
                enableComp.add("Frequency Text");
            } else {
                String oct = getComponentValue("Octaves Field");
                String amp = getComponentValue("Amplitude Field");
                String freq = getComponentValue("Frequency Field");
                if (!oct.equals("")) params += " oct" + oct;
                if (!amp.equals("")) params += " amp" + amp;
                if (!freq.equals("")) params += " freq" + freq;
            }
        }
        if (brush.equals("light")) {
            if (set) {
            }
        }
        if (brush.equals("w")) {
            if (set) {
            }
        }
        if (brush.equals("jockey")) {
            if (set) {
            }
        }
        // In set mode this is always empty; otherwise it is the accumulated argument text,
        // possibly empty.
        return params;
    }
}

/*
 * A slot like the ink slot, except that its value is the stack's c field and its wheel step size
 * comes from counting the non-null entries of aig.m.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import unnamed.aig;
import unnamed.rj;

public class ComponentSlotVoxel extends ComponentSlot {
    public ComponentSliderV slider;

    public ComponentSlotVoxel(Window window, int relx, int rely, String name, int isSelected, ComponentSlot[] group, ComponentSliderV slider) {
        super(window, relx, rely, name, isSelected, group);
        this.slider = slider;
    }

    @Override
    public int getSelectedInt() {
        return stack.c;
    }

    @Override
    public void handleWheel(int i) {
        if (i != 0) {
            if (i < 0) {
                i = 1;
            } else if (i > 0) {
                i = -1;
            }
            // The list is rebuilt on every wheel event and holds two fixed entries plus one per
            // non-null entry of aig.m; only its size is used below.
            List itemList = new ArrayList();

            for (int i1 = 0; i1 < aig.m.length; ++i1) {
                if (i1 == 0) {
                    itemList.add(new rj(-1, 1, 0));
                    itemList.add(new rj(0, 1, 0));
                }

                if (aig.m[i1] != null) {
                    itemList.add(new rj(aig.m[i1]));
                }
            }
            // The step divisor is size / 4 - 4 + 1 using integer division. For example, 42 entries
            // give 10 - 4 + 1 = 7, so each step moves maxScrollPos / 7, truncated toward zero.
            int i1 = itemList.size() / 4 - 4 + 1;
            slider.scrollPos += (int) (((float) i) / ((float) i1) * slider.maxScrollPos);
        }
    }
}

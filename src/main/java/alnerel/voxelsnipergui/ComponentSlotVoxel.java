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
    public void handleWheel(int delta) {
        if (delta != 0) {
            if (delta < 0) {
                delta = 1;
            } else if (delta > 0) {
                delta = -1;
            }
            // The list is rebuilt on every wheel event and holds two fixed entries plus one per
            // non-null entry of aig.m; only its size is used below.
            List itemList = new ArrayList();

            for (int idx = 0; idx < aig.m.length; ++idx) {
                if (idx == 0) {
                    itemList.add(new rj(-1, 1, 0));
                    itemList.add(new rj(0, 1, 0));
                }

                if (aig.m[idx] != null) {
                    itemList.add(new rj(aig.m[idx]));
                }
            }
            // The step divisor is size / 4 - 4 + 1 using integer division. For example, 42 entries
            // give 10 - 4 + 1 = 7, so each step moves maxScrollPos / 7, truncated toward zero.
            int rows = itemList.size() / 4 - 4 + 1;
            slider.scrollPos += (int) (((float) delta) / ((float) rows) * slider.maxScrollPos);
        }
    }
}

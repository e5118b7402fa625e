/*
 * The transform of the menu screen: its texture pack button (id 3) is hidden and replaced by one
 * of this transform's own, which opens the texture pack screen with a CustomGuiTexturePackSlot
 * as its slot list, so that zip packs can be deleted there.
 */
package unnamed;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.util.ArrayList;
import java.util.Iterator;

public class ScreenTransformerTexturePackButton extends ScreenTransformer
{
    
    @Override
    public void PostInitGui(apn screen)
    {
        // The wrapped screen builds its buttons anew on each init, so the replacement is made anew
        this.controlList = new ArrayList();
        for (Iterator it = screen.h.iterator(); it.hasNext();)
        {
            aoh button = (aoh) it.next();
            if (button.f == 3)
            {
                button.h = false;
                this.controlList.add(new aoh(button.f, button.c, button.d, button.a, button.b, button.e));
            }
        }
    }
    
    @Override
    public void ActionPerformed(apn screen, aoh button)
    {
        ayl texturePackScreen = new ayl();
        screen.e.a(texturePackScreen);
        texturePackScreen.o = new CustomGuiTexturePackSlot(texturePackScreen);
    }
}

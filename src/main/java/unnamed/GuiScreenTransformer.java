/*
 * Wraps one apn screen inside another and lets an ordered list of ScreenTransformer objects hook
 * every call before or after it is forwarded to the wrapped screen. Each override calls the
 * superclass first, then the transformer hooks, then the wrapped screen, with any post-hooks after
 * that. A transformer may carry its own controlList of buttons; the wrapper draws these after the
 * wrapped screen and hit-tests them on left clicks, keeping the pressed button in that
 * transformer's selectedButton until the next release. AddTransformer returns this, so calls can
 * be chained.
 */
package unnamed;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;

public class GuiScreenTransformer extends apn
{
    
    protected apn screen;
    /**
     * Raw list of ScreenTransformer kept in insertion order; that order decides which transformer
     * can cut a resize short and which buttons are handled first.
     */
    protected ArrayList transformers = new ArrayList();
    
    public GuiScreenTransformer(apn screen)
    {
        this.screen = screen;
    }
    
    public GuiScreenTransformer AddTransformer(ScreenTransformer transformer)
    {
        this.transformers.add(transformer);
        // Transform runs at once, so it sees the wrapper and screen before any later transformer
        // is added.
        transformer.Transform(this, this.screen);
        return this;
    }
    
    @Override
    public void a(Minecraft minecraft, int width, int height)
    {
        super.a(minecraft, width, height);
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer transformer = (ScreenTransformer) it.next();
            // A true return ends the call here: later transformers are not asked, the wrapped
            // screen does not get the minecraft and size, and no PostInitGui runs.
            if (transformer.SetWorldAndResolution(this.screen, minecraft, width, height))
                return;
        }
        this.screen.a(minecraft, width, height);
        for (Iterator iterator = this.transformers.iterator(); iterator.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) iterator.next();
            // PostInitGui follows both this path and w_, so each transformer sees it after either
            // call.
            scTrans.PostInitGui(this.screen);
        }
    }

    @Override
    public void w_()
    {
        super.w_();
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            // PreInitGui runs only on the w_ path; the resize path has no pre-hook.
            scTrans.PreInitGui(this.screen);
        }
        this.screen.w_();
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            scTrans.PostInitGui(this.screen);
        }
    }

    @Override
    public void b()
    {
        super.b();
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            // OnGuiClosed hooks run before the wrapped screen's b(), so they still see it as it
            // was.
            scTrans.OnGuiClosed(this.screen);
        }
        this.screen.b();
    }

    @Override
    public void c()
    {
        super.c();
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            // UpdateScreen hooks run before the wrapped screen's own c().
            scTrans.UpdateScreen(this.screen);
        }
        this.screen.c();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTick)
    {
        // There is no superclass call here; drawing comes only from the wrapped screen, the
        // transformers' hooks and their buttons.
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            scTrans.PreDrawScreen(this.screen, mouseX, mouseY, partialTick);
        }
        this.screen.a(mouseX, mouseY, partialTick);
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            // A transformer's buttons are drawn after the wrapped screen and before that
            // transformer's PostDrawScreen, and are passed the wrapper's e field.
            if (scTrans.controlList != null)
                for (Iterator iterator = scTrans.controlList.iterator(); iterator.hasNext();)
                {
                    aoh guibutton = (aoh) iterator.next();
                    guibutton.a(this.e, mouseX, mouseY);
                }
            scTrans.PostDrawScreen(this.screen, mouseX, mouseY, partialTick);
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int button)
    {
        super.a(mouseX, mouseY, button);
        // Only button 0 is tested against transformer buttons; all other buttons go straight to
        // the wrapped screen.
        if (button == 0)
        {
            for (Iterator it = this.transformers.iterator(); it.hasNext();)
            {
                ScreenTransformer scTrans = (ScreenTransformer) it.next();
                if (scTrans.controlList != null)
                    for (Iterator iterator = scTrans.controlList.iterator(); iterator.hasNext();)
                    {
                        aoh guibutton = (aoh) iterator.next();
                        // Every button whose c(...) is true is handled, so overlapping buttons, in
                        // one transformer or in several, can all fire on one click, and the
                        // wrapped screen still gets the click afterwards.
                        if (guibutton.c(this.e, mouseX, mouseY))
                        {
                            scTrans.selectedButton = guibutton;
                            this.e.A.a("random.click", 1.0F, 1.0F);
                            scTrans.ActionPerformed(this.screen, guibutton);
                        }
                    }
            }
        }
        this.screen.a(mouseX, mouseY, button);
    }

    @Override
    protected void b(int mouseX, int mouseY, int button)
    {
        super.b(mouseX, mouseY, button);
        for (Iterator it = this.transformers.iterator(); it.hasNext();)
        {
            ScreenTransformer scTrans = (ScreenTransformer) it.next();
            // On a button-0 release, each remembered button gets a(mouseX, mouseY) and is then
            // cleared, so it is released only once.
            if (scTrans.selectedButton != null && button == 0)
            {
                scTrans.selectedButton.a(mouseX, mouseY);
                scTrans.selectedButton = null;
            }
        }
        this.screen.b(mouseX, mouseY, button);
    }
}

/*
 * Static pass-throughs that call an apn's a and b methods with the given arguments unchanged and
 * write width and height directly into its f and g fields.
 */
package unnamed;

public abstract class GuiScreenProxy
{
    
    public static void callMouseClicked(apn proxy, int mouseX, int mouseY, int button)
    {
        proxy.a(mouseX, mouseY, button);
    }
    
    public static void callMouseMovedOrUp(apn proxy, int mouseX, int mouseY, int state)
    {
        proxy.b(mouseX, mouseY, state);
    }
    
    public static void callKeyTyped(apn proxy, char typedChar, int keyCode)
    {
        proxy.a(typedChar, keyCode);
    }
    
    public static void setWidthAndHeight(apn proxy, int width, int height)
    {
        proxy.f = width;
        proxy.g = height;
    }
}

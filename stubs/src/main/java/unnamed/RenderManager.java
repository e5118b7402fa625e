/*
 * Stand-in for the game's render manager: the renderer of each entity class, found for an entity
 * through its class or the nearest superclass that has one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RenderManager
{
    public static final RenderManager a = new RenderManager();

    public final Map renderers = new HashMap();

    /** Renderer of an entity. */
    public Render a(jn entity)
    {
        for (Class entityClass = entity.getClass(); entityClass != null; entityClass = entityClass.getSuperclass())
        {
            if (this.renderers.containsKey(entityClass))
                return (Render) this.renderers.get(entityClass);
        }
        return null;
    }

    /** Draws an entity. */
    public void a(jn entity, float partialTicks)
    {
        Render render = this.a(entity);
        if (render != null)
            render.a(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
    }
}

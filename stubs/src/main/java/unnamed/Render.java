/*
 * Stand-in for the game's entity renderer base: the host draws each entity of the world through
 * the renderer kept for its class.
 */
package unnamed;

public abstract class Render
{
    public abstract void a(jn entity, double x, double y, double z, float yaw, float partialTicks);
}

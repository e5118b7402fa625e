/*
 * Stand-in for the game's sound manager: a sound played is printed as "sound: NAME -> WHERE".
 */
package unnamed;

public class ayq
{
    /** Plays a sound that is not placed in the world. */
    public void a(String name, float volume, float pitch)
    {
        System.out.println("sound: " + name + " -> none");
    }
}

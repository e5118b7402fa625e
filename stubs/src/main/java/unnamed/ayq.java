/*
 * Stand-in for the game's sound manager: a sound played is looked up in its pool and printed as
 * "sound: NAME -> WHERE".
 */
package unnamed;

import java.net.URL;

public class ayq
{
    /** the sound, streaming and music pools */
    private ayr b = new ayr();
    private ayr c = new ayr();
    private ayr d = new ayr();

    /** Plays a sound that is not placed in the world. */
    public void a(String name, float volume, float pitch)
    {
        play(name, this.b.a(name));
    }

    /** Plays a streaming sound, as a jukebox does its record. */
    public void playStreaming(String name)
    {
        play(name, this.c.a(name));
    }

    private static void play(String name, URL where)
    {
        System.out.println("sound: " + name + " -> " + (where == null ? "none" : where));
    }
}

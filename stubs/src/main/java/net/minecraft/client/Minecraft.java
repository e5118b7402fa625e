/*
 * Stand-in for the game client, and the host example: main(GAMEDIR) finds the mods as the loader
 * does, calls init() on each and onInitCompleted on each InitCompleteListener, then runs the
 * commands read from standard input (see ../shared/HOST.md and the README) until its end.
 */
package net.minecraft.client;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.core.LiteLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import unnamed.Render;
import unnamed.RenderEngine;
import unnamed.RenderManager;
import unnamed.TexturePackList;
import unnamed.TileEntityRenderer;
import unnamed.WorldRenderer;
import unnamed.aig;
import unnamed.aji;
import unnamed.ak;
import unnamed.anf;
import unnamed.anz;
import unnamed.aog;
import unnamed.aoo;
import unnamed.aov;
import unnamed.apk;
import unnamed.apn;
import unnamed.apo;
import unnamed.aqh;
import unnamed.asv;
import unnamed.atc;
import unnamed.atg;
import unnamed.axs;
import unnamed.ayq;
import unnamed.cs;
import unnamed.db;
import unnamed.dw;
import unnamed.jn;
import unnamed.jw;
import unnamed.nd;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

/**
 * Drives a headless client from standard input: main builds it on the game directory, and start
 * makes the loader and calls init on every mod, then onInitCompleted on each listener. Each input
 * line then runs one command, which posts input to the static Keyboard and Mouse queues, ticks, or
 * prints state. Only tick drains those queues, and unlike the game, which loops on its own timer
 * behind a display, a tick happens only on tick, key and click. A failing command prints its stack
 * trace to standard output and the next line still runs.
 */
public class Minecraft
{
    private static Minecraft theMinecraft;
    private static File gameDir;

    /** player controller */
    public atc b;
    /** display width and height */
    public int c = 854;
    public int d = 480;
    /** world */
    public up e;
    /** world renderer */
    public WorldRenderer f = new WorldRenderer();
    /** player */
    public atg g;
    /** session */
    public aog j = new aog("Player");
    public RenderEngine o = new RenderEngine();
    /** font renderer */
    public aov p = new aov();
    /** open screen */
    public apn r;
    /** settings */
    public anz y = new anz();
    /** in-game overlay */
    public aoo v = new aoo();
    /** sound manager */
    public ayq A = new ayq();
    /** texture packs */
    public TexturePackList C;

    private LiteLoader loader;
    /** the server joined; in a single-player world, the game's own server */
    private asv connection;
    /** pointer, in GUI units */
    private int mouseX;
    private int mouseY;

    public static Minecraft x()
    {
        return theMinecraft;
    }

    /** The game directory. */
    public static File b()
    {
        return gameDir;
    }

    public Minecraft(File dir)
    {
        theMinecraft = this;
        gameDir = dir;
        dir.mkdirs();
        this.C = new TexturePackList(new File(dir, "texturepacks"));
        // Fills the block and item tables.
        aig.m.getClass();
        rh.e.getClass();
    }

    /** Opens a screen, or closes the open one with null. */
    public void a(apn screen)
    {
        apn old = this.r;
        if (old != null)
            old.b();
        this.r = screen;
        if (screen != null)
        {
            apo resolution = new apo(this.y, this.c, this.d);
            screen.a(this, resolution.a(), resolution.b());
        }
        if (screen != old)
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    /** Loads the mods as the loader does. */
    public void start()
    {
        this.loader = new LiteLoader();
        for (Object mod : this.loader.mods)
            ((LiteMod) mod).init();
        for (Object mod : this.loader.mods)
            if (mod instanceof InitCompleteListener)
                ((InitCompleteListener) mod).onInitCompleted(this, this.loader);
    }

    /** One client tick. */
    public void tick()
    {
        this.p.drawn.clear();
        this.mouse();
        this.keys();
        if (this.r != null)
            this.r.c();
        if (this.r != null)
            this.r.a(this.mouseX, this.mouseY, 1.0F);
        if (this.g != null)
            this.g.update();
        if (this.e != null)
            for (jn entity : new ArrayList<jn>(this.e.y()))
                RenderManager.a.a(entity, 1.0F);
        this.v.update();
        for (Object mod : this.loader.mods)
            if (mod instanceof Tickable)
                ((Tickable) mod).onTick(this, 1.0F, this.e != null && this.g != null, true);
    }

    private void mouse()
    {
        while (Mouse.next())
        {
            if (this.r != null)
                this.r.d();
            else if (Mouse.getEventButton() >= 0)
                this.bindings(Mouse.getEventButton() - 100, Mouse.getEventButtonState());
        }
    }

    private void keys()
    {
        while (Keyboard.next())
        {
            if (this.r != null && Keyboard.getEventKeyState())
                this.r.e();
            else
                this.bindings(Keyboard.getEventKey(), Keyboard.getEventKeyState());
        }
    }

    /** Outside a world the game shows its title screen, so bindings only see keys let go. */
    private void bindings(int code, boolean down)
    {
        for (Object binding : this.y.keyBindings)
            if (((anf) binding).d == code && (this.e != null || !down))
                ((anf) binding).press(down);
    }

    /** Logs in to a server, or to the game's own one for a single-player world, as the game does. */
    private void enterWorld(asv netHandler, boolean remote)
    {
        this.a((apn) null);
        this.connection = netHandler;
        this.e = new up(remote);
        this.b = new atc(this, netHandler);
        for (Object mod : this.loader.mods)
            if (mod instanceof LoginListener)
                ((LoginListener) mod).onLogin(netHandler, new cs());
        this.g = this.b.a(this.e);
        this.e.d(this.g);
    }

    private void pointer(int button, boolean state, int wheel)
    {
        // GUI units are doubled and y is flipped to the binding's bottom-up pixels, so move 10 20
        // on the 480-pixel-high display posts the pointer at 20, 439.
        Mouse.post(this.mouseX * 2, this.d - 1 - this.mouseY * 2, button, state, wheel);
    }

    private static int keyCode(char character)
    {
        // The key codes from 2 on, row by row; a zero stands for a key that types nothing.
        int index = "1234567890-=\0\0qwertyuiop[]\0\0asdfghjkl;'`\0\\zxcvbnm,./".indexOf(Character.toLowerCase(character));
        // The character != 0 test is needed because the table itself holds zeros: 'q' sits at
        // index 14 and gives 16, space gives 57, and a character not in the table gives 0.
        return character == ' ' ? 57 : character != 0 && index >= 0 ? index + 2 : 0;
    }

    /** Runs one command line. */
    public void run(String line)
    {
        String[] args = line.trim().split("\\s+", 2);
        String command = args[0];
        String rest = args.length > 1 ? args[1] : "";
        String[] words = rest.split("\\s+");
        if (command.equals("") || command.startsWith("#"))
            return;
        if (command.equals("world") || command.equals("server"))
            this.enterWorld(new asv(this), command.equals("server"));
        else if (command.equals("tick"))
        {
            for (int n = rest.equals("") ? 1 : Integer.parseInt(rest); n > 0; n--)
                this.tick();
        }
        else if (command.equals("key"))
        {
            int code = Integer.parseInt(words[0]);
            char character = words.length > 1 ? words[1].charAt(0) : '\0';
            Keyboard.post(code, character, true);
            this.tick();
            Keyboard.post(code, character, false);
        }
        else if (command.equals("hold") || command.equals("let"))
            Keyboard.post(Integer.parseInt(words[0]), '\0', command.equals("hold"));
        else if (command.equals("type"))
        {
            for (char character : rest.toCharArray())
            {
                Keyboard.post(keyCode(character), character, true);
                Keyboard.post(keyCode(character), character, false);
            }
        }
        else if (command.equals("move"))
        {
            this.mouseX = Integer.parseInt(words[0]);
            this.mouseY = Integer.parseInt(words[1]);
            this.pointer(-1, false, 0);
        }
        else if (command.equals("press") || command.equals("lift"))
            this.pointer(rest.equals("") ? 0 : Integer.parseInt(rest), command.equals("press"), 0);
        else if (command.equals("click"))
        {
            String button = words.length > 2 ? words[2] : "";
            this.run("move " + words[0] + " " + words[1]);
            this.run("press " + button);
            this.tick();
            this.run("lift " + button);
            this.tick();
        }
        else if (command.equals("wheel"))
            this.pointer(-1, false, Integer.parseInt(rest));
        else if (command.equals("open"))
            this.a(rest.equals("menu") ? (apn) new apk() : new aqh(this.g));
        else if (command.equals("close"))
        {
            if (this.r != null)
            {
                // Escape goes straight through keys() without a tick, so the open screen gets the
                // key press, but no screen update, drawing or mod onTick follows.
                Keyboard.post(1, '\0', true);
                Keyboard.post(1, '\0', false);
                this.keys();
            }
        }
        else if (command.equals("time"))
        {
            dw packet = (dw) db.create(4);
            packet.a = Long.parseLong(rest);
            packet.a(this.connection);
        }
        else if (command.equals("pack"))
        {
            if (!this.C.select(rest))
                System.out.println("no pack: " + rest);
        }
        else if (command.equals("lang"))
            ak.a().a(rest);
        else if (command.equals("mob"))
            this.e.d(rest.equals("/mob/enderdragon/ender.png") ? new nd(this.e) : new jw(this.e, rest));
        else if (command.equals("record"))
        {
            this.A.playStreaming(rest);
            this.v.setRecordPlaying(rest);
        }
        else if (command.equals("play"))
            this.A.a(rest, 1.0F, 1.0F);
        else if (command.equals("show"))
            this.show(rest);
        else
            System.out.println("unknown command: " + line);
    }

    private void show(String what)
    {
        if (what.equals("screen"))
        {
            for (Object text : this.p.drawn)
                System.out.println(text);
        }
        else if (what.equals("inventory"))
        {
            for (int slot = 0; slot < this.g.by.a.length; slot++)
            {
                rj stack = this.g.by.a[slot];
                if (stack != null)
                    System.out.println("slot " + slot + ": " + stack.a + " x " + stack.r() + " (" + stack.c + ":" + stack.j() + ")");
            }
        }
        else if (what.equals("light"))
        {
            String line = "light:";
            for (float value : this.e.w.f)
                line += String.format(Locale.ROOT, " %.3f", value);
            System.out.println(line);
        }
        else if (what.equals("render"))
        {
            // The game's renderer, as the world mod changes it, reads the mod's static switches.
            String line = "render:";
            try
            {
                for (java.lang.reflect.Field field : Class.forName("unnamed.LiteModVoxelWorld").getFields())
                    if (field.getType().isPrimitive())
                        line += " " + field.getName() + "=" + field.get(null);
            }
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
            System.out.println(line);
        }
        else if (what.equals("player"))
            System.out.println(String.format(Locale.ROOT, "player: %.2f %.2f %.2f motion %.2f %.2f %.2f fall %.2f", this.g.posX, this.g.posY,
                this.g.posZ, this.g.w, this.g.x, this.g.y, this.g.fallDistance));
        else if (what.equals("camera"))
            System.out.println("camera: smooth=" + this.y.smoothCamera);
        else if (what.equals("time"))
            System.out.println("time: " + this.e.D());
        else if (what.equals("mobs"))
        {
            for (jn entity : this.e.y())
            {
                Render render = RenderManager.a.a(entity);
                System.out.println("mob: " + entity.k + " " + entity.getClass().getSimpleName() + " "
                    + (entity instanceof jw ? ((jw) entity).O() : "-") + " skin " + entity.cr + " drawn by "
                    + (render == null ? "none" : render.getClass().getSimpleName()));
            }
        }
        else if (what.equals("hud"))
            System.out.println("hud: record " + (this.v.record() == null ? "none" : this.v.record()));
        else if (what.startsWith("item "))
        {
            String[] item = what.split("\\s+");
            System.out.println("item: " + new rj(Integer.parseInt(item[1]), 1, Integer.parseInt(item[2])).r());
        }
        else if (what.startsWith("block "))
        {
            aig block = aig.m[Integer.parseInt(what.substring(6))];
            aji tileEntity = block.a(this.e);
            TileEntityRenderer render = tileEntity == null ? null : axs.a.get(tileEntity);
            System.out.println("block: " + block.cm + " " + block.getClass().getSimpleName() + " makes "
                + (tileEntity == null ? "none" : tileEntity.getClass().getSimpleName() + " (" + aji.nameOf(tileEntity.getClass())
                    + ") drawn by " + (render == null ? "none" : render.getClass().getSimpleName())));
        }
        else
            System.out.println("unknown: show " + what);
    }

    public static void main(String[] args) throws Exception
    {
        Minecraft minecraft = new Minecraft(new File(args.length > 0 ? args[0] : "."));
        minecraft.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            try
            {
                minecraft.run(line);
            }
            catch (Exception ex)
            {
                ex.printStackTrace(System.out);
            }
        }
    }
}

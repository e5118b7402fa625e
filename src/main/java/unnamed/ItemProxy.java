/*
 * Replaces an entry of the static rh.e table, indexed by the item's bT, with a wrapper that
 * forwards each overridden call to the original item. Only c(rj) changes behaviour: when the
 * global customNames switch is on, it appends addText to the wrapped item's name and, in some
 * cases, a dot and the stack's j() value. Any rh method not overridden here runs against the
 * proxy's own inherited state rather than the wrapped item's.
 */
package unnamed;

import java.util.List;

public class ItemProxy extends rh
{
    
    /**
     * The original item; every forwarding method below delegates to it.
     */
    private rh proxy;
    /**
     * Suffix used by c(rj) when customNames is on; it defaults to empty, so the numeric suffix may
     * then be the only change.
     */
    private String addText = "";
    /**
     * Global switch read by every proxy's c(rj); while false, names come back exactly as the
     * wrapped item returns them.
     */
    public static boolean customNames = false;
    
    public static void RegisterOverride(rh oldItem)
    {
        // The slot is cleared before the proxy is built, so the superclass constructor, given bT -
        // 256, runs while rh.e[bT] is null.
        rh.e[oldItem.bT] = null;
        rh.e[oldItem.bT] = new ItemProxy(oldItem);
    }
    
    public static void RegisterOverride(rh oldItem, String addText)
    {
        // Same as above, plus a suffix; passing an item that is already a proxy wraps that proxy
        // inside a new one.
        rh.e[oldItem.bT] = null;
        rh.e[oldItem.bT] = new ItemProxy(oldItem, addText);
    }
    
    public ItemProxy(rh proxy)
    {
        // The superclass receives bT - 256; for example, an item whose bT is 260 builds its
        // superclass with 4.
        super(proxy.bT - 256);
        this.proxy = proxy;
    }
    
    public ItemProxy(rh proxy, String addText)
    {
        // Chains to the one-argument constructor, then sets the suffix.
        this(proxy);
        this.addText = addText;
    }
    
    public String c(rj itemStack)
    {
        String customName = proxy.c(itemStack);
        if (!customNames)
            return customName;
        // With addText empty, a name equal to proxy.a() on a stack whose j() is 3 becomes name +
        // ".3"; if j() is 0 or the name differs from a(), only addText is appended.
        return customName.equals(proxy.a()) && itemStack.j() != 0 ? (customName + this.addText + "." + itemStack.j()) : (customName + this.addText);
    }
    
    /**
     * From here on, every method forwards unchanged, and calls that return rh pass back whatever
     * the wrapped item returns, which need not be this proxy.
     */
    @Override
    public rh c(int index)
    {
        return proxy.c(index);
    }
    
    public rh d(int index)
    {
        return proxy.d(index);
    }
    
    public rh b(int meta, int amount)
    {
        return proxy.b(meta, amount);
    }
    
    public int a(int index)
    {
        return proxy.a(index);
    }
    
    public float a(rj itemStack, aig block)
    {
        return proxy.a(itemStack, block);
    }
    
    public rj a(rj itemStack, up world, og player)
    {
        return proxy.a(itemStack, world, player);
    }
    
    public rj b(rj itemStack, up world, og player)
    {
        return proxy.b(itemStack, world, player);
    }
    
    public int j()
    {
        return proxy.j();
    }
    
    public int b(int index)
    {
        return proxy.b(index);
    }
    
    public boolean k()
    {
        return proxy.k();
    }
    
    public int l()
    {
        return proxy.l();
    }
    
    public boolean m()
    {
        return proxy.m();
    }
    
    public boolean a(rj itemStack, jw attacker, jw target)
    {
        return proxy.a(itemStack, attacker, target);
    }
    
    public int a(jn entity)
    {
        return proxy.a(entity);
    }
    
    public boolean a(aig block)
    {
        return proxy.a(block);
    }
    
    public rh n()
    {
        return proxy.n();
    }
    
    public boolean d()
    {
        return proxy.d();
    }
    
    public boolean n_()
    {
        return proxy.n_();
    }
    
    public rh b(String name)
    {
        return proxy.b(name);
    }
    
    public rh a(rh item)
    {
        return proxy.a(item);
    }
    
    public boolean h(rj itemStack)
    {
        return proxy.h(itemStack);
    }
    
    public boolean p()
    {
        return proxy.p();
    }
    
    public rh q()
    {
        return proxy.q();
    }
    
    public boolean r()
    {
        return proxy.r();
    }
    
    public String s()
    {
        return proxy.s();
    }
    
    public int a(int index, int meta)
    {
        return proxy.a(index, meta);
    }
    
    public void a(rj itemstack, up world, jn entity, int i, boolean flag)
    {
        proxy.a(itemstack, world, entity, i, flag);
    }
    
    public void d(rj itemstack, up world, og player)
    {
        proxy.d(itemstack, world, player);
    }
    
    public sl b(rj itemStack)
    {
        return proxy.b(itemStack);
    }
    
    public int a(rj itemStack)
    {
        return proxy.a(itemStack);
    }
    
    public void a(rj itemstack, up world, og player, int i)
    {
        proxy.a(itemstack, world, player, i);
    }
    
    public String t()
    {
        return proxy.t();
    }
    
    public boolean u()
    {
        return proxy.u();
    }
    
    public void a(rj itemstack, List list)
    {
        proxy.a(itemstack, list);
    }
    
    public boolean d(rj itemStack)
    {
        return proxy.d(itemStack);
    }
    
    public rt e(rj itemStack)
    {
        return proxy.e(itemStack);
    }
    
    public boolean k(rj itemStack)
    {
        return proxy.k(itemStack);
    }
    
    public int b()
    {
        return proxy.b();
    }
    
    public boolean v()
    {
        return proxy.v();
    }
    
    public int c(int index, int meta)
    {
        return proxy.c(index, meta);
    }
    
    public boolean a(rj itemStack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return proxy.a(itemStack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
    
    protected rh a(boolean flag)
    {
        return proxy.a(flag);
    }
    
    protected rh e(int index)
    {
        return proxy.e(index);
    }
    
    public boolean a(rj itemStack, up world, int x, int y, int z, int side, jw entity)
    {
        return proxy.a(itemStack, world, x, y, z, side, entity);
    }
    
    public boolean a(rj itemStack, jw entity)
    {
        return proxy.a(itemStack, entity);
    }
    
    public String g(rj itemStack)
    {
        return proxy.g(itemStack);
    }
    
    /**
     * c(rj) compares against this value to decide whether to add the j() number.
     */
    public String a()
    {
        return proxy.a();
    }
    
    public String i(rj itemStack)
    {
        return proxy.i(itemStack);
    }
    
    public boolean m_()
    {
        return proxy.m_();
    }
    
    protected rh c(String name)
    {
        return proxy.c(name);
    }
    
    public String j(rj itemStack)
    {
        return proxy.j(itemStack);
    }
    
    protected ajq a(up world, og player, boolean flag)
    {
        return proxy.a(world, player, flag);
    }
    
    /**
     * Calls that fill a list, this one and a(rj, List), add to the caller's list through the
     * wrapped item.
     */
    public void a(int index, qg tab, List list)
    {
        proxy.a(index, tab, list);
    }
    
    public qg w()
    {
        return proxy.w();
    }
    
    public rh a(qg tab)
    {
        return proxy.a(tab);
    }
}

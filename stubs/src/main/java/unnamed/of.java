/*
 * Stand-in for the game's player inventory: 36 slots and 4 armour slots; a stack added fills the
 * stacks of its kind first, then the first empty slot.
 */
package unnamed;

public class of
{
    public rj[] a = new rj[36];
    public rj[] b = new rj[4];

    /** Adds a stack; answers whether all of it went in. */
    public boolean a(rj stack)
    {
        for (int i = 0; i < this.a.length && stack.a > 0; i++)
        {
            rj slot = this.a[i];
            if (slot != null && slot.c == stack.c && slot.j() == stack.j() && slot.a < slot.d())
            {
                int moved = Math.min(stack.a, slot.d() - slot.a);
                slot.a += moved;
                stack.a -= moved;
            }
        }
        for (int i = 0; i < this.a.length && stack.a > 0; i++)
        {
            if (this.a[i] == null)
            {
                this.a[i] = stack.l();
                stack.a = 0;
            }
        }
        return stack.a == 0;
    }
}

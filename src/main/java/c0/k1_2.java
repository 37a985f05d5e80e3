/*
 * Subclasses implement h; hold W while reading or changing Y.
 */
package c0;

// A reader of pending images: Y counts the images available but not yet taken, guarded by W.
public abstract class k1_2 {
    public final Object W = new Object();
    public int Y;

    public abstract void h(i0.j1_2 reader);
}

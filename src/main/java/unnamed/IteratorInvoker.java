/*
 * Function object that maps an nv3 to its iterator. One shared instance is built at class load,
 * given nv3.iterator's name and JVM signature. A null argument throws NullPointerException from
 * getClass.
 */
package unnamed;

public final class IteratorInvoker extends ta1 implements u91 {
    public static final IteratorInvoker ITERATOR;
    
    @Override
    public final Object invoke(final Object o) {
        ((nv3)o).getClass();
        return ((nv3)o).iterator();
    }
    
    public IteratorInvoker(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
    
    static {
        ITERATOR = new IteratorInvoker(1, nv3.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    }
}

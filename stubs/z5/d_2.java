// Stand-in for Firebase components' ComponentFactory.
package z5;

public interface d_2 {
    Object c(m.s_2 container);
}

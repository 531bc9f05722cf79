// Stand-in for Firebase components' Provider.
package s6;

public interface b_2 {
    Object get();
}

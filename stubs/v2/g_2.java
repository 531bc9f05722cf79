// Stand-in for DataStore's SimpleActor (scope b, consumeMessage c, message channel d, remaining-message count e).
package v2;

public class g_2 {
    public Object b;
    public g8.p_2 c;
    public Object d;
    public Object e;
}

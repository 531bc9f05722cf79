// Stand-in for DataStore's SimpleActor (scope b, consumeMessage c, message channel d, remaining-message count e).
package v2;

import kotlin.jvm.functions.Function2;

public class g_2 {
    public Object b;
    public Function2<Object, Object, Object> c;
    public Object d;
    public Object e;
}

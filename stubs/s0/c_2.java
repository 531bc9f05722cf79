// Stand-in for a Kotlin function that receives a task's result.
package s0;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
}

// Stand-in for TODO.
package enumutil;

public class EnumOrdinals {
}

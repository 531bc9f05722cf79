// Stand-in for TODO.
package bindingutil;

public class BindingResolver {
}

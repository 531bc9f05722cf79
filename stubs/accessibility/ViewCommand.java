// Stand-in for TODO.
package accessibility;

public interface ViewCommand {
}

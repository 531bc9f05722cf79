// Stand-in for TODO.
package app.fragment;

public class HostContext {
}

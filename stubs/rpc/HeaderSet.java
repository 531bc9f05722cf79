// Stand-in for TODO.
package rpc;

public class HeaderSet {
}

// Stand-in for TODO.
package client;

public class WriteClient {
}

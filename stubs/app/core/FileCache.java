// Stand-in for TODO.
package app.core;

public class FileCache {
}

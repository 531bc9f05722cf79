// Stand-in for TODO.
package userdata;

public class TimestampMarker {
}

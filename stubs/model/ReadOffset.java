// Stand-in for TODO.
package model;

public class ReadOffset {
}

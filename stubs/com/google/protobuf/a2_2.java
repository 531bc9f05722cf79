// Stand-in for TODO.
package com.google.protobuf;

public class a2_2 {
}

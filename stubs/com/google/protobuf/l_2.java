// Stand-in for TODO.
package com.google.protobuf;

public class l_2 {
}

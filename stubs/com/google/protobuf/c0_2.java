// Stand-in for TODO.
package com.google.protobuf;

public class c0_2 {
}

// Stand-in for TODO.
package com.google.protobuf;

public class k_2 {
}

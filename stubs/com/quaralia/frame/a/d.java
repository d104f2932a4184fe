// Plain stand-in for the frame library's call to the mobile platform server, which is not rebuilt: it does nothing.
package com.quaralia.frame.a;

public class d {
	public static void a() {
	}
}

/*
 * Holds the coefficients C1 to C7, which FDCT and IFDCT use unqualified by implementing this
 * interface; the fields are implicitly public static final.
 */
package com.fenberex.app.shengcai.util.dct;

/**
 *  DCT constants
 */
public interface DCT {

	static final double C1 = 0.98078528;
	static final double C2 = 0.923879532;
	static final double C3 = 0.831469612;
	static final double C4 = 0.707106781;
	static final double C5 = 0.555570233;
	static final double C6 = 0.382683432;
	static final double C7 = 0.195090322;
}

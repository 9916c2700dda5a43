/*
 * Computes the inverse of FDCT on an 8x8 block. Each column is expanded from its eight
 * coefficients into out, and then each row of out is expanded in place before out is returned.
 * Both passes use the same arithmetic: partial products of the even coefficients 0, 2, 4 and 6 and
 * of the odd coefficients 1, 3, 5 and 7 are added and subtracted in mirrored pairs. Only the
 * top-left 8x8 of the input is read, and the input array is not written.
 */
package com.fenberex.app.shengcai.util.dct;

public class IFDCT implements DCT {

	/*
	 *  iFDctTransform(double in[][])
	 *
	 *  Inverse 8x8 Discrete Cosine Transform: columns first, then rows.
	 */
	public static double[][] iFDctTransform(double in[][]) {

		int ctr;
		int ctr2;
		double tmp0;
		double tmp1;
		double tmp2;
		double tmp3;
		double tmp4;
		double tmp5;
		double tmp6;
		double tmp7;
		double tmp10;
		double tmp11;
		double tmp12;
		double tmp13;
		double tmp14;
		double tmp15;
		double tmp16;
		double tmp17;

		double out[][] = new double[8][8];
		double fixedArray[][] = new double[8][8];

		// Copying first keeps the caller's array untouched; in must be at least 8x8.
		for (ctr = 0; ctr < 8; ctr++) {
			for (ctr2 = 0; ctr2 < 8; ctr2++) {
				fixedArray[ctr][ctr2] = in[ctr][ctr2];
			}
		}


		for (ctr = 0; ctr <= 7; ctr++) {

			// Even part
			tmp0 = (fixedArray[0][ctr] * C4 + fixedArray[2][ctr] * C2);
			// Each output draws on two even products: tmp0+tmp1 feeds outputs 0 and 7, tmp2+tmp3
			// feeds outputs 1 and 6, and so on, with each coefficient carrying its sign for that
			// output.
			tmp1 = (fixedArray[4][ctr] * C4 + fixedArray[6][ctr] * C6);
			tmp2 = (fixedArray[0][ctr] * C4 + fixedArray[2][ctr] * C6);
			tmp3 = (-fixedArray[4][ctr] * C4 - fixedArray[6][ctr] * C2);
			tmp4 = (fixedArray[0][ctr] * C4 - fixedArray[2][ctr] * C6);
			tmp5 = (-fixedArray[4][ctr] * C4 + fixedArray[6][ctr] * C2);
			tmp6 = (fixedArray[0][ctr] * C4 - fixedArray[2][ctr] * C2);
			tmp7 = (fixedArray[4][ctr] * C4 - fixedArray[6][ctr] * C6);

			// Odd part
			tmp10 = (fixedArray[1][ctr] * C7 - fixedArray[3][ctr] * C5);
			// Odd products pair up the same way: tmp16+tmp17 goes to outputs 0 and 7, and
			// tmp10+tmp11 goes to outputs 3 and 4.
			tmp11 = (fixedArray[5][ctr] * C3 - fixedArray[7][ctr] * C1);
			tmp12 = (fixedArray[1][ctr] * C5 - fixedArray[3][ctr] * C1);
			tmp13 = (fixedArray[5][ctr] * C7 + fixedArray[7][ctr] * C3);
			tmp14 = (fixedArray[1][ctr] * C3 - fixedArray[3][ctr] * C7);
			tmp15 = (-fixedArray[5][ctr] * C1 - fixedArray[7][ctr] * C5);
			tmp16 = (fixedArray[1][ctr] * C1 + fixedArray[3][ctr] * C3);
			tmp17 = (fixedArray[5][ctr] * C5 + fixedArray[7][ctr] * C7);

			// Pair the partial sums
			tmp0 = 0.5 * (tmp0 + tmp1);
			// Reassigning tmp0..tmp7 in this order is sound because step k reads only tmp(2k) and
			// tmp(2k+1), which have not yet been overwritten when it runs.
			tmp1 = 0.5 * (tmp2 + tmp3);
			tmp2 = 0.5 * (tmp4 + tmp5);
			tmp3 = 0.5 * (tmp6 + tmp7);
			tmp4 = 0.5 * (tmp10 + tmp11);
			tmp5 = 0.5 * (tmp12 + tmp13);
			tmp6 = 0.5 * (tmp14 + tmp15);
			tmp7 = 0.5 * (tmp16 + tmp17);

			// Final part
			out[0][ctr] = (tmp0 + tmp7);
			// Mirrored outputs share the even sum and differ only in the sign of the odd sum, as
			// out[1] and out[6] do with tmp1 and tmp6.
			out[1][ctr] = (tmp1 + tmp6);
			out[2][ctr] = (tmp2 + tmp5);
			out[3][ctr] = (tmp3 + tmp4);
			out[4][ctr] = (tmp3 - tmp4);
			out[5][ctr] = (tmp2 - tmp5);
			out[6][ctr] = (tmp1 - tmp6);
			out[7][ctr] = (tmp0 - tmp7);
		}

		// The row pass overwrites out in place; each row's eight entries are read into temporaries
		// before any of them is written.
		for (ctr = 0; ctr <= 7; ctr++) {

			// Even part
			tmp0 = (out[ctr][0] * C4 + out[ctr][2] * C2);
			tmp1 = (out[ctr][4] * C4 + out[ctr][6] * C6);
			tmp2 = (out[ctr][0] * C4 + out[ctr][2] * C6);
			tmp3 = (-out[ctr][4] * C4 - out[ctr][6] * C2);
			tmp4 = (out[ctr][0] * C4 - out[ctr][2] * C6);
			tmp5 = (-out[ctr][4] * C4 + out[ctr][6] * C2);
			tmp6 = (out[ctr][0] * C4 - out[ctr][2] * C2);
			tmp7 = (out[ctr][4] * C4 - out[ctr][6] * C6);

			// Odd part
			tmp10 = (out[ctr][1] * C7 - out[ctr][3] * C5);
			tmp11 = (out[ctr][5] * C3 - out[ctr][7] * C1);
			tmp12 = (out[ctr][1] * C5 - out[ctr][3] * C1);
			tmp13 = (out[ctr][5] * C7 + out[ctr][7] * C3);
			tmp14 = (out[ctr][1] * C3 - out[ctr][3] * C7);
			tmp15 = (-out[ctr][5] * C1 - out[ctr][7] * C5);
			tmp16 = (out[ctr][1] * C1 + out[ctr][3] * C3);
			tmp17 = (out[ctr][5] * C5 + out[ctr][7] * C7);

			// Pair the partial sums
			tmp0 = 0.5 * (tmp0 + tmp1);
			tmp1 = 0.5 * (tmp2 + tmp3);
			tmp2 = 0.5 * (tmp4 + tmp5);
			tmp3 = 0.5 * (tmp6 + tmp7);
			tmp4 = 0.5 * (tmp10 + tmp11);
			tmp5 = 0.5 * (tmp12 + tmp13);
			tmp6 = 0.5 * (tmp14 + tmp15);
			tmp7 = 0.5 * (tmp16 + tmp17);

			// Final part
			out[ctr][0] = (tmp0 + tmp7);
			// For FDCT's output on a block of v (8v at [0][0], zeros elsewhere), the column pass
			// left 4*C4*v in column 0. Here tmp0 = 4*C4*C4*v = 2v, which is halved to v, so every
			// entry returns to v.
			out[ctr][1] = (tmp1 + tmp6);
			out[ctr][2] = (tmp2 + tmp5);
			out[ctr][3] = (tmp3 + tmp4);
			out[ctr][4] = (tmp3 - tmp4);
			out[ctr][5] = (tmp2 - tmp5);
			out[ctr][6] = (tmp1 - tmp6);
			out[ctr][7] = (tmp0 - tmp7);
		}

		return out;
	}
}

/*
 * Computes a forward 8x8 transform in two passes. Each row goes through an even/odd butterfly into
 * out, and then each column of out goes through the same butterfly in place before out is
 * returned. Only the top-left 8x8 of the input is read, and the input array is not written.
 */
package com.fenberex.app.shengcai.util.dct;

public class FDCT implements DCT {

	/*
	 *  fDctTransform(double in[][])
	 *
	 *  Forward 8x8 Discrete Cosine Transform: rows first, then columns.
	 */
	public static double[][] fDctTransform(double in[][]) {

		int ctr1;
		int ctr2;
		int i;
		int j;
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

		double fixedArray[][] = new double[8][8];
		double out[][] = new double[8][8];

		// The block is copied so the input array is never written; in must be at least 8x8 or this
		// throws ArrayIndexOutOfBoundsException.
		for (ctr1 = 0; ctr1 < 8; ctr1++) {
			for (ctr2 = 0; ctr2 < 8; ctr2++) {
				fixedArray[ctr1][ctr2] = in[ctr1][ctr2];
			}
		}

		for (i = 0; i <= 7; i++) {

			// Sums of mirrored pairs feed the even outputs 0, 2, 4 and 6, and their differences
			// feed the odd outputs 1, 3, 5 and 7.
			tmp0 = fixedArray[i][0] + fixedArray[i][7];
			tmp1 = fixedArray[i][1] + fixedArray[i][6];
			tmp2 = fixedArray[i][2] + fixedArray[i][5];
			tmp3 = fixedArray[i][3] + fixedArray[i][4];
			tmp4 = fixedArray[i][3] - fixedArray[i][4];
			tmp5 = fixedArray[i][2] - fixedArray[i][5];
			tmp6 = fixedArray[i][1] - fixedArray[i][6];
			tmp7 = fixedArray[i][0] - fixedArray[i][7];

			// EVEN PART
			tmp10 = tmp0 + tmp3;
			tmp13 = tmp0 - tmp3;
			tmp11 = tmp1 + tmp2;
			tmp12 = tmp1 - tmp2;

			out[i][0] = 0.5 * (C4 * (tmp10 + tmp11));
			out[i][2] = 0.5 * (C2 * tmp13 + C6 * tmp12);
			out[i][4] = 0.5 * ((tmp10 - tmp11) * C4);
			out[i][6] = (tmp13 * C6 - tmp12 * C2) * 0.5;

			// ODD PART
			out[i][1] = 0.5 * (C1 * tmp7 + C3 * tmp6 + C5 * tmp5 + C7 * tmp4);
			out[i][3] = 0.5 * (C3 * tmp7 - C7 * tmp6 - C1 * tmp5 - C5 * tmp4);
			out[i][5] = 0.5 * (C5 * tmp7 - C1 * tmp6 + C7 * tmp5 + C3 * tmp4);
			out[i][7] = 0.5 * (C7 * tmp7 - C5 * tmp6 + C3 * tmp5 - C1 * tmp4);
		}


		for (j = 0; j <= 7; j++) {
			// Working in place on out is sound because all eight values of column j are read into
			// tmp0..tmp7 before any of them is written.
			tmp0 = out[0][j] + out[7][j];
			tmp1 = out[1][j] + out[6][j];
			tmp2 = out[2][j] + out[5][j];
			tmp3 = out[3][j] + out[4][j];
			tmp4 = out[3][j] - out[4][j];
			tmp5 = out[2][j] - out[5][j];
			tmp6 = out[1][j] - out[6][j];
			tmp7 = out[0][j] - out[7][j];

			// EVEN PART
			tmp10 = tmp0 + tmp3;
			tmp13 = tmp0 - tmp3;
			tmp11 = tmp1 + tmp2;
			tmp12 = tmp1 - tmp2;

			// For a block filled with v, the row pass leaves 4*C4*v (about 2.83v) in column 0 and
			// zeros elsewhere, and this line then gives 4*C4*2.83v = 8v while every other output
			// is 0.
			out[0][j] = 0.5 * (C4 * (tmp10 + tmp11));
			out[2][j] = 0.5 * (C2 * tmp13 + C6 * tmp12);
			out[4][j] = 0.5 * ((tmp10 - tmp11) * C4);
			out[6][j] = (tmp13 * C6 - tmp12 * C2) * 0.5;

			// ODD PART
			out[1][j] = 0.5 * (C1 * tmp7 + C3 * tmp6 + C5 * tmp5 + C7 * tmp4);
			out[3][j] = 0.5 * (C3 * tmp7 - C7 * tmp6 - C1 * tmp5 - C5 * tmp4);
			out[5][j] = 0.5 * (C5 * tmp7 - C1 * tmp6 + C7 * tmp5 + C3 * tmp4);
			out[7][j] = 0.5 * (C7 * tmp7 - C5 * tmp6 + C3 * tmp5 - C1 * tmp4);
		}

		return out;
	}
}

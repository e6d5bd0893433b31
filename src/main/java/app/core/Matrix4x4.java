/*
 * Multiplies 4x4 float matrices stored row-major in 16-element arrays, where entry (r, c) sits at
 * index r*4 + c. multiplyMatrix builds each product entry with rowColumnDot and overwrites its
 * first argument.
 */
package app.core;

public abstract class Matrix4x4 {

    /**
     * Dots row row1 of matrix1 with column column2 of matrix2. For row1 1 and column2 2, it sums
     * matrix1[4]*matrix2[2], matrix1[5]*matrix2[6], matrix1[6]*matrix2[10] and
     * matrix1[7]*matrix2[14].
     */
    public static final float rowColumnDot(
            float[] matrix1,
            int row1,
            float[] matrix2,
            int column2
    ) {
        return matrix1[row1*4 + 0] * matrix2[0 + column2]
             + matrix1[row1*4 + 1] * matrix2[4 + column2]
             + matrix1[row1*4 + 2] * matrix2[8 + column2]
             + matrix1[row1*4 + 3] * matrix2[12 + column2];
    }

    // Replaces dst with lhs × dst (row-major 4x4 matrices).
    public static final void multiplyMatrix(float[] dst, float[] lhs) {
        // All 16 entries go into locals before any write, because every dot product must read the
        // original dst; writing early would feed changed entries into later sums. Buffering this
        // way also keeps the result right when lhs and dst are the same array.
        float resultR0C0 = rowColumnDot(lhs, 0, dst, 0);
        float resultR0C1 = rowColumnDot(lhs, 0, dst, 1);
        float resultR0C2 = rowColumnDot(lhs, 0, dst, 2);
        float resultR0C3 = rowColumnDot(lhs, 0, dst, 3);
        float resultR1C0 = rowColumnDot(lhs, 1, dst, 0);
        float resultR1C1 = rowColumnDot(lhs, 1, dst, 1);
        float resultR1C2 = rowColumnDot(lhs, 1, dst, 2);
        float resultR1C3 = rowColumnDot(lhs, 1, dst, 3);
        float resultR2C0 = rowColumnDot(lhs, 2, dst, 0);
        float resultR2C1 = rowColumnDot(lhs, 2, dst, 1);
        float resultR2C2 = rowColumnDot(lhs, 2, dst, 2);
        float resultR2C3 = rowColumnDot(lhs, 2, dst, 3);
        float resultR3C0 = rowColumnDot(lhs, 3, dst, 0);
        float resultR3C1 = rowColumnDot(lhs, 3, dst, 1);
        float resultR3C2 = rowColumnDot(lhs, 3, dst, 2);
        float resultR3C3 = rowColumnDot(lhs, 3, dst, 3);
        dst[0] = resultR0C0;
        dst[1] = resultR0C1;
        dst[2] = resultR0C2;
        dst[3] = resultR0C3;
        dst[4] = resultR1C0;
        dst[5] = resultR1C1;
        dst[6] = resultR1C2;
        dst[7] = resultR1C3;
        dst[8] = resultR2C0;
        dst[9] = resultR2C1;
        dst[10] = resultR2C2;
        dst[11] = resultR2C3;
        dst[12] = resultR3C0;
        dst[13] = resultR3C1;
        dst[14] = resultR3C2;
        dst[15] = resultR3C3;
    }
}

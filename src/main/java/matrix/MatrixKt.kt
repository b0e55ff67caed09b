/*
 * Checks that a float array holds exactly 16 values, transforms it in place with MatrixOps, and
 * returns the same array.
 */
package matrix

import matrixops.MatrixOps

fun FloatArray.processMatrix(): FloatArray {
    this.checkMatrixSize()

    MatrixOps.transformInPlace(this)

    return this
}

private fun FloatArray.checkMatrixSize() {
    if (this.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

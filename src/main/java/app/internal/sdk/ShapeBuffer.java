/*
 * Pairs a shape with a float array whose length, also kept as capacity, is the product of the
 * shape's dimensions.
 */
package app.internal.sdk;

public final class ShapeBuffer {
    public int capacity;
    public int[] shape;
    public float[] data;

    public ShapeBuffer(int[] shape) {
        this.shape = shape;
        // A shape of {2, 3, 4} gives 24 floats, and a shape of {5} gives 5.
        int product = ArrayProduct.product(shape);
        this.capacity = product;
        this.data = new float[product];
    }

    public static final class ArrayProduct {
        // Multiplies all dimensions together.
        public static final int product(int[] dims) {
            // An empty shape throws here instead of producing 1, so a ShapeBuffer cannot be built
            // with no dimensions.
            if (dims.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            int result = dims[0];
            T9.a_2 range = new T9.c_2(1, dims.length - 1, 1);
            T9.b_2 iterator = new T9.b_2(1, range.q, 1);
            while (iterator.r) {
                result *= dims[iterator.nextInt()];
            }
            return result;
        }
    }
}

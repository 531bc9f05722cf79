// Stand-in for Firestore's VectorValue.
package userdata;

public class VectorData {
    public double[] values;
}

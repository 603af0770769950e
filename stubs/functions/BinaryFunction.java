// Stand-in for the UI toolkit the panel was written against.
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}

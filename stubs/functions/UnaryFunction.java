// Stand-in for the UI toolkit the panel was written against.
package functions;

public interface UnaryFunction {
    Object invoke(Object argument);
}

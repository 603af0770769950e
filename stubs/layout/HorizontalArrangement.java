// Stand-in for the UI toolkit the panel was written against.
package layout;

public class HorizontalArrangement {
}

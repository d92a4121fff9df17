// Stand-in for Kawa's gnu.mapping.WrongType, written from the calls in this app: a procedure
// was given an argument of the wrong type at a 1-based position.
package gnu.mapping;

public class WrongType extends RuntimeException {

    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
        super("Argument #" + argumentNumber + " (" + argument + ") to '" + procedureName + "' has the wrong type", cause);
    }
}

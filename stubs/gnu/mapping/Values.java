// Stand-in for Kawa's gnu.mapping.Values, written from the calls in this app: empty stands for
// "no value", which writes nothing to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}

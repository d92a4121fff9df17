// Stand-in for Kawa's gnu.lists.Consumer, written from the calls in this app: where results are
// written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}

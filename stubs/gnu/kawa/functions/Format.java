// Stand-in for Kawa's gnu.kawa.functions.Format, written from the calls in this app: formats a
// text in which each ~A prints the next argument.
package gnu.kawa.functions;

public class Format {

    public static String formatToString(int unused, Object... args) {
        String format = args[0].toString();
        StringBuilder text = new StringBuilder();
        int next = 1;
        int from = 0;
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
            text.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
        return text.append(format.substring(from)).toString();
    }
}

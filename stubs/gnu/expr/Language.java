// Stand-in for Kawa's gnu.expr.Language, written from the calls in this app: the language that
// code is evaluated in by default.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}

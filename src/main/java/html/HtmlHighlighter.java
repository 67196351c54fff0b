/*
 * Builds HTML that highlights search matches. The query is quoted so its characters match
 * literally, and $0 puts each match back exactly as it is written in the text.
 */
package html;

import java.util.regex.Pattern;

public final class HtmlHighlighter {
    /**
     * Wraps each occurrence of query in text, in any case, in a colour tag for Html.fromHtml. An
     * empty query leaves the text as it is.
     */
    public static String highlight(String text, String query) {
        if (query.isEmpty()) {
            return text;
        }
        return Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(text)
                .replaceAll("<font color='#D81B60'>$0</font>");
    }
}

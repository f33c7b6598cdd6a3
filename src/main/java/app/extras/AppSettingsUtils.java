/*
 * Holds fixed label arrays for the size, language, speed, voice and color choices, plus two view
 * helpers. One turns text marked with a pair of # delimiters into a styled span with the markers
 * removed; the other sets a background, text color and font size in one call.
 */
package app.extras;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

public final class AppSettingsUtils {

    /**
     * Create the size labels
     * Huge,Large,Medium,Small,Tiny).
     */
    public static final CharSequence[] sizeLabels = {

            " Huge ", " Large", " Medium", " Small ", " Tiny"
    };

    /**
     * Create the language labels 0 = Gurmukhi, 1 = Hindi, 2 = English.
     */
    public static final CharSequence[] languageLabels = {
            " Gurmukhi ", " Hindi ", "English"
    };

    /**
     * Create the speed labels.
     */
    public static final CharSequence[] speedLabels = {"Slow", "Normal",
            "Fast", "Moderate Fast", "Very Fast"};

    /**
     * Create the voice labels.
     */
    public static final CharSequence[] voiceLabels = {"Voice 1", "Voice 2"};

    /**
     * Create the text color labels.
     */
    public static final CharSequence[] colorLabels = {
            " Sepia ", " White ", " Black", " Classic", " Silver"
    };

    /**
     * Set spannables
     *
     * @param text The text field
     * @param cs The character style
     */
    public static CharSequence setSpanBetweenTokens(CharSequence text, CharacterStyle... cs)
    {
        try {

            // Example: for a#bc#d the first # is at 1, so start is 2, and the next # from there is
            // at 4, so end is 4; the span covers bc.
            int startIndexOfFirstDelimiter = text.toString().indexOf("#") + 1;
            int endIndexOfSecondDelimiter = text.toString().indexOf("#", startIndexOfFirstDelimiter );

            // start is never below 0 because of the +1, so only a missing second # (end of -1)
            // falls through to returning the text unchanged; that includes text with no # at all.
            if (startIndexOfFirstDelimiter > -1  && endIndexOfSecondDelimiter > -1)
            {
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);

                for (CharacterStyle span : cs)
                {
                    ssb.setSpan(span, startIndexOfFirstDelimiter, endIndexOfSecondDelimiter, 0);
                }

                // The closing # is deleted first so the opening index is still valid; continuing
                // the example, a#bc#d becomes a#bcd, then abcd, with the span shifted to cover bc
                // at 1 to 3.
                ssb.delete(endIndexOfSecondDelimiter, endIndexOfSecondDelimiter + 1);
                ssb.delete(startIndexOfFirstDelimiter-1, startIndexOfFirstDelimiter);

                return ssb;
            }
            else
            {
                return text;
            }
        }
        catch (Exception e)
        {
            System.out.println("Exception Class: AppSettings");
            System.out.println("Exception Method: setSpanBetweenTokens");

            e.printStackTrace();

            return text;
        }
    }

    public static void applyStyle(ScrollView scrollView1, int drawable, TextView textView, int colorTextView, float fontSize, Resources resources){
        scrollView1.setBackgroundResource(drawable);
        textView.setTextColor(resources.getColor(colorTextView));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

}

/*
 * Checks small helper contracts under Robolectric, each test tracing concrete inputs through
 * equality, builder copying, span placement, paint state and input filtering.
 */
package app.extras;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.SpannedString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.keys.EmptySpec;
import app.model.Encoding;
import app.options.Options;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void emptySpecAndEncodingCompareAsCommented() {
        // A new EmptySpec equals the shared INSTANCE and has the same hash, yet does not equal an
        // arbitrary object.
        assertEquals(EmptySpec.INSTANCE, new EmptySpec());
        assertEquals(EmptySpec.INSTANCE.hashCode(), new EmptySpec().hashCode());
        assertNotEquals(EmptySpec.INSTANCE, new Object());
        assertEquals(new Encoding("utf-8"), new Encoding("utf-8"));
        assertNotEquals(new Encoding("a"), new Encoding("b"));
    }

    @Test
    public void optionsSnapshotTheBuilder() {
        Options.Builder b = new Options.Builder();
        b.retryCount = 2;
        Options o = new Options(b);
        // Changing the builder after construction must not reach the Options; level, which is
        // never set, reads 1.
        b.retryCount = 9;
        assertEquals(2, o.retryCount);
        assertEquals(1, o.level);
    }

    @Test
    public void spanBetweenTokens() {
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Both # marks are removed, so "a#bc#d" becomes "abcd" and the span covers "bc", from 1 to
        // 3; text with no marks comes back unchanged.
        Spanned s = (Spanned) AppSettingsUtils.setSpanBetweenTokens("a#bc#d", span);
        assertEquals("abcd", s.toString());
        assertEquals(1, s.getSpanStart(span));
        assertEquals(3, s.getSpanEnd(span));
        assertEquals("abc", AppSettingsUtils.setSpanBetweenTokens("abc", span));
    }

    @Test
    public void typefaceSpanFakesMissingStyles() {
        TextPaint p = new TextPaint();
        p.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        // Applying a plain typeface to a bold-italic paint swaps the typeface and fakes italic
        // with a -0.25 skew.
        new CustomTypefaceSpan(Typeface.DEFAULT).updateDrawState(p);
        assertEquals(-0.25f, p.getTextSkewX(), 0);
        assertSame(Typeface.DEFAULT, p.getTypeface());
    }

    @Test
    public void digitsOnly() {
        DigitsOnlyFilter f = new DigitsOnlyFilter();
        Spanned dest = new SpannedString("");
        // null accepts the source range and "" drops all of it; in "a1" only index 1 to 2, the
        // "1", is checked.
        assertNull(f.filter("12", 0, 2, dest, 0, 0));
        assertEquals("", f.filter("12a", 0, 3, dest, 0, 0));
        assertNull(f.filter("a1", 1, 2, dest, 0, 0));
    }
}

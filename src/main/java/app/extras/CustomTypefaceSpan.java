/*
 * A TypefaceSpan that puts a given Typeface on the paint for both drawing and measuring, and fakes
 * the bold or italic that the old typeface had but the new one lacks.
 */
package app.extras;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {

	public final Typeface typeface;

	public CustomTypefaceSpan(Typeface type) {
		super("");
		this.typeface = type;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applyTypeface(ds, typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyTypeface(paint, typeface);
	}

	public final void applyTypeface(Paint paint, Typeface tf) {
		int oldStyle;
		Typeface old = paint.getTypeface();
		if (old == null) {
			oldStyle = 0;
		} else {
			oldStyle = old.getStyle();
		}

		// Styles the new typeface lacks are simulated on the paint
		int fakeStyle = oldStyle & ~tf.getStyle();
		// Example: an old BOLD_ITALIC (3) under a BOLD typeface (1) gives 3 & ~1 = 2, so only the
		// skew is added; tf must not be null.
		if ((fakeStyle & Typeface.BOLD) != 0) {
			paint.setFakeBoldText(true);
		}
		if ((fakeStyle & Typeface.ITALIC) != 0) {
			paint.setTextSkewX(-0.25f);
		}

		paint.setTypeface(tf);
	}
}

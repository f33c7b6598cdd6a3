/*
 * Rejects an edit outright, by returning an empty string, when any inserted character is not a
 * digit; null keeps an all-digit insertion unchanged.
 */
package app.extras;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitsOnlyFilter implements InputFilter {

      @Override
      public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int
            dend) {

          for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                   return "";
                   }
             }

          return null;
          }
}

/*
 * Defines a TypefaceSpan that applies a given Typeface object and simulates any bold or italic the
 * previous font had but the new one lacks.
 */
package com.obvovik.fortune.utils.commonutils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class SpanUtils {

    private static final String lineSeparator = System.getProperty("line.separator");

    @SuppressLint("ParcelCreator")
    class CustomTypefaceSpan extends TypefaceSpan {

        private Typeface typeface;

        /**
         * Applying the same change to both draw and measure state keeps measured widths in step
         * with what is drawn.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            applyFontStyle(ds, this.typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyFontStyle(paint, this.typeface);
        }

        protected CustomTypefaceSpan(Typeface typeface) {
            // The family name is null because the font comes only from the typeface field.
            super((String) null);
            this.typeface = typeface;
        }

        /**
         * Example: old style BOLD|ITALIC (3) and new ITALIC (2) give fake = 3 & ~2 = 1, so fake
         * bold is turned on; a -0.25 skew stands in for a missing italic.
         */
        private void applyFontStyle(Paint paint, Typeface newFont) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = 0;
            if (oldTypeface != null) {
                oldStyle = oldTypeface.getStyle();
            }

            // newFont is the typeface given to the constructor, so it must be non-null.
            int fake = oldStyle & ~newFont.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.getShader();
            paint.setTypeface(newFont);
        }
    }
}

/*
 * Builds a TextView's text by appending plain and clickable pieces to one SpannableStringBuilder,
 * setting the whole text again after each call. The methods return this, so calls chain after
 * build(). Clickable pieces are drawn in their own colour, with an optional underline.
 */
package com.brivofen.kuka.function.richtext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds a TextView's text piece by piece: plain text, and special text in its own colour that runs a click.
 */
public class RichTextHelper {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private RichTextHelper(TextView textView) {
        this.textView = textView;
        // Without LinkMovementMethod the TextView would not pass taps to ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight means a tapped piece gets no coloured background.
        textView.setHighlightColor(0);
    }

    public static RichTextHelper build(TextView textView) {
        return new RichTextHelper(textView);
    }

    public RichTextHelper setCommonText(String common) {
        text.append(common);
        textView.setText(text);
        return this;
    }

    public RichTextHelper setSpecialText(String special, int color, boolean underline, View.OnClickListener click) {
        // The span starts where the current text ends: after "Agree to " (9 chars), "Terms" spans
        // 9 to 14.
        int start = text.length();
        text.append(special);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                click.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Replaces the default link colour and underline with the caller's choices.
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        return this;
    }
}

/*
 * Builds a SpannableString in which every occurrence of the two marked phrases is a ClickableSpan.
 * A click starts TextActivity with type 0 or 1. Clicks only fire when the TextView that shows the
 * text has a movement method such as LinkMovementMethod.
 */
package com.mm.match.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mm.match.activity.TextActivity;

/**
 * Turns each 《用户协议》 and 《隐私政策》 in a text into a link to TextActivity (type 0 and 1).
 */
public class ContentParse {

    public static SpannableString getRichText(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        setLink(context, spannable, text, "《用户协议》", 0);
        setLink(context, spannable, text, "《隐私政策》", 1);
        return spannable;
    }

    private static void setLink(final Context context, SpannableString spannable, String text,
                                String key, final int type) {
        // Example: in "A《用户协议》B《用户协议》", the first match is at 1. The search then resumes at 1 + 6
        // = 7 and finds the second match at 8. At the end indexOf returns -1, which ends the loop;
        // a text with no match adds no span.
        int start = text.indexOf(key);
        while (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, TextActivity.class);
                    intent.putExtra("type", type);
                    // A context that is not an Activity has no task to start into, so the new-task
                    // flag is required.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(key, start + key.length());
        }
    }
}

// Stand-in for zzhoujay RichText (not on Maven Central): renders the HTML into a TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
        return this;
    }
}

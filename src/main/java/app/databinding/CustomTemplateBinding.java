/*
 * Immutable holder for the four views of the custom-format ad template: the root layout, two text
 * views and the frame that receives the ad's media. It does no inflation or lookup itself; callers
 * pass in views they have already found.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of ad_simple_custom_template, built by CustomTemplateRenderer from the views it
 * looked up.
 */
public final class CustomTemplateBinding {
    public final LinearLayout root;
    public final TextView caption;
    public final TextView headline;
    public final FrameLayout mediaPlaceholder;

    public CustomTemplateBinding(LinearLayout root, TextView caption, TextView headline, FrameLayout mediaPlaceholder) {
        this.root = root;
        this.caption = caption;
        this.headline = headline;
        this.mediaPlaceholder = mediaPlaceholder;
    }
}

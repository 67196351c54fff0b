/*
 * Renders a loaded native custom-template ad into the AboutFragment that owns the session. The
 * first ad delivered to a session is wrapped once and cached under the session's lock, and later
 * calls reuse that wrapper. If the fragment's activity is usable, the previous ad is destroyed, a
 * layout with headline, caption and a media slot is inflated and filled from the ad, and the
 * result replaces the contents of the fragment's adFrame. Otherwise the ad is destroyed at once.
 * Remote failures while reading the ad are logged and treated as missing values.
 */
package app.ads.client;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.CustomTemplateBinding;
import app.listeners.AboutFragmentCallbackOne;
import app.listeners.ActionClickDispatcher;
import app.listeners.NoOpAdapterListener;
import app.media.MediaContentImpl;
import androidx.viewbinding.ViewBindings;
import app.video.FragmentSupport;
import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.ads.nativead.MediaView;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTemplateRenderer extends CustomTemplateCallbackBase {
    /**
     * Shared with its creator; its nativeAdWrapper field is written here while synchronized on the
     * session.
     */
    public final NativeAdSession session;

    public CustomTemplateRenderer(NativeAdSession nativeAdSession) {
        this.session = nativeAdSession;
    }

    @Override
    public final void renderNativeAd(NativeCustomTemplateAd nativeCustomTemplateAd) {
        // The owner is cast to AboutFragmentCallbackOne below, so any other callback type throws
        // ClassCastException.
        NativeCustomFormatAd.NativeAdClickCallback nativeAdClickCallback = this.session.owner;
        NativeAdWrapper nativeAdWrapper;
        // The lock makes check-then-create atomic, so concurrent deliveries end with a single
        // wrapper. Once a wrapper is stored, a later call reuses it and ignores its new argument.
        synchronized (this.session) {
            nativeAdWrapper = this.session.nativeAdWrapper;
            if (nativeAdWrapper == null) {
                nativeAdWrapper = new NativeAdWrapper(nativeCustomTemplateAd);
                this.session.nativeAdWrapper = nativeAdWrapper;
            }
        }
        AboutFragmentCallbackOne aboutFragmentCallbackOne = (AboutFragmentCallbackOne) nativeAdClickCallback;
        AboutFragment aboutFragment = aboutFragmentCallbackOne.fragment;
        // Rendering is skipped when the activity is destroyed, finishing or being recreated for a
        // configuration change. Control then drops to the end, where the ad is destroyed.
        if (!aboutFragment.requireActivity().isDestroyed() && !aboutFragment.requireActivity().isFinishing() && !aboutFragment.requireActivity().isChangingConfigurations()) {
            // The ad shown before is destroyed before it is replaced. This cast assumes
            // customFormatAd only ever holds a NativeAdWrapper.
            NativeCustomFormatAd nativeCustomFormatAd = aboutFragment.customFormatAd;
            if (nativeCustomFormatAd != null) {
                try {
                    // Lets the compiler accept the RemoteException handler below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((NativeAdWrapper) nativeCustomFormatAd).nativeAd.destroy();
                } catch (RemoteException e) {
                    ErrorLogger.logError("", e);
                }
            }
            // The wrapper is recorded before any view work, so it becomes the ad destroyed on the
            // next render even if inflation fails below.
            aboutFragment.customFormatAd = nativeAdWrapper;
            LayoutInflater layoutInflater = aboutFragment.getLayoutInflater();
            // Inflated without a parent; it is attached to adFrame only at the end.
            View inflate = layoutInflater.inflate(R.layout.ad_simple_custom_template, null, false);
            // viewId tracks the view currently being looked up, so the error below names the first
            // one missing. For example, a layout without the headline reports
            // simplecustom_headline.
            int viewId = R.id.simplecustom_caption;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.simplecustom_caption);
            if (textView != null) {
                viewId = R.id.simplecustom_headline;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.simplecustom_headline);
                if (textView2 != null) {
                    viewId = R.id.simplecustom_media_placeholder;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.simplecustom_media_placeholder);
                    if (frameLayout != null) {
                        // The binding is stored on the fragment, and later steps read it back from
                        // there.
                        aboutFragment.customTemplateBinding = new CustomTemplateBinding((LinearLayout) inflate, textView, textView2, frameLayout);
                        String str;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // On remote failure the value is null, and setText(null) leaves the
                            // headline empty.
                            str = nativeAdWrapper.nativeAd.getText("Headline");
                        } catch (RemoteException e) {
                            ErrorLogger.logError("", e);
                            str = null;
                        }
                        textView2.setText(str);
                        CustomTemplateBinding customTemplateBinding = aboutFragment.customTemplateBinding;
                        if (customTemplateBinding != null) {
                            TextView textView3 = customTemplateBinding.caption;
                            String str2;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                str2 = nativeAdWrapper.nativeAd.getText("Caption");
                            } catch (RemoteException e) {
                                ErrorLogger.logError("", e);
                                str2 = null;
                            }
                            textView3.setText(str2);
                            // Media content is fetched here to wire up the video controller. It is
                            // fetched again below to choose between a video view and an image
                            // view.
                            NativeCustomTemplateAd nativeCustomTemplateAd2 = nativeAdWrapper.nativeAd;
                            MediaContentImpl mediaContent;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                if (nativeCustomTemplateAd2.getMediaContent() != null) {
                                    mediaContent = new MediaContentImpl(nativeCustomTemplateAd2.getMediaContent(), nativeCustomTemplateAd2);
                                } else {
                                    mediaContent = null;
                                }
                            } catch (RemoteException e) {
                                ErrorLogger.logError("", e);
                                mediaContent = null;
                            }
                            FragmentSupport fragmentSupport;
                            if (mediaContent != null) {
                                fragmentSupport = mediaContent.fragmentSupport;
                                // A video controller, when present, is attached to the
                                // FragmentSupport; a failure there is logged and rendering
                                // continues.
                                MediaContentDelegate mediaDelegate = mediaContent.videoController;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    if (mediaDelegate.getVideoController() != null) {
                                        fragmentSupport.setDelegate(mediaDelegate.getVideoController());
                                    }
                                } catch (RemoteException e) {
                                    ErrorLogger.logError("Exception occurred while getting video controller", e);
                                }
                            } else {
                                fragmentSupport = null;
                            }
                            // fragmentSupport is null only when no media content was obtained, so
                            // lifecycle callbacks are set only for ads that have media.
                            if (fragmentSupport != null) {
                                fragmentSupport.setLifecycleCallbacks(new NoOpAdapterListener());
                            }
                            NativeCustomTemplateAd nativeCustomTemplateAd3 = nativeAdWrapper.nativeAd;
                            MediaContentImpl mediaContent2;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                if (nativeCustomTemplateAd3.getMediaContent() != null) {
                                    mediaContent2 = new MediaContentImpl(nativeCustomTemplateAd3.getMediaContent(), nativeCustomTemplateAd3);
                                } else {
                                    mediaContent2 = null;
                                }
                            } catch (RemoteException e) {
                                ErrorLogger.logError("", e);
                                mediaContent2 = null;
                            }
                            // Defaults to false, so missing media content or a remote failure
                            // falls back to the image path.
                            boolean hasVideoContent = false;
                            if (mediaContent2 != null) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    hasVideoContent = mediaContent2.videoController.hasVideoContent();
                                } catch (RemoteException e) {
                                    ErrorLogger.logError("", e);
                                }
                            }
                            View mediaView;
                            if (hasVideoContent) {
                                // Video ads get a MediaView bound to the second media content
                                // object.
                                MediaView videoView = new MediaView(aboutFragment.requireActivity());
                                mediaView = videoView;
                                videoView.setMediaContent(mediaContent2);
                            } else {
                                ImageView imageView = new ImageView(aboutFragment.requireActivity());
                                mediaView = imageView;
                                // adjustViewBounds keeps the image's aspect ratio when it is
                                // scaled.
                                imageView.setAdjustViewBounds(true);
                                ImageDrawableWrapper imageDrawableWrapper;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    AdImage adImage = nativeAdWrapper.nativeAd.getImage();
                                    if (adImage != null) {
                                        imageDrawableWrapper = new ImageDrawableWrapper(adImage);
                                    } else {
                                        imageDrawableWrapper = null;
                                    }
                                } catch (RemoteException e) {
                                    ErrorLogger.logError("", e);
                                    imageDrawableWrapper = null;
                                }
                                // With no image, or a failed read, the ImageView gets a null
                                // drawable and shows nothing.
                                imageView.setImageDrawable(imageDrawableWrapper != null ? imageDrawableWrapper.drawable : null);
                                // Only the image path sets a click listener here. It receives the
                                // constant 1 and the wrapper.
                                mediaView.setOnClickListener(new ActionClickDispatcher(1, nativeAdWrapper));
                            }
                            CustomTemplateBinding customTemplateBinding2 = aboutFragment.customTemplateBinding;
                            if (customTemplateBinding2 != null) {
                                // The media view goes into the placeholder before the card
                                // replaces the contents of adFrame.
                                customTemplateBinding2.mediaPlaceholder.addView(mediaView);
                                ViewGroup viewGroup = aboutFragment.adFrame;
                                if (viewGroup == null) {
                                    // adFrame must be set before an ad arrives. If it is missing,
                                    // throwUninitializedPropertyAccessException throws and nothing is shown.
                                    Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                    throw null;
                                }
                                // Clearing adFrame first means that, after this call, it holds
                                // only the new card.
                                viewGroup.removeAllViews();
                                ViewGroup viewGroup2 = aboutFragment.adFrame;
                                if (viewGroup2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                    throw null;
                                }
                                CustomTemplateBinding customTemplateBinding3 = aboutFragment.customTemplateBinding;
                                if (customTemplateBinding3 != null) {
                                    viewGroup2.addView(customTemplateBinding3.root);
                                    return;
                                }
                                // customTemplateBinding was set above, so these throws run only if
                                // it became null in between.
                                Intrinsics.throwUninitializedPropertyAccessException("customTemplateBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("customTemplateBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("customTemplateBinding");
                        throw null;
                    }
                }
            }
            // Reached when any of the three views is missing from the inflated layout; the message
            // names the resource held in viewId.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
        // Reached only when the activity is not usable, so the ad is destroyed instead of shown.
        // The wrapper stays stored in the session.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            nativeAdWrapper.nativeAd.destroy();
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
        }
    }
}

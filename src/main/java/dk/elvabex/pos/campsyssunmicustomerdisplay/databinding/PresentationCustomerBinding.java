package dk.elvabex.pos.campsyssunmicustomerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.elvabex.pos.campsyssunmicustomerdisplay.R;

/**
 * View binding for presentation_customer. Unlike the other bindings, its root is a FrameLayout. It
 * has twelve required children, from imgWatermark to txtTotal.
 */
public final class PresentationCustomerBinding implements ViewBinding {
    public final ImageView imgWatermark;
    public final LinearLayout linesContainer;
    public final LinearLayout paymentsContainer;
    public final TextView qrFooterText;
    public final ImageView qrHeaderImage;
    public final TextView qrHeaderText;
    public final ImageView qrImage;
    public final LinearLayout qrOverlay;
    public final ScrollView scrollLines;
    /**
     * The root stays private and is reached only through getRoot, which returns it typed as
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView txtClock;
    public final TextView txtStatus;
    public final TextView txtTotal;

    /**
     * Arguments are positional with repeated types: three ImageViews, three LinearLayouts and five
     * TextViews. textView3, textView4 and textView5 go to txtClock, txtStatus and txtTotal.
     * Swapping any same-typed pair here or in bind compiles and silently misroutes updates.
     */
    private PresentationCustomerBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, LinearLayout linearLayout3, ScrollView scrollView, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = frameLayout;
        this.imgWatermark = imageView;
        this.linesContainer = linearLayout;
        this.paymentsContainer = linearLayout2;
        this.qrFooterText = textView;
        this.qrHeaderImage = imageView2;
        this.qrHeaderText = textView2;
        this.qrImage = imageView3;
        this.qrOverlay = linearLayout3;
        this.scrollLines = scrollView;
        this.txtClock = textView3;
        this.txtStatus = textView4;
        this.txtTotal = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PresentationCustomerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached, and attached only when attachToParent is true. In that case
     * viewGroup must be non-null or addView throws.
     */
    public static PresentationCustomerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.presentation_customer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PresentationCustomerBinding bind(View view) {
        // Children are looked up in this order and the search stops at the first one missing. id
        // always holds that child's id for the message below.
        int id = R.id.imgWatermark;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.linesContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.paymentsContainer;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.qrFooterText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.qrHeaderImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.qrHeaderText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.qrImage;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.qrOverlay;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = R.id.scrollLines;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = R.id.txtClock;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.txtStatus;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.txtTotal;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        // If the layout root is not a FrameLayout, the cast
                                                        // throws ClassCastException.
                                                        return new PresentationCustomerBinding((FrameLayout) view, imageView, linearLayout, linearLayout2, textView, imageView2, textView2, imageView3, linearLayout3, scrollView, textView3, textView4, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the twelve lookups returns null. The message carries the resource
        // name of the first missing view, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

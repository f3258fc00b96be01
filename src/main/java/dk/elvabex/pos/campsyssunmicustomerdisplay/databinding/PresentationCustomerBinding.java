/*
 * Binds the customer presentation layout, whose FrameLayout root holds line and payment
 * containers, a scroll view, QR overlay views, a watermark image, and clock, status and total
 * texts. inflate produces the root and passes it to bind, which resolves the twelve children by ID
 * in one fixed order. The binding is built only when all twelve are present. Unlike the
 * LinearLayout-rooted bindings alongside it, this root is a FrameLayout, so getRoot returns that
 * type.
 */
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
     * rootView is the FrameLayout passed to bind and is reachable only through getRoot.
     */
    private final FrameLayout rootView;
    public final TextView txtClock;
    public final TextView txtStatus;
    public final TextView txtTotal;

    /**
     * Arguments are positional with repeated types: three ImageViews, three LinearLayouts and five
     * TextViews. Swapping any same-typed pair here or in bind compiles and silently misroutes
     * updates.
     */
    private PresentationCustomerBinding(FrameLayout rootView, ImageView imgWatermark, LinearLayout linesContainer, LinearLayout paymentsContainer, TextView qrFooterText, ImageView qrHeaderImage, TextView qrHeaderText, ImageView qrImage, LinearLayout qrOverlay, ScrollView scrollLines, TextView txtClock, TextView txtStatus, TextView txtTotal) {
        this.rootView = rootView;
        this.imgWatermark = imgWatermark;
        this.linesContainer = linesContainer;
        this.paymentsContainer = paymentsContainer;
        this.qrFooterText = qrFooterText;
        this.qrHeaderImage = qrHeaderImage;
        this.qrHeaderText = qrHeaderText;
        this.qrImage = qrImage;
        this.qrOverlay = qrOverlay;
        this.scrollLines = scrollLines;
        this.txtClock = txtClock;
        this.txtStatus = txtStatus;
        this.txtTotal = txtTotal;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The single-argument form inflates with a null parent and attaches nothing, so the root's
     * layout params are not derived from any container.
     */
    public static PresentationCustomerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false, because with true addView is
     * invoked on it after inflation. Passing the parent to the inflater with attach set to false
     * still lets the inflater build layout params for the root.
     */
    public static PresentationCustomerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.presentation_customer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in this order: imgWatermark, linesContainer, paymentsContainer, qrFooterText,
     * qrHeaderImage, qrHeaderText, qrImage, qrOverlay, scrollLines, txtClock, txtStatus, txtTotal.
     * Each success is followed by reassigning id before the next lookup. If qrImage is missing,
     * the six earlier lookups succeed, id holds R.id.qrImage, the remaining five are not
     * attempted, and the exception names qrImage.
     */
    public static PresentationCustomerBinding bind(View view) {
        int id = R.id.imgWatermark;
        // Each lookup's generic result is cast to the declared type on assignment. A view with
        // this ID but a different class throws ClassCastException instead of returning null.
        ImageView imgWatermark = ViewBindings.findChildViewById(view, id);
        if (imgWatermark != null) {
            id = R.id.linesContainer;
            LinearLayout linesContainer = ViewBindings.findChildViewById(view, id);
            if (linesContainer != null) {
                id = R.id.paymentsContainer;
                LinearLayout paymentsContainer = ViewBindings.findChildViewById(view, id);
                if (paymentsContainer != null) {
                    id = R.id.qrFooterText;
                    TextView qrFooterText = ViewBindings.findChildViewById(view, id);
                    if (qrFooterText != null) {
                        id = R.id.qrHeaderImage;
                        ImageView qrHeaderImage = ViewBindings.findChildViewById(view, id);
                        if (qrHeaderImage != null) {
                            id = R.id.qrHeaderText;
                            TextView qrHeaderText = ViewBindings.findChildViewById(view, id);
                            if (qrHeaderText != null) {
                                id = R.id.qrImage;
                                ImageView qrImage = ViewBindings.findChildViewById(view, id);
                                if (qrImage != null) {
                                    id = R.id.qrOverlay;
                                    LinearLayout qrOverlay = ViewBindings.findChildViewById(view, id);
                                    if (qrOverlay != null) {
                                        id = R.id.scrollLines;
                                        ScrollView scrollLines = ViewBindings.findChildViewById(view, id);
                                        if (scrollLines != null) {
                                            id = R.id.txtClock;
                                            TextView txtClock = ViewBindings.findChildViewById(view, id);
                                            if (txtClock != null) {
                                                id = R.id.txtStatus;
                                                TextView txtStatus = ViewBindings.findChildViewById(view, id);
                                                if (txtStatus != null) {
                                                    id = R.id.txtTotal;
                                                    TextView txtTotal = ViewBindings.findChildViewById(view, id);
                                                    if (txtTotal != null) {
                                                        // All twelve children were found. The root is cast
                                                        // to FrameLayout, which throws ClassCastException if
                                                        // the layout's top view is not a FrameLayout.
                                                        return new PresentationCustomerBinding((FrameLayout) view, imgWatermark, linesContainer, paymentsContainer, qrFooterText, qrHeaderImage, qrHeaderText, qrImage, qrOverlay, scrollLines, txtClock, txtStatus, txtTotal);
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
        // The message joins the fixed prefix with getResourceName of the first missing ID, giving
        // a package-qualified name of the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

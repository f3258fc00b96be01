/*
 * Binds the main layout's button and status text to typed fields. Both inflate overloads end in
 * bind, which resolves btnShow and then txtStatus by ID and builds the binding only when both
 * exist.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.elvabex.pos.campsyssunmicustomerdisplay.R;

public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnShow;
    public final TextView txtStatus;

    private ActivityMainBinding(LinearLayout rootView, Button btnShow, TextView txtStatus) {
        this.rootView = rootView;
        this.btnShow = btnShow;
        this.txtStatus = txtStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching happens after inflation through addView, so attachToParent with a null viewGroup
     * fails there.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * If btnShow is absent, the txtStatus lookup is skipped and the message reports btnShow. A
     * layout that lacks only txtStatus yields a message ending in that view's package-qualified
     * resource name, of the form package:id/txtStatus.
     */
    public static ActivityMainBinding bind(View view) {
        int id = R.id.btnShow;
        Button btnShow = ViewBindings.findChildViewById(view, id);
        if (btnShow != null) {
            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(view, id);
            if (txtStatus != null) {
                return new ActivityMainBinding((LinearLayout) view, btnShow, txtStatus);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Wraps the view tree of the display-selection layout, giving typed fields for its ListView and
 * TextView children. Callers either inflate the layout, which then binds it, or bind a root that
 * was already inflated. Both paths end in bind, which resolves each child by ID and throws as soon
 * as one is missing.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.elvabex.pos.campsyssunmicustomerdisplay.R;

public final class ActivityDisplaySelectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ListView listDisplays;
    public final TextView txtCustomer;

    private ActivityDisplaySelectionBinding(LinearLayout rootView, ListView listDisplays, TextView txtCustomer) {
        this.rootView = rootView;
        this.listDisplays = listDisplays;
        this.txtCustomer = txtCustomer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDisplaySelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is still handed to the inflater so the root gets layout params sized for it, but
     * attaching is done separately by addView; passing true with a null viewGroup throws from
     * addView.
     */
    public static ActivityDisplaySelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_display_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityDisplaySelectionBinding bind(View view) {
        // id is reassigned before each lookup so that, when a child is absent, the exception names
        // the first ID that failed rather than the last one tried.
        int id = R.id.listDisplays;
        ListView listDisplays = ViewBindings.findChildViewById(view, id);
        if (listDisplays != null) {
            id = R.id.txtCustomer;
            TextView txtCustomer = ViewBindings.findChildViewById(view, id);
            if (txtCustomer != null) {
                return new ActivityDisplaySelectionBinding((LinearLayout) view, listDisplays, txtCustomer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

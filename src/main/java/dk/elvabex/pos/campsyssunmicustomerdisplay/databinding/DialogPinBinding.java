/*
 * Gives typed access to the PIN dialog layout: ten digit buttons, cancel and delete buttons, and
 * the txtPinDots TextView. inflate creates the layout and passes its root to bind, which resolves
 * all thirteen children in turn. Only then does bind build the binding through the private
 * constructor, so a returned instance has each child field non-null. Fields are final and set
 * once, and the class holds no other state.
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

public final class DialogPinBinding implements ViewBinding {
    /**
     * Each digit has its own field, btn0 through btn9, and nothing here indexes them; a caller
     * that needs a digit-to-button mapping has to name each field.
     */
    public final Button btn0;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btn4;
    public final Button btn5;
    public final Button btn6;
    public final Button btn7;
    public final Button btn8;
    public final Button btn9;
    public final Button btnCancel;
    public final Button btnDelete;
    /**
     * rootView is private and reachable only through getRoot, which returns it as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView txtPinDots;

    /**
     * Parameters are positional and twelve of them are Buttons. Reordering here or in the call in
     * bind still compiles but wires keys to the wrong fields.
     */
    private DialogPinBinding(LinearLayout rootView, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnCancel, Button btnDelete, TextView txtPinDots) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.txtPinDots = txtPinDots;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(layoutInflater, null, false): no parent supplies layout params and nothing
     * is attached.
     */
    public static DialogPinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach in every case; when attachToParent is true, addView adds
     * the root afterwards, which needs a non-null viewGroup.
     */
    public static DialogPinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_pin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirteen lookups in field order, btn0 to btn9 and then btnCancel, btnDelete and
     * txtPinDots, each check nested inside the previous one. id is overwritten just before each
     * lookup, so on failure it names the first missing view. For example, with btn0 through btn4
     * present and btn5 absent, the chain stops at btn5 and the message ends with its resource
     * name.
     */
    public static DialogPinBinding bind(View view) {
        int id = R.id.btn0;
        Button btn0 = ViewBindings.findChildViewById(view, id);
        if (btn0 != null) {
            id = R.id.btn1;
            Button btn1 = ViewBindings.findChildViewById(view, id);
            if (btn1 != null) {
                id = R.id.btn2;
                Button btn2 = ViewBindings.findChildViewById(view, id);
                if (btn2 != null) {
                    id = R.id.btn3;
                    Button btn3 = ViewBindings.findChildViewById(view, id);
                    if (btn3 != null) {
                        id = R.id.btn4;
                        Button btn4 = ViewBindings.findChildViewById(view, id);
                        if (btn4 != null) {
                            id = R.id.btn5;
                            Button btn5 = ViewBindings.findChildViewById(view, id);
                            if (btn5 != null) {
                                id = R.id.btn6;
                                Button btn6 = ViewBindings.findChildViewById(view, id);
                                if (btn6 != null) {
                                    id = R.id.btn7;
                                    Button btn7 = ViewBindings.findChildViewById(view, id);
                                    if (btn7 != null) {
                                        id = R.id.btn8;
                                        Button btn8 = ViewBindings.findChildViewById(view, id);
                                        if (btn8 != null) {
                                            id = R.id.btn9;
                                            Button btn9 = ViewBindings.findChildViewById(view, id);
                                            if (btn9 != null) {
                                                id = R.id.btnCancel;
                                                Button btnCancel = ViewBindings.findChildViewById(view, id);
                                                if (btnCancel != null) {
                                                    id = R.id.btnDelete;
                                                    Button btnDelete = ViewBindings.findChildViewById(view, id);
                                                    if (btnDelete != null) {
                                                        id = R.id.txtPinDots;
                                                        TextView txtPinDots = ViewBindings.findChildViewById(view, id);
                                                        if (txtPinDots != null) {
                                                            // Reaching here means every lookup succeeded. The
                                                            // cast of the root to LinearLayout throws
                                                            // ClassCastException if the layout's top view is of
                                                            // another type.
                                                            return new DialogPinBinding((LinearLayout) view, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnCancel, btnDelete, txtPinDots);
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
        }
        // The fixed prefix is joined with the resource name of the failing ID. For example, when
        // only txtPinDots is absent, the message is Missing required view with ID: followed by the
        // package-qualified name of txtPinDots.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

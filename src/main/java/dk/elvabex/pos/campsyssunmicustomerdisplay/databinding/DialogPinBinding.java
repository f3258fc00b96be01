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

/**
 * View binding for dialog_pin: a LinearLayout root with twelve buttons (btn0 to btn9, btnCancel,
 * btnDelete) and txtPinDots. Every one of them is required.
 */
public final class DialogPinBinding implements ViewBinding {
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
    private final LinearLayout rootView;
    public final TextView txtPinDots;

    /**
     * Parameters are positional and twelve of them are Buttons. button maps to btn0, button10 to
     * btn9, button11 to btnCancel and button12 to btnDelete. Reordering here or in the call in
     * bind still compiles but wires keys to the wrong fields.
     */
    private DialogPinBinding(LinearLayout linearLayout, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, Button button11, Button button12, TextView textView) {
        this.rootView = linearLayout;
        this.btn0 = button;
        this.btn1 = button2;
        this.btn2 = button3;
        this.btn3 = button4;
        this.btn4 = button5;
        this.btn5 = button6;
        this.btn6 = button7;
        this.btn7 = button8;
        this.btn8 = button9;
        this.btn9 = button10;
        this.btnCancel = button11;
        this.btnDelete = button12;
        this.txtPinDots = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated with attach set to false, so viewGroup only supplies layout params.
     * addView runs when attachToParent is true, and that needs a non-null viewGroup.
     */
    public static DialogPinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_pin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogPinBinding bind(View view) {
        // Lookups run in this fixed order, and each reassigns id before searching so that on
        // failure id names the first absent view. If btn3 is missing, btn4 onward are never looked
        // up.
        int id = R.id.btn0;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btn1;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.btn2;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.btn3;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button4 != null) {
                        id = R.id.btn4;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, id);
                        if (button5 != null) {
                            id = R.id.btn5;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, id);
                            if (button6 != null) {
                                id = R.id.btn6;
                                Button button7 = (Button) ViewBindings.findChildViewById(view, id);
                                if (button7 != null) {
                                    id = R.id.btn7;
                                    Button button8 = (Button) ViewBindings.findChildViewById(view, id);
                                    if (button8 != null) {
                                        id = R.id.btn8;
                                        Button button9 = (Button) ViewBindings.findChildViewById(view, id);
                                        if (button9 != null) {
                                            id = R.id.btn9;
                                            Button button10 = (Button) ViewBindings.findChildViewById(view, id);
                                            if (button10 != null) {
                                                id = R.id.btnCancel;
                                                Button button11 = (Button) ViewBindings.findChildViewById(view, id);
                                                if (button11 != null) {
                                                    id = R.id.btnDelete;
                                                    Button button12 = (Button) ViewBindings.findChildViewById(view, id);
                                                    if (button12 != null) {
                                                        id = R.id.txtPinDots;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView != null) {
                                                            // If the layout root is not a LinearLayout, this
                                                            // cast throws ClassCastException rather than the
                                                            // NullPointerException below.
                                                            return new DialogPinBinding((LinearLayout) view, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, textView);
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
        // Thrown whenever any lookup fails; bind never returns null. getResourceName turns the
        // integer id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Holds typed references to the login layout's two text inputs, its error text, its button and its
 * progress bar. inflate builds the layout and hands the root to bind, which looks up the five
 * children and passes them to the private constructor. bind can also be called on a root inflated
 * elsewhere. The instance keeps the views it was given and exposes the root through getRoot.
 */
package dk.elvabex.pos.campsyssunmicustomerdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.elvabex.pos.campsyssunmicustomerdisplay.R;

public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText emailInput;
    public final TextView errorText;
    public final Button loginButton;
    public final ProgressBar loginProgress;
    public final EditText passwordInput;

    /**
     * Both EditText parameters share a type. Swapping emailInput and passwordInput here or in the
     * call in bind would still compile, and would silently exchange the email and password fields.
     */
    private ActivityLoginBinding(LinearLayout rootView, EditText emailInput, TextView errorText, Button loginButton, ProgressBar loginProgress, EditText passwordInput) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.loginButton = loginButton;
        this.loginProgress = loginProgress;
        this.passwordInput = passwordInput;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params derived
     * from a container.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater itself never attaches here; when attachToParent is true, addView is called on
     * viewGroup afterwards, so viewGroup must then be non-null.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order: emailInput, errorText, loginButton, loginProgress,
     * passwordInput. The first one that returns null ends the chain, and id still holds that ID
     * for the exception message.
     */
    public static ActivityLoginBinding bind(View view) {
        int id = R.id.emailInput;
        EditText emailInput = ViewBindings.findChildViewById(view, id);
        if (emailInput != null) {
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText != null) {
                id = R.id.loginButton;
                Button loginButton = ViewBindings.findChildViewById(view, id);
                if (loginButton != null) {
                    id = R.id.loginProgress;
                    ProgressBar loginProgress = ViewBindings.findChildViewById(view, id);
                    if (loginProgress != null) {
                        id = R.id.passwordInput;
                        EditText passwordInput = ViewBindings.findChildViewById(view, id);
                        if (passwordInput != null) {
                            // The cast assumes the layout root is a LinearLayout; a root of any
                            // other type throws ClassCastException here, not the
                            // NullPointerException below.
                            return new ActivityLoginBinding((LinearLayout) view, emailInput, errorText, loginButton, loginProgress, passwordInput);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

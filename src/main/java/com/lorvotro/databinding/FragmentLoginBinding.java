/*
 * Drives the login form from a viewState object and sends clicks on its two clickable views to one
 * listener variable. Setters store a value, mark a bit under the instance lock and schedule a
 * rebind; executeBindings takes and clears the bits and copies the state's flags and error text
 * into the views. Clicks go through two OnClickListener wrappers, created once in the constructor,
 * back into _internalCallbackOnClick, which looks up the current mClickListener. The wrappers must
 * exist before invalidateAll queues the first pass, because that full pass attaches them. The
 * static inflate and bind methods create the binding for a layout root.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.infrastructure.util.CustomBindings;
import com.lorvotro.ui.course.login.ViewState;

/**
 * Binding for the fragment_login layout. viewState drives which fields are enabled, the password
 * error text and the progress bar; clickListener receives clicks on loginButton and
 * moreInfoTextView.
 */
public class FragmentLoginBinding extends ViewDataBinding  implements OnClickListener.Listener {

    /**
     * No other binding layouts are included, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id also has a binding expression, so all of them are found by their
     * binding tags (1 to 6) and none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button loginButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView moreInfoTextView;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputEditText passwordEditText;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout passwordInputLayout;
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootView;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputEditText usernameEditText;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    @android.support.annotation.Nullable
    private ViewState mViewState;
    /**
     * Created once and never replaced, so the views keep the same wrapper objects however often
     * the listener variable changes.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 is clickListener, 0x2 is viewState and 0x4 means full invalidation. The initial -1
     * marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 is the number of observable objects watched, which leaves onFieldChange nothing to
        // handle.
        super(bindingComponent, root, 0);
        // mapBindings fills seven slots: the root at 0 and the six tagged views at their tag
        // indexes, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginButton = (android.widget.Button) bindings[4];
        // Each binding tag was needed only to find its view, so it is cleared once the view is
        // stored.
        this.loginButton.setTag(null);
        this.moreInfoTextView = (android.widget.TextView) bindings[6];
        this.moreInfoTextView.setTag(null);
        this.passwordEditText = (android.support.design.widget.TextInputEditText) bindings[3];
        this.passwordEditText.setTag(null);
        this.passwordInputLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.passwordInputLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.usernameEditText = (android.support.design.widget.TextInputEditText) bindings[1];
        this.usernameEditText.setTag(null);
        setRootTag(root);
        // listeners
        // Each listener reports its id as sourceId to _internalCallbackOnClick: 1 is loginButton
        // and 2 is moreInfoTextView.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after both wrappers are assigned, so the first full pass has real listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so this bit alone refreshes all
                // views and attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still due, even when only the unused 0x1 bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout lacks the variable; a
        // value of another type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // No block tests 0x1. The click callbacks read mClickListener when a click happens,
            // so a new listener works without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Example: a viewState whose isLoginEnabled is true leaves the flags at 0x2; 0x2 & 0x6 = 0x2
     * enables loginButton and refreshes the fields, while 0x2 & 0x4 = 0, so the listeners are not
     * attached again.
     */
    public void setViewState(@android.support.annotation.Nullable ViewState viewState) {
        // Stored before the bit is set, so the pass that clears the bit reads this state; calls
        // before a pass merge and only the last state is applied.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks hear of the change first, then executeBindings is scheduled for a
        // later pass.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ViewState getViewState() {
        return mViewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs later in the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewState
        ViewState viewState = mViewState;
        // These defaults reach the views only inside the same 0x6 mask that reads viewState, so
        // they apply only when viewState is null.
        boolean viewStateGooglePlayServiceAvailable = false;
        boolean viewStateIsLoginEnabled = false;
        boolean viewStateInProgress = false;
        java.lang.String viewStateErrorMsg = null;

        // 0x6 is the viewState bit or the all-bindings bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // When viewState is null both fields and the button are disabled, the progress
                // bar is hidden and the error is cleared.
                if (viewState != null) {
                    // read viewState.googlePlayServiceAvailable
                    viewStateGooglePlayServiceAvailable = viewState.getGooglePlayServiceAvailable();
                    // read viewState.isLoginEnabled
                    viewStateIsLoginEnabled = viewState.isLoginEnabled();
                    // read viewState.inProgress
                    viewStateInProgress = viewState.getInProgress();
                    // read viewState.errorMsg
                    viewStateErrorMsg = viewState.getErrorMsg();
                }
        }
        // Listeners are attached only on a full rebind. They stay in place and forward to
        // whatever mClickListener holds at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            this.moreInfoTextView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button follows isLoginEnabled on its own, while both text fields follow
            // googlePlayServiceAvailable.
            this.loginButton.setEnabled(viewStateIsLoginEnabled);
            this.passwordEditText.setEnabled(viewStateGooglePlayServiceAvailable);
            CustomBindings.setErrorMessage(this.passwordInputLayout, viewStateErrorMsg);
            CustomBindings.setVisibleOrGone(this.progressBar, viewStateInProgress);
            this.usernameEditText.setEnabled(viewStateGooglePlayServiceAvailable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources behave the same way. The clicked view is passed on, so the listener tells
        // them apart by view id.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // The check is made on the local copy, so the value tested is the same one called
                // below even if mClickListener changes meanwhile.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no listener set, the click is ignored.
                if (clickListenerJavaLangObjectNull) {

                    // The view passed on is the one the wrapper received, so the listener gets
                    // loginButton or moreInfoTextView itself.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                // Any other source id is ignored.
                break;
        }
    }

    @android.support.annotation.NonNull
    public static FragmentLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root when attachToRoot is true and
        // returns its binding.
        return (FragmentLoginBinding)android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.lorvotro.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(com.lorvotro.R.layout.fragment_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout throws here, and so does an already bound root, because the
        // constructor cleared its tag.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewState
        flag 2 (0x4L): all bindings
    flag mapping end*/
}

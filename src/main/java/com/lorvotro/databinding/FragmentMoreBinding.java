/*
 * Holds the single view of the fragment_more layout, a RecyclerView that is also the root, and
 * gives it the ViewDataBinding lifecycle without binding any data. Every inflate overload ends
 * either in DataBindingUtil or in bind, and bind checks the root's tag before it calls the
 * constructor. The constructor maps the root, clears its tag, records itself on the root and asks
 * for a first rebind. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags
 * under the instance lock.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for the fragment_more layout. Its root is the recyclerView itself, and it declares no
 * variables.
 */
public class FragmentMoreBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The only view is the root, which always takes index 0, so no view is looked up by id and
     * mapBindings is sized 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The initial -1 marks every bit dirty. Only bit 0x1 is used, meaning rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable local fields are declared here, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        // Once cleared, the view no longer carries the layout tag that bind checks for, so binding
        // the same root a second time throws.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after the view field is assigned, so a rebind never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single used bit, so hasPendingBindings stays
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared, but this layout has no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static FragmentMoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_more, attaching it to root only if attachToRoot is
        // true, and returns the binding of the inflated view.
        return (FragmentMoreBinding)android.databinding.DataBindingUtil.<FragmentMoreBinding>inflate(inflater, com.lorvotro.R.layout.fragment_more, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentMoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, so the caller must add the returned
        // binding's root to a container itself.
        return bind(inflater.inflate(com.lorvotro.R.layout.fragment_more, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentMoreBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMoreBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check instead of throwing
        // NullPointerException, and a view from another layout fails too.
        if (!"layout/fragment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}

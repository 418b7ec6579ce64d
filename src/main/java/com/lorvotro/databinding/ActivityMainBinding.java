/*
 * Binds the activity_main layout to four views found by id through mapBindings: root, toolbar,
 * container and bottom navigation. No variables are declared, so setVariable stores nothing,
 * onFieldChange ignores changes, and executeBindings only clears the dirty flag that invalidateAll
 * sets. Callers work with the public fields. Instances come from the static inflate and bind
 * overloads; the bind path checks the layout tag before constructing.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.R;

public class ActivityMainBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order for mapBindings: toolbar 1, container 2, bottomNav 3, with slot 0 holding the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.bottomNav, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.design.widget.BottomNavigationView bottomNav;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Nonzero until executeBindings first runs; the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, one more than the largest index 3 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomNav = (android.support.design.widget.BottomNavigationView) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[2];
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root needs its tag cleared; the other three views are found by id.
        this.rootView.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit this layout uses, dropping any earlier flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, outside the lock.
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
            // Returns true for any id and value without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards; the read
            // value is unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.lorvotro.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then lets bind() verify the tag.
        return bind(inflater.inflate(com.lorvotro.R.layout.activity_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException on any view that is not this layout's root, including one
        // with a null tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}

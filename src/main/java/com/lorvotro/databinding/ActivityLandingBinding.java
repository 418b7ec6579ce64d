/*
 * Ties the activity_landing layout to typed view fields. The static inflate and bind methods
 * obtain the root view, check its layout tag and build the binding, whose constructor maps
 * id-bearing views into a slot array and keeps the image view. The layout declares no variables,
 * so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings runs but writes
 * nothing to any view. Callers use the fields directly.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.R;

public class ActivityLandingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 holds the root, so the
     * image view gets slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    /**
     * All bits set, so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLandingBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 must be the highest slot used plus one, or indexing bindings[1] fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which held the layout tag that bind() checked.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first rebind pass runs even though there is nothing to
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are dropped; 0x1 is the only bit
                // this layout uses.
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
        // Returns true whatever the id or value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll takes; the value read
            // is unused because no view depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLandingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLandingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLandingBinding)android.databinding.DataBindingUtil.<ActivityLandingBinding>inflate(inflater, com.lorvotro.R.layout.activity_landing, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLandingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLandingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() so the layout
        // tag is checked.
        return bind(inflater.inflate(com.lorvotro.R.layout.activity_landing, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLandingBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLandingBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the layout root carries this tag; any other view, including one whose tag is null,
        // fails with a RuntimeException naming the tag found.
        if (!"layout/activity_landing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLandingBinding(bindingComponent, view);
    }
}

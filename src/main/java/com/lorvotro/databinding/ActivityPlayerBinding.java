/*
 * Binds the activity_player layout to its root and three id-bearing views: the player view, an
 * audio-track image and a debug text view. The layout has no variables, so setVariable stores
 * nothing, onFieldChange ignores changes, and executeBindings only clears the dirty flag that
 * invalidateAll sets. Callers drive the views through the public fields. Instances come from the
 * static inflate and bind overloads, and the bind path checks the layout tag first.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.R;

public class ActivityPlayerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order: playerView 1, audioTrackImageView 2, debugTextView 3, with the root at 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.audioTrackImageView, 2);
        sViewsWithIds.put(R.id.debugTextView, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView audioTrackImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView debugTextView;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    @android.support.annotation.NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    /**
     * Nonzero means a pass is pending; the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, matching the largest index 3 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.audioTrackImageView = (android.widget.ImageView) bindings[2];
        this.debugTextView = (android.widget.TextView) bindings[3];
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id.
        this.rootView.setTag(null);
        this.playerView = (com.google.android.exoplayer2.ui.PlayerView) bindings[1];
        setRootTag(root);
        // Makes a first rebind pass run even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit in use, dropping earlier flags.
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
            // Returns true for any id or value without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false afterwards; the value read
            // goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityPlayerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component for callers that pass none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPlayerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPlayerBinding)android.databinding.DataBindingUtil.<ActivityPlayerBinding>inflate(inflater, com.lorvotro.R.layout.activity_player, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPlayerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPlayerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes through bind() for the tag check.
        return bind(inflater.inflate(com.lorvotro.R.layout.activity_player, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPlayerBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPlayerBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view is not this layout's root,
        // including when its tag is null.
        if (!"layout/activity_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerBinding(bindingComponent, view);
    }
}

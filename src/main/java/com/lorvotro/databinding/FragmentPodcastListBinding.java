/*
 * Binds the fragment_podcast_list layout, a FrameLayout root holding a ProgressBar and a
 * RecyclerView, to one boolean. setInProgress, or setVariable with BR.inProgress, stores the
 * value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, and when bit 0x1 or 0x2 is set it passes the stored value to
 * CustomBindings.setVisibleOrGone. recyclerView is only looked up by id and no binding touches it.
 * Instances come from the static inflate and bind methods, which check the root's tag first.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.R;

/**
 * Binding for the fragment_podcast_list layout. Its one variable, inProgress, drives progressBar's
 * visibility.
 */
public class FragmentPodcastListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes 0 and progressBar takes 1 through its binding tag, so the id-only
        // recyclerView takes 2 and mapBindings is sized 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The FrameLayout root, held privately. It is the same view that is passed to the constructor.
     */
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    // variables
    @android.support.annotation.Nullable
    private boolean mInProgress;
    /**
     * Bit 0x1 means inProgress changed and bit 0x2 means full invalidation. The initial -1 marks
     * everything dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentPodcastListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Found by id rather than by a binding tag, so unlike the other two views its tag is left
        // in place.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after all three view fields are set, so the first pass can reach progressBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. The 0x3 mask in executeBindings picks it up, so the first
                // pass applies false, the field default, and hides progressBar.
                mDirtyFlags = 0x2L;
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
        if (BR.inProgress == variableId) {
            // Unboxed from Boolean, so a null variable throws NullPointerException.
            setInProgress((Boolean) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInProgress(boolean inProgress) {
        // Written before the bit is set, and executeBindings reads the field after taking the
        // bits, so a pass that sees bit 0x1 gets this value.
        this.mInProgress = inProgress;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit. Example: setInProgress(true) then
            // setInProgress(false) before a pass leaves a single update, which applies false.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the view changes only when the rebind runs.
        notifyPropertyChanged(BR.inProgress);
        super.requestRebind();
    }
    public boolean getInProgress() {
        // May differ from what progressBar shows while a rebind is pending.
        return mInProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only the setter and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        // inProgress
        boolean inProgress = mInProgress;

        // 0x3 is the inProgress bit or the all-bindings bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags 0x1 give 0x1 & 0x3 = 0x1, so the stored value is passed. Flags 0 skip
            // the call and leave the bar as it is.
            com.lorvotro.infrastructure.util.CustomBindings.setVisibleOrGone(this.progressBar, inProgress);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentPodcastListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentPodcastListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPodcastListBinding)android.databinding.DataBindingUtil.<FragmentPodcastListBinding>inflate(inflater, com.lorvotro.R.layout.fragment_podcast_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentPodcastListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentPodcastListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached, so the caller adds the root to a container itself.
        return bind(inflater.inflate(com.lorvotro.R.layout.fragment_podcast_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentPodcastListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentPodcastListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Also fails on a root that is already bound, since the constructor cleared this tag.
        if (!"layout/fragment_podcast_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPodcastListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inProgress
        flag 1 (0x2L): all bindings
    flag mapping end*/
}

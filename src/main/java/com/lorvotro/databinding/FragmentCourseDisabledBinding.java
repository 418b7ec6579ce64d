/*
 * Connects the course-disabled screen's more-info button to one click listener variable.
 * setClickListener stores the listener, marks bit 0x1 under the instance lock and asks for a
 * rebind. executeBindings then takes and clears the flags and sets the listener on moreInfoButton
 * when its bit or the full-rebind bit is present. The constructor maps the views, clears the
 * binding tags it used and queues a full pass. The static inflate and bind methods create the
 * binding for a layout root.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.R;

/**
 * Binding for the fragment_course_disabled layout. Its one variable, clickListener, is set on
 * moreInfoButton.
 */
public class FragmentCourseDisabledBinding extends ViewDataBinding  {

    /**
     * No other binding layouts are included, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes 0 and moreInfoButton takes 1 through its binding tag, so the id-only
        // messageTextView takes 2 and mapBindings is sized 3.
        sViewsWithIds.put(R.id.messageTextView, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView messageTextView;
    @android.support.annotation.NonNull
    public final android.widget.Button moreInfoButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    /**
     * Bit 0x1 means clickListener changed and bit 0x2 means full invalidation. The initial -1
     * marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentCourseDisabledBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 is the number of observable objects watched, which leaves onFieldChange nothing to
        // handle.
        super(bindingComponent, root, 0);
        // mapBindings fills three slots: the root at 0, moreInfoButton at 1 from its binding tag
        // and messageTextView at 2 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Its tag is left alone because it was found by id rather than by a binding tag.
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.moreInfoButton = (android.widget.Button) bindings[1];
        // The binding tag was needed only to find the button, so it is cleared once stored.
        this.moreInfoButton.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass; the full-rebind bit makes it set the listener, still null at this
        // point, on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial -1; any pending 0x1 bit can be dropped because
                // the 0x3 mask also covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout lacks the variable; a
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener clickListener) {
        // Stored before the bit is set, so a pass that sees the bit reads this listener; several
        // calls before a pass leave one bit and only the last listener is applied.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks are told first, then executeBindings is scheduled for a
        // later pass.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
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
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is the clickListener bit or the all-bindings bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a setClickListener call after the first pass leaves the flags at 0x1, and
            // 0x1 & 0x3 = 0x1, so the new listener is set; a null listener removes the button's
            // listener.
            this.moreInfoButton.setOnClickListener(clickListener);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentCourseDisabledBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentCourseDisabledBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root when attachToRoot is true and
        // returns its binding.
        return (FragmentCourseDisabledBinding)android.databinding.DataBindingUtil.<FragmentCourseDisabledBinding>inflate(inflater, com.lorvotro.R.layout.fragment_course_disabled, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentCourseDisabledBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentCourseDisabledBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(com.lorvotro.R.layout.fragment_course_disabled, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentCourseDisabledBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentCourseDisabledBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout throws here, and so does a root that was already bound,
        // because the constructor cleared its tag.
        if (!"layout/fragment_course_disabled_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseDisabledBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all bindings
    flag mapping end*/
}

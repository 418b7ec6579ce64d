/*
 * Binds the activity_lesson_detail layout: the constructor pulls the root, description text view,
 * toolbar, divider and recycler view out of the slot array, and one String variable, desc, feeds
 * the description text. setDesc, or setVariable with BR.desc, stores the value, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock and, if either bit is set, writes the current desc to the text
 * view.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.R;

public class ActivityLessonDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * descTextView has no entry here yet takes slot 1, so the id-bearing views start at slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider0, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView descTextView;
    @android.support.annotation.NonNull
    public final android.view.View divider0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @android.support.annotation.Nullable
    private java.lang.String mDesc;
    /**
     * Bit 0x1 marks desc changed and bit 0x2 a full invalidation; starting at -1 sets both until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLessonDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 descTextView, 2 toolbar, 3 divider0, 4 recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.descTextView = (android.widget.TextView) bindings[1];
        // Its tag is cleared after mapping, as the root's is below.
        this.descTextView.setTag(null);
        this.divider0 = (android.view.View) bindings[3];
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps a full refresh apart from a desc change, though executeBindings
                // treats both alike.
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
        // Only BR.desc is accepted; a non-String value throws ClassCastException at the cast,
        // while null passes through to setDesc.
        if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesc(@android.support.annotation.Nullable java.lang.String Desc) {
        // Stored before the flag is set, so the rebind that follows reads the new value.
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of BR.desc before the rebind is scheduled.
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getDesc() {
        return mDesc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared, so a setDesc arriving after the clear sets bit 0x1
        // again and is applied on the next pass.
        java.lang.String desc = mDesc;

        // Mask 0x3 covers both bits: after setDesc the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // text is set; after construction they are 0x2, so the initial null desc is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, desc);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLessonDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLessonDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLessonDetailBinding)android.databinding.DataBindingUtil.<ActivityLessonDetailBinding>inflate(inflater, com.lorvotro.R.layout.activity_lesson_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLessonDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLessonDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind() checks the layout tag before constructing.
        return bind(inflater.inflate(com.lorvotro.R.layout.activity_lesson_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLessonDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLessonDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, or one with a null tag, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_lesson_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLessonDetailBinding(bindingComponent, view);
    }
}

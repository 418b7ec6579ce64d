/*
 * Connects one row of list_item_lesson to a Lesson and a click listener. setLesson and
 * setClickListener, which setVariable also reaches, store the value, OR bit 0x2 or 0x1 into
 * mDirtyFlags, notify observers and request a rebind. executeBindings takes and clears the flags
 * under the lock, reads the title and description from a local copy of the lesson, and writes only
 * the parts whose mask matches. The listener is put straight on container, so replacing it takes
 * effect only after a rebind. inflate and bind build instances after checking the root's tag.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.infrastructure.model.Lesson;

/**
 * Binds the list_item_lesson views to a lesson and a click listener. lesson fills the title and
 * description, and clickListener is set on the container.
 */
public class ListItemLessonBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id also has a binding expression, so all of them are found by their
     * binding tags (root 0, then 1 and 2) and none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout container;
    @android.support.annotation.NonNull
    public final android.widget.TextView descTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    /**
     * Read only for its title and description, and only when bit 0x2 or 0x4 is dirty.
     */
    @android.support.annotation.Nullable
    private Lesson mLesson;
    /**
     * Bit 0x1 is clickListener, 0x2 is lesson and 0x4 means full invalidation. The initial -1
     * marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ListItemLessonBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root and two text views, all found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Slots follow the binding tag numbers: titleTextView is 1 and descTextView is 2.
        this.descTextView = (android.widget.TextView) bindings[2];
        this.descTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Called after the three view fields are set, so the first pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0x1 and 0x2 are dropped. Nothing is
                // lost, because both masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value of the wrong type throws ClassCastException, while null passes the cast and
            // is stored.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.lesson == variableId) {
            setLesson((Lesson) variable);
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener clickListener) {
        // Stored before the bit is set, so the next pass reads this listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            // Example: flags 0x1 match 0x5 but not 0x6, so the pass replaces the container's
            // listener and leaves both texts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setLesson(@android.support.annotation.Nullable Lesson lesson) {
        this.mLesson = lesson;
        synchronized(this) {
            // Flags 0x2 match 0x6 but not 0x5, so both texts are rewritten and the listener is
            // left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lesson);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Lesson getLesson() {
        return mLesson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so edits inside a Lesson are not shown until
        // setLesson or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass marks its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // lesson
        Lesson lesson = mLesson;
        java.lang.String lessonTitle = null;
        java.lang.String lessonDesc = null;

        // 0x6 is the lesson bit or the all-bindings bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // When lesson is null the title and description are bound as null, so the views
                // are cleared rather than left stale.
                if (lesson != null) {
                    // read lesson.title
                    lessonTitle = lesson.getTitle();
                    // read lesson.desc
                    lessonDesc = lesson.getDesc();
                }
        }
        // 0x5 is the clickListener bit or the all-bindings bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener object itself is installed, not a forwarding callback, so a null value
            // removes the container's listener.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Title and description are written in the same block, so they always change together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, lessonDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, lessonTitle);
        }
    }

    @android.support.annotation.NonNull
    public static ListItemLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_lesson, attaching it to root only if attachToRoot is
        // true.
        return (ListItemLessonBinding)android.databinding.DataBindingUtil.<ListItemLessonBinding>inflate(inflater, com.lorvotro.R.layout.list_item_lesson, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller attaches the root itself.
        return bind(inflater.inflate(com.lorvotro.R.layout.list_item_lesson, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemLessonBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemLessonBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails on a null tag, on a view from another layout, or on a root that is already bound,
        // whose tag the constructor cleared.
        if (!"layout/list_item_lesson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLessonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): lesson
        flag 2 (0x4L): all bindings
    flag mapping end*/
}

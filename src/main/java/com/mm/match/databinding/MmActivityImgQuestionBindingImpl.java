/*
 * Implements the picture question binding. Setting the handler sets dirty bit 0x1 and
 * invalidateAll sets 0x2. When either is set, executeBindings gives all seven views one shared
 * click listener that forwards to the handler. The listener is created once and pointed at each
 * new handler, and a null handler leaves the views with none.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds mm_activity_img_question: back, confirm, photo and the four answer fields send clicks to
 * one ImgHandler.
 */
public class MmActivityImgQuestionBindingImpl extends MmActivityImgQuestionBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used has a binding tag, so no id-only map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mImgHandlerOnViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the tagged views from the root into the array that the private
     * constructor unpacks.
     */
    public MmActivityImgQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the tagged root at 0 and the views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes back, confirm, photo, questionFour, questionOne, questionThree,
     * questionTwo, which map to slots 1, 7, 2, 6, 3, 5, 4 in that order.
     */
    private MmActivityImgQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.back.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.questionFour.setTag(null);
        this.questionOne.setTag(null);
        this.questionThree.setTag(null);
        this.questionTwo.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even before setImgHandler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Either bit passes the 0x3 mask, so dropping 0x1 here
                // changes nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of imgHandler
        if (11 == variableId) {
            // Any other type throws ClassCastException.
            setImgHandler((com.mm.match.activity.MM_ImageQuestionActivity.ImgHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgHandler(@Nullable com.mm.match.activity.MM_ImageQuestionActivity.ImgHandler ImgHandler) {
        this.mImgHandler = ImgHandler;
        synchronized(this) {
            // ORs the bit in, keeping any pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a handler set during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mm.match.activity.MM_ImageQuestionActivity.ImgHandler imgHandler = mImgHandler;
        OnClickListenerImpl imgHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is built.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listeners stay null, which clears them on the views below.
            if (imgHandler != null) {
                // Created on first use and then reused. setValue returns this object for a
                // non-null handler.
                imgHandlerOnViewClickAndroidViewViewOnClickListener = ((mImgHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mImgHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mImgHandlerOnViewClickAndroidViewViewOnClickListener).setValue(imgHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener. ImgHandler tells them apart by view id.
            this.back.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
            this.photo.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionFour.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionOne.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionThree.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
            this.questionTwo.setOnClickListener(imgHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null handler, which clears the views' listeners.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mm.match.activity.MM_ImageQuestionActivity.ImgHandler value;
        public OnClickListenerImpl setValue(com.mm.match.activity.MM_ImageQuestionActivity.ImgHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

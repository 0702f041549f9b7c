/*
 * Keeps the change-password views and the ChangePasswordViewModel in step both ways. From model to
 * view, the three ObservableFields are registered in slots 0 to 2. A change to one of them sets a
 * bit in mDirtyFlags, and executeBindings reads the bits once and updates only the views that
 * depend on them. From view to model, text watchers on the two EditTexts call the inverse
 * listeners, which write the typed text back into the view model's fields. setVm, invalidateAll
 * and the field callbacks only mark bits and request a rebind; the views themselves change in
 * executeBindings.
 */
package com.example.azda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.changePassword.ChangePasswordViewModel;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    /**
     * The layout includes no bound sub-layouts, so there is nothing for mapBindings to bind
     * separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // customToolbar carries no bindings, so it is found by its id and placed in slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.customToolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmOnChangeActionAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordConfirmEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits the confirm field. If there is no view model yet, or its field
        // is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPasswordText.get()
            //         is vm.confirmPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfirmEditText);
            // localize variables for thread safety
            // vm
            ChangePasswordViewModel vm = mVm;
            // vm.confirmPasswordText
            androidx.databinding.ObservableField<java.lang.String> vmConfirmPasswordText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPasswordText != null
            boolean vmConfirmPasswordTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPasswordText = vm.getConfirmPasswordText();

                vmConfirmPasswordTextJavaLangObjectNull = (vmConfirmPasswordText) != (null);
                if (vmConfirmPasswordTextJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so the same text comes back through
                    // executeBindings in the next pass.
                    vmConfirmPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener changePasswordNewEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as above, for the new-password field and slot 2.
        @Override
        public void onChange() {
            // Inverse of vm.newPasswordText.get()
            //         is vm.newPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordNewEditText);
            // localize variables for thread safety
            // vm
            ChangePasswordViewModel vm = mVm;
            // vm.newPasswordText
            androidx.databinding.ObservableField<java.lang.String> vmNewPasswordText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPasswordText != null
            boolean vmNewPasswordTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPasswordText = vm.getNewPasswordText();

                vmNewPasswordTextJavaLangObjectNull = (vmNewPasswordText) != (null);
                if (vmNewPasswordTextJavaLangObjectNull) {




                    vmNewPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, read by the casts below: 0 root layout, 1 new password, 2 confirm password,
        // 3 button, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each view-model field registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that were used to locate these views; setRootTag then tags the root with
        // this binding.
        this.changePasswordButton.setTag(null);
        this.changePasswordConfirmEditText.setTag(null);
        this.changePasswordNewEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are replaced by 0x10.
                // Every mask in executeBindings includes 0x10, so all views rebind. The
                // constructor calls this, so the first pass also installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means a pass is due, including the 0x10 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm (1) is recognized. Any other id, such as BR._all (0), leaves the binding
        // unchanged and returns false.
        if (com.example.azda.BR.vm == variableId) {
            setVm((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit 0x8. The next pass rereads every field and the click listener,
            // but it leaves the text watchers alone, because only 0x10 installs them.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its own vm property changed.
        notifyPropertyChanged(com.example.azda.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 confirm text, 1 isEnabled, 2 new
        // text. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNewPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmPasswordText(androidx.databinding.ObservableField<java.lang.String> VmConfirmPasswordText, int fieldId) {
        // ObservableField.set reports BR._all (0), so only that id marks the field dirty; any
        // other id is ignored.
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPasswordText(androidx.databinding.ObservableField<java.lang.String> VmNewPasswordText, int fieldId) {
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock. A change that arrives while the
            // views are being updated sets a fresh bit and is bound in the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmPasswordTextGet = null;
        java.lang.Boolean vmIsEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledGet = false;
        java.lang.String vmNewPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPasswordText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewPasswordText = null;
        OnClickListenerImpl vmOnChangeActionAndroidViewViewOnClickListener = null;
        ChangePasswordViewModel vm = mVm;

        // 0x1f means any bit is set. Each block below adds the vm bit 0x8 and the full bit 0x10 to
        // its own field bit, e.g. 0x19 = 0x10 | 0x8 | 0x1 for the confirm text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPasswordText
                        vmConfirmPasswordText = vm.getConfirmPasswordText();
                    }
                    // Points slot 0 at the current view model's field; the field is null here when
                    // there is no vm.
                    updateRegistration(0, vmConfirmPasswordText);


                    if (vmConfirmPasswordText != null) {
                        // read vm.confirmPasswordText.get()
                        vmConfirmPasswordTextGet = vmConfirmPasswordText.get();
                    }
            }
            // A missing vm, field or value leaves the unboxed flag false, which disables the
            // button, e.g. before setVm is called.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled = vm.isEnabled();
                    }
                    updateRegistration(1, vmIsEnabled);


                    if (vmIsEnabled != null) {
                        // read vm.isEnabled.get()
                        vmIsEnabledGet = vmIsEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.newPasswordText
                        vmNewPasswordText = vm.getNewPasswordText();
                    }
                    // Slot 2 follows the current view model's new-password field, just as slot 0
                    // follows the confirm field.
                    updateRegistration(2, vmNewPasswordText);


                    if (vmNewPasswordText != null) {
                        // read vm.newPasswordText.get()
                        vmNewPasswordTextGet = vmNewPasswordText.get();
                    }
            }
            // One listener object is created and then reused. setValue returns null for a null vm,
            // and that null clears the button's click listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm::onChangeAction
                        vmOnChangeActionAndroidViewViewOnClickListener = (((mVmOnChangeActionAndroidViewViewOnClickListener == null) ? (mVmOnChangeActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnChangeActionAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.changePasswordButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.changePasswordButton.setOnClickListener(vmOnChangeActionAndroidViewViewOnClickListener);
        }
        // These masks mirror the read blocks above, so each view is written only in a pass where
        // its source was read.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfirmEditText, vmConfirmPasswordTextGet);
        }
        // Only the full bit 0x10 installs the watchers. They are attached after construction or
        // invalidateAll, not on every setVm.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfirmEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfirmEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordNewEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordNewEditText, vmNewPasswordTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onChangeAction handles clicks. The binding attaches this object
         * only after setValue has stored a non-null vm.
         */
        private ChangePasswordViewModel value;
        public OnClickListenerImpl setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model.
            this.value.onChangeAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmPasswordText
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm.newPasswordText
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

/*
 * Ties the update-profile screen to its view model in both directions. Three observable strings
 * flow into the views: the image URL into the image, and the name and phone into the two edit
 * fields. Text typed into those fields flows back through two InverseBindingListeners that write
 * it into the matching observable. Changes are kept as bits in mDirtyFlags, set under the object's
 * lock by setVm, invalidateAll and onFieldChange. executeBindings takes and clears them, re-reads
 * only what the bits call for, and also wires two click listeners that forward taps to the view
 * model. Bits 0 to 2 are the three fields, bit 3 a new model and bit 4 a full refresh.
 */
package com.example.azda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel;

public class ActivityUpdatProfileBindingImpl extends ActivityUpdatProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the toolbar, found by its view id, slot 6 of the bindings array.
        sViewsWithIds.put(R.id.customToolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmOnUploadActionAndroidViewViewOnClickListener;
    /**
     * Both click listeners are kept in these fields and reused on every rebind; only the model
     * they point to is swapped through setValue.
     */
    private OnClickListenerImpl1 mVmOnUpdatedActionAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener updateProfileNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes once its watcher is attached, storing the
        // field's current text in vm.nameText. With no model or no nameText field, the typed text
        // is dropped and the model keeps its old value. A stored value fires slot 1 of
        // onFieldChange, so the field is then set again from that value.
        @Override
        public void onChange() {
            // Inverse of vm.nameText.get()
            //         is vm.nameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateProfileNameEditText);
            // localize variables for thread safety
            // vm
            UpdateProfileViewModel vm = mVm;
            // vm.nameText
            androidx.databinding.ObservableField<java.lang.String> vmNameText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nameText != null
            boolean vmNameTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameText = vm.getNameText();

                vmNameTextJavaLangObjectNull = (vmNameText) != (null);
                if (vmNameTextJavaLangObjectNull) {




                    vmNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener updateProfilePhoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the name listener, but for the phone field and vm.phoneText, whose change comes
        // back through slot 2.
        @Override
        public void onChange() {
            // Inverse of vm.phoneText.get()
            //         is vm.phoneText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateProfilePhoneEditText);
            // localize variables for thread safety
            // vm
            UpdateProfileViewModel vm = mVm;
            // vm.phoneText
            androidx.databinding.ObservableField<java.lang.String> vmPhoneText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneText != null
            boolean vmPhoneTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneText = vm.getPhoneText();

                vmPhoneTextJavaLangObjectNull = (vmPhoneText) != (null);
                if (vmPhoneTextJavaLangObjectNull) {




                    vmPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdatProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of seven slots that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 image, 2 upload label, 3 name field, 4 phone field, 5 save
        // button and 6 toolbar. The 3 passed up is the number of observable fields watched.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags these views carried from the layout now that each one has been located.
        this.updateProfileImage.setTag(null);
        this.updateProfileNameEditText.setTag(null);
        this.updateProfilePhoneEditText.setTag(null);
        this.updateProfileSaveButton.setTag(null);
        this.updateProfileUploadButton.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, and it is the only bit that passes
                // the 0x10 test. So only a full refresh, including the first pass after
                // construction, attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock matches the one used by every
            // writer of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled. Any other id leaves the binding as it was and returns false.
        if (com.example.azda.BR.vm == variableId) {
            setVm((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UpdateProfileViewModel Vm) {
        // Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new model refreshes the image, both
        // fields and both click listeners. The text watchers stay in place, since they read mVm at
        // the moment of each change.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.example.azda.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 image URL, 1 name and 2
        // phone. Unknown slots return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // Only BR._all counts. Example: a new image URL ORs in 0x1, which only mask 0x19 contains,
        // so only the image is reloaded.
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The name bit 0x2 is picked up only by mask 0x1a, so only the name field is set.
     */
    private boolean onChangeVmNameText(androidx.databinding.ObservableField<java.lang.String> VmNameText, int fieldId) {
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The phone bit 0x4 is picked up only by mask 0x1c.
     */
    private boolean onChangeVmPhoneText(androidx.databinding.ObservableField<java.lang.String> VmPhoneText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a change arriving mid-pass sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrlGet = null;
        java.lang.String vmNameTextGet = null;
        java.lang.String vmPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmNameText = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneText = null;
        OnClickListenerImpl vmOnUploadActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnUpdatedActionAndroidViewViewOnClickListener = null;
        UpdateProfileViewModel vm = mVm;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    // Points slot 0's listener at the current observable, or at nothing when it is
                    // null, so a replaced model's field stops causing rebinds.
                    updateRegistration(0, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.get()
                        vmImageUrlGet = vmImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.nameText
                        vmNameText = vm.getNameText();
                    }
                    updateRegistration(1, vmNameText);


                    if (vmNameText != null) {
                        // read vm.nameText.get()
                        vmNameTextGet = vmNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phoneText
                        vmPhoneText = vm.getPhoneText();
                    }
                    updateRegistration(2, vmPhoneText);


                    if (vmPhoneText != null) {
                        // read vm.phoneText.get()
                        vmPhoneTextGet = vmPhoneText.get();
                    }
            }
            // Click listeners depend on no observable field, so they are rebuilt only for a new
            // model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model both listener locals stay null, and the buttons below lose
                    // their click listeners. Otherwise each cached listener is created on first
                    // use, and setValue returns it because vm is non-null.
                    if (vm != null) {
                        // read vm::onUploadAction
                        vmOnUploadActionAndroidViewViewOnClickListener = (((mVmOnUploadActionAndroidViewViewOnClickListener == null) ? (mVmOnUploadActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnUploadActionAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onUpdatedAction
                        vmOnUpdatedActionAndroidViewViewOnClickListener = (((mVmOnUpdatedActionAndroidViewViewOnClickListener == null) ? (mVmOnUpdatedActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnUpdatedActionAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.example.azda.core.extension.ImageView_ExtensionKt.load(this.updateProfileImage, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfileNameEditText, vmNameTextGet);
        }
        // Passes only on a full refresh. The three plain text-change callbacks are null, and only
        // the inverse listener is attached, so edits reach the model through it alone.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateProfileNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, updateProfileNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateProfilePhoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, updateProfilePhoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfilePhoneEditText, vmPhoneTextGet);
        }
        // The save button gets the listener that calls onUpdatedAction, and the upload label gets
        // the one that calls onUploadAction.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.updateProfileSaveButton.setOnClickListener(vmOnUpdatedActionAndroidViewViewOnClickListener);
            this.updateProfileUploadButton.setOnClickListener(vmOnUploadActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model a tap is sent to; setValue replaces it on every rebind that reaches the
         * listeners.
         */
        private UpdateProfileViewModel value;
        /**
         * Stores the model and returns this listener, or null when the model is null. The result
         * can then go straight to setOnClickListener, where null removes the listener.
         */
        public OnClickListenerImpl setValue(UpdateProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onUploadAction on the model last given to setValue.
            this.value.onUploadAction(arg0); 
        }
    }
    /**
     * Same pattern for the save button, forwarding taps to onUpdatedAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UpdateProfileViewModel value;
        public OnClickListenerImpl1 setValue(UpdateProfileViewModel value) {
            this.value = value;
            // Returns null for a null model, so the save button is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdatedAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.nameText
        flag 2 (0x4L): vm.phoneText
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

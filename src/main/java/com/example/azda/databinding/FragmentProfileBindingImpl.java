/*
 * Keeps the profile screen's views in step with a ProfileViewModel by tracking which parts changed
 * in a set of dirty bits. setVm, invalidateAll and the field-change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the object lock, then
 * updates only the views whose bits were set. The three observable strings are watched through
 * slots 0 to 2. The three click handlers are reused listener objects that forward to the current
 * view model.
 */
package com.example.azda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.fragment.profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the switch is found by its id, at index 7; the other views are found through
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileFragmentSwtich, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmOnAccountActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnChangePasswordActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnLogoutActionAndroidViewViewOnClickListener;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indices 0 to 7, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable-field slots, matching indices 0, 1 and 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view; the switch was
        // found by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.profileFragmentAccountButton.setTag(null);
        this.profileFragmentChangePasswordButton.setTag(null);
        this.profileFragmentImage.setTag(null);
        this.profileFragmentLogoutButton.setTag(null);
        this.profileFragmentNameLabel.setTag(null);
        this.profileFragmentPhoneLabel.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every mask that executeBindings
                // checks, so it alone rebinds everything, and it replaces the all-ones start
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the all-ones start value included, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell this layout has no such
        // variable.
        if (com.example.azda.BR.vm == variableId) {
            setVm((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every per-view mask, so a new view model rebinds the image, both
            // labels and all three click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding hear about the new variable first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.example.azda.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot returns
        // false, meaning nothing was marked dirty.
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
        // Only a change reported as BR._all marks the image dirty; any other field id is ignored
        // and returns false.
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameText(androidx.databinding.ObservableField<java.lang.String> VmNameText, int fieldId) {
        // Bit 0x2 is picked up only by mask 0x1a, so only the name label is refreshed.
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneText(androidx.databinding.ObservableField<java.lang.String> VmPhoneText, int fieldId) {
        // Bit 0x4 is picked up only by mask 0x1c, so only the phone label is refreshed.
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
        // The bits are read and cleared together under the lock. A change arriving while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrlGet = null;
        java.lang.String vmNameTextGet = null;
        java.lang.String vmPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmNameText = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneText = null;
        OnClickListenerImpl vmOnAccountActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnChangePasswordActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnLogoutActionAndroidViewViewOnClickListener = null;
        // Read once, so every branch below uses the same view model even if setVm runs meanwhile.
        ProfileViewModel vm = mVm;

        // 0x1f is the union of all five bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so the image is reread after invalidateAll, after a new view
            // model, or when its own field changes. For example, a change to nameText alone gives
            // dirtyFlags 0x2, and 0x2 & 0x19 is 0, so the image is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    // Points slot 0 at the current field, or at null when vm is null, so later
                    // changes of that field come back through onFieldChange case 0.
                    updateRegistration(0, vmImageUrl);


                    // A null vm or null field leaves the URL null, and that null is still handed
                    // to the image below.
                    if (vmImageUrl != null) {
                        // read vm.imageUrl.get()
                        vmImageUrlGet = vmImageUrl.get();
                    }
            }
            // 0x1a is 0x10|0x8|0x2: full invalidation, a new view model, or a nameText change.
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
            // 0x1c is 0x10|0x8|0x4: full invalidation, a new view model, or a phoneText change.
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
            // The listeners depend only on the view model itself, so only bits 0x10 and 0x8 matter
            // here.
            if ((dirtyFlags & 0x18L) != 0) {

                    // When vm is null, the three locals stay null and the buttons lose their click
                    // listeners below.
                    if (vm != null) {
                        // read vm::onAccountAction
                        vmOnAccountActionAndroidViewViewOnClickListener = (((mVmOnAccountActionAndroidViewViewOnClickListener == null) ? (mVmOnAccountActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAccountActionAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onChangePasswordAction
                        vmOnChangePasswordActionAndroidViewViewOnClickListener = (((mVmOnChangePasswordActionAndroidViewViewOnClickListener == null) ? (mVmOnChangePasswordActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnChangePasswordActionAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onLogoutAction
                        vmOnLogoutActionAndroidViewViewOnClickListener = (((mVmOnLogoutActionAndroidViewViewOnClickListener == null) ? (mVmOnLogoutActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnLogoutActionAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.profileFragmentAccountButton.setOnClickListener(vmOnAccountActionAndroidViewViewOnClickListener);
            this.profileFragmentChangePasswordButton.setOnClickListener(vmOnChangePasswordActionAndroidViewViewOnClickListener);
            this.profileFragmentLogoutButton.setOnClickListener(vmOnLogoutActionAndroidViewViewOnClickListener);
        }
        // Passes the URL, which may be null, to the load extension for the image view.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.example.azda.core.extension.ImageView_ExtensionKt.load(this.profileFragmentImage, vmImageUrlGet);
        }
        // The label gets null text when vm or its field is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFragmentNameLabel, vmNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFragmentPhoneLabel, vmPhoneTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl setValue(ProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because it is only installed
            // after setValue returned this.
            this.value.onAccountAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl1 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePasswordAction(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl2 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutAction(arg0); 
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

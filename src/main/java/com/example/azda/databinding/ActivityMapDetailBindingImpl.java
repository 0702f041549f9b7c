/*
 * Shows a MapDetailViewModel's observable texts and visibility values in the map detail layout,
 * and sends three view clicks to that view model. Eleven observable fields each own one dirty bit,
 * 0x1 to 0x400. The vm itself owns 0x800, and a full refresh owns 0x1000. setVm and onFieldChange
 * set bits and ask for a rebind. executeBindings then takes the bits, reads only the fields whose
 * masks match, re-registers observers and writes those views. All access to the shared mDirtyFlags
 * mask happens under synchronized(this).
 */
package com.example.azda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.mapDetail.MapDetailViewModel;

public class ActivityMapDetailBindingImpl extends ActivityMapDetailBinding {

    /**
     * No included layouts, so mapBindings gets no include information to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 15 to 18 are found by id, and
     * mapBindings fills the other slots from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customToolbar, 15);
        sViewsWithIds.put(R.id.mapDetailGoogleMap, 16);
        sViewsWithIds.put(R.id.mapDetailStatusLabel, 17);
        sViewsWithIds.put(R.id.rvMapDetailGallery, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array and is reached only
     * through this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility comes from vm.descriptionView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the pickup phone click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Gets the drop-off phone click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Its visibility comes from vm.driverView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mVmOnDropOffPhoneActionAndroidViewViewOnClickListener;
    /**
     * The three listener objects are created on the first pass with a non-null vm and reused
     * afterwards. Only their target view model is swapped through setValue.
     */
    private OnClickListenerImpl1 mVmOnPickupPhoneActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnActionDeliveryAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 19-element array, slots 0 to 18, that the private
     * constructor casts from.
     */
    public ActivityMapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding tracks, one per onFieldChange case.
        // The view arguments must follow the parameter order of the base constructor.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clearing the tags removes the binding tag strings the views carried for mapBindings.
        this.dateTimeItemBookingListLabel.setTag(null);
        this.mapDetailActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full refresh bit so the first executeBindings writes every view, even before a
        // vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 is part of every mask tested in executeBindings, so this one bit forces
                // every read and every write branch. It also replaces the initial all-ones value.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 1, so the caller learns the variable was not taken.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((com.example.azda.ui.activity.mapDetail.MapDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.example.azda.ui.activity.mapDetail.MapDetailViewModel Vm) {
        // A null vm is accepted; the next pass then writes null texts, visibility 0 and no click
        // listeners.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 is included in every per-field mask, so a new vm causes every field to be
            // read again and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // owns the bit 1 << id. For example, slot 5 is priceText, which sets bit 0x20, and a true
        // return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDropOffLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDriverView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPickupPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDrvierNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDescriptionView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmDropOffPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPickupLocationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmDateTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots change nothing and do not ask for a rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableField.set sends. Any other id is
     * ignored and returns false.
     */
    private boolean onChangeVmDropOffLocationText(androidx.databinding.ObservableField<java.lang.String> VmDropOffLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the Integer field that feeds mboundView9's visibility, using bit 0x2.
     */
    private boolean onChangeVmDriverView(androidx.databinding.ObservableField<java.lang.Integer> VmDriverView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickupPhoneText(androidx.databinding.ObservableField<java.lang.String> VmPickupPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrvierNameText(androidx.databinding.ObservableField<java.lang.String> VmDrvierNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionText(androidx.databinding.ObservableField<java.lang.String> VmDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceText(androidx.databinding.ObservableField<java.lang.String> VmPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeText(androidx.databinding.ObservableField<java.lang.String> VmCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the Integer field that feeds mboundView12's visibility, using bit 0x80.
     */
    private boolean onChangeVmDescriptionView(androidx.databinding.ObservableField<java.lang.Integer> VmDescriptionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDropOffPhoneText(androidx.databinding.ObservableField<java.lang.String> VmDropOffPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickupLocationText(androidx.databinding.ObservableField<java.lang.String> VmPickupLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateTimeText(androidx.databinding.ObservableField<java.lang.String> VmDateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a field that changes while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDropOffLocationText = null;
        int vmDriverViewGet = 0;
        java.lang.String vmPickupPhoneText = null;
        java.lang.String vmDrvierNameText = null;
        java.lang.String vmDescriptionText = null;
        java.lang.String vmPriceText = null;
        java.lang.String vmCodeText = null;
        // The vm is read once, so one pass never mixes values from two view models if setVm runs
        // during it.
        com.example.azda.ui.activity.mapDetail.MapDetailViewModel vm = mVm;
        int vmDescriptionViewGet = 0;
        java.lang.String vmDropOffPhoneText = null;
        java.lang.String vmPickupLocationText = null;
        java.lang.String vmDateTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffLocationText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDriverView = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupPhoneText1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmDrvierNameText1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescriptionText1 = null;
        OnClickListenerImpl vmOnDropOffPhoneActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnPickupPhoneActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnActionDeliveryAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmPriceText1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmCodeText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDescriptionView = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffPhoneText1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupLocationText1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateTimeText1 = null;

        // 0x1fff covers all 13 bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1800 is the vm bit or the full bit, so the listeners are rebuilt only when the
            // view model changes.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // With a null vm the listener locals stay null, and the views lose their click
                    // handlers below.
                    if (vm != null) {
                        // read Vm::onDropOffPhoneAction
                        vmOnDropOffPhoneActionAndroidViewViewOnClickListener = (((mVmOnDropOffPhoneActionAndroidViewViewOnClickListener == null) ? (mVmOnDropOffPhoneActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnDropOffPhoneActionAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onPickupPhoneAction
                        vmOnPickupPhoneActionAndroidViewViewOnClickListener = (((mVmOnPickupPhoneActionAndroidViewViewOnClickListener == null) ? (mVmOnPickupPhoneActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPickupPhoneActionAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onActionDelivery
                        vmOnActionDeliveryAndroidViewViewOnClickListener = (((mVmOnActionDeliveryAndroidViewViewOnClickListener == null) ? (mVmOnActionDeliveryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnActionDeliveryAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // Runs for its own bit or a vm or full change. For example,
            // dropOffLocationText.set(...) sets 0x1, and 0x1 & 0x1801 != 0 enters this branch.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read Vm.dropOffLocationText
                        vmDropOffLocationText1 = vm.getDropOffLocationText();
                    }
                    // Observes the current field under slot 0 in place of any earlier one, and
                    // unregisters when the field is null. It runs even without a vm so an old vm's
                    // field stops triggering rebinds.
                    updateRegistration(0, vmDropOffLocationText1);

                    // read Vm.dropOffLocationText.get()
                    vmDropOffLocationText = vmDropOffLocationText1 !=null? vmDropOffLocationText1.get(): null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read Vm.driverView
                        vmDriverView = vm.getDriverView();
                    }
                    // Same slot rule for driverView, slot 1.
                    updateRegistration(1, vmDriverView);

                    // read Vm.driverView.get()
                    vmDriverViewGet = ViewDataBinding.safeUnbox(vmDriverView != null? vmDriverView.get(): null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read Vm.pickupPhoneText
                        vmPickupPhoneText1 = vm.getPickupPhoneText();
                    }
                    // Slots 2 to 10 below follow the same read, register and get steps, each with
                    // its own bit in the mask.
                    updateRegistration(2, vmPickupPhoneText1);

                    // read Vm.pickupPhoneText.get()
                    vmPickupPhoneText = vmPickupPhoneText1 !=null? vmPickupPhoneText1.get(): null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read Vm.drvierNameText
                        vmDrvierNameText1 = vm.getDrvierNameText();
                    }
                    updateRegistration(3, vmDrvierNameText1);

                    // read Vm.drvierNameText.get()
                    vmDrvierNameText = vmDrvierNameText1 !=null? vmDrvierNameText1.get(): null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read Vm.descriptionText
                        vmDescriptionText1 = vm.getDescriptionText();
                    }
                    updateRegistration(4, vmDescriptionText1);

                    // read Vm.descriptionText.get()
                    vmDescriptionText = vmDescriptionText1 !=null? vmDescriptionText1.get(): null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read Vm.priceText
                        vmPriceText1 = vm.getPriceText();
                    }
                    updateRegistration(5, vmPriceText1);

                    // read Vm.priceText.get()
                    vmPriceText = vmPriceText1 !=null? vmPriceText1.get(): null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read Vm.codeText
                        vmCodeText1 = vm.getCodeText();
                    }
                    updateRegistration(6, vmCodeText1);

                    // read Vm.codeText.get()
                    vmCodeText = vmCodeText1 !=null? vmCodeText1.get(): null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read Vm.descriptionView
                        vmDescriptionView = vm.getDescriptionView();
                    }
                    updateRegistration(7, vmDescriptionView);

                    // read Vm.descriptionView.get()
                    vmDescriptionViewGet = ViewDataBinding.safeUnbox(vmDescriptionView != null? vmDescriptionView.get(): null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read Vm.dropOffPhoneText
                        vmDropOffPhoneText1 = vm.getDropOffPhoneText();
                    }
                    updateRegistration(8, vmDropOffPhoneText1);

                    // read Vm.dropOffPhoneText.get()
                    vmDropOffPhoneText = vmDropOffPhoneText1 !=null? vmDropOffPhoneText1.get(): null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read Vm.pickupLocationText
                        vmPickupLocationText1 = vm.getPickupLocationText();
                    }
                    updateRegistration(9, vmPickupLocationText1);

                    // read Vm.pickupLocationText.get()
                    vmPickupLocationText = vmPickupLocationText1 !=null? vmPickupLocationText1.get(): null;
            }
            // 0x1c00 is 0x400 (dateTimeText), 0x800 (vm) and 0x1000 (full).
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read Vm.dateTimeText
                        vmDateTimeText1 = vm.getDateTimeText();
                    }
                    updateRegistration(10, vmDateTimeText1);

                    // read Vm.dateTimeText.get()
                    vmDateTimeText = vmDateTimeText1 !=null? vmDateTimeText1.get(): null;
            }
        }

            // Views are written only after all reads, each under the same mask as its read.
            // dateTimeText alone changing touches only this label.
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeItemBookingListLabel, vmDateTimeText);
            }
            if ((dirtyFlags & 0x1800L) != 0) {

                // Null listeners, from a null vm, remove click handling from the button and both
                // rows.
                this.mapDetailActionButton.setOnClickListener(vmOnActionDeliveryAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(vmOnPickupPhoneActionAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(vmOnDropOffPhoneActionAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCodeText);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDrvierNameText);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmPriceText);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                // The Integer is passed straight to setVisibility, so it must hold VISIBLE,
                // INVISIBLE or GONE.
                this.mboundView12.setVisibility(vmDescriptionViewGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmDescriptionText);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPickupLocationText);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPickupPhoneText);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDropOffLocationText);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDropOffPhoneText);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                // Same rule: driverView must hold a View visibility constant.
                this.mboundView9.setVisibility(vmDriverViewGet);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to. setValue returns null for a null model, so no
         * listener gets attached.
         */
        private MapDetailViewModel value;
        public OnClickListenerImpl setValue(MapDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the drop-off phone handler.
            this.value.onDropOffPhoneAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MapDetailViewModel value;
        public OnClickListenerImpl1 setValue(MapDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the pickup phone handler.
            this.value.onPickupPhoneAction(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MapDetailViewModel value;
        public OnClickListenerImpl2 setValue(MapDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the delivery action handler.
            this.value.onActionDelivery(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dropOffLocationText
        flag 1 (0x2L): vm.driverView
        flag 2 (0x4L): vm.pickupPhoneText
        flag 3 (0x8L): vm.drvierNameText
        flag 4 (0x10L): vm.descriptionText
        flag 5 (0x20L): vm.priceText
        flag 6 (0x40L): vm.codeText
        flag 7 (0x80L): vm.descriptionView
        flag 8 (0x100L): vm.dropOffPhoneText
        flag 9 (0x200L): vm.pickupLocationText
        flag 10 (0x400L): vm.dateTimeText
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}

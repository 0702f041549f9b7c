/*
 * Keeps the four earn-total labels in step with four observable strings on the view model. Every
 * change is recorded as a bit in mDirtyFlags: setVm, invalidateAll and onFieldChange each set a
 * bit under the object's lock and ask for a rebind. Later, executeBindings takes and clears all
 * the bits at once. It reads only the values whose bits are set, re-registers listeners on those
 * observables and writes their text into the matching labels. Bits 0 to 3 stand for the four
 * fields, bit 4 for a new view model and bit 5 for a full refresh.
 */
package com.example.azda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.earnTotal.EarnTotalViewModel;

public class ActivityEarnTotalBindingImpl extends ActivityEarnTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the toolbar, found by its view id, slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityEarnTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of six slots that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEarnTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 dollar label, 2 riel label, 3 taxi fee label, 4 bj fee
        // label and 5 toolbar. The 4 passed up is the number of observable fields watched.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags these views carried from the layout now that each one has been located.
        this.earnTotalBjFeeLabel.setTag(null);
        this.earnTotalDollarLabel.setTag(null);
        this.earnTotalRielLabel.setTag(null);
        this.earnTotalTaxiFeeLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones start value. 0x20 passes
                // every label mask in executeBindings (0x31, 0x32, 0x34, 0x38), so all four labels
                // are rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The lock matches the one
            // used by every writer of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id changes nothing and returns false,
        // telling the caller the variable does not belong to this layout.
        if (com.example.azda.BR.vm == variableId) {
            setVm((EarnTotalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EarnTotalViewModel Vm) {
        // The field is written before the flag, so the pass requested below reads the new model.
        // Bit 0x10 is in all four masks, so every label is re-read; with a null model every label
        // gets null text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own vm property before the rebind is requested.
        notifyPropertyChanged(com.example.azda.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 bj fee, 1
        // dollar, 2 riel and 3 taxi fee. An unknown slot sets no bit and returns false. A true
        // result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBjFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDollarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRielText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTaxiFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBjFeeText(androidx.databinding.ObservableField<java.lang.String> VmBjFeeText, int fieldId) {
        // Only a whole-object change (BR._all, the id ObservableField.set reports) marks the
        // label, and any other field id is ignored. Example: setting bjFeeText ORs in 0x1, which
        // passes only the 0x31 mask, so only the bj fee label is rewritten.
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the dollar text: bit 0x2, which only mask 0x32 contains.
     */
    private boolean onChangeVmDollarText(androidx.databinding.ObservableField<java.lang.String> VmDollarText, int fieldId) {
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the riel text: bit 0x4, picked up only by mask 0x34.
     */
    private boolean onChangeVmRielText(androidx.databinding.ObservableField<java.lang.String> VmRielText, int fieldId) {
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the taxi fee: bit 0x8, picked up only by mask 0x38.
     */
    private boolean onChangeVmTaxiFee(androidx.databinding.ObservableField<java.lang.String> VmTaxiFee, int fieldId) {
        if (fieldId == com.example.azda.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. A change that arrives while the views are
            // being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBjFeeTextGet = null;
        java.lang.String vmDollarTextGet = null;
        java.lang.String vmRielTextGet = null;
        java.lang.String vmTaxiFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBjFeeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmDollarText = null;
        androidx.databinding.ObservableField<java.lang.String> vmRielText = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaxiFee = null;
        EarnTotalViewModel vm = mVm;

        // 0x3f covers all six bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x31 is nonzero, so this
            // field is read even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.bjFeeText
                        vmBjFeeText = vm.getBjFeeText();
                    }
                    // Points slot 0's listener at the current observable, or at nothing when it is
                    // null, so a replaced model's old field stops causing rebinds.
                    updateRegistration(0, vmBjFeeText);


                    // A null model or a null field leaves the text null, and that null is what the
                    // label receives.
                    if (vmBjFeeText != null) {
                        // read vm.bjFeeText.get()
                        vmBjFeeTextGet = vmBjFeeText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.dollarText
                        vmDollarText = vm.getDollarText();
                    }
                    updateRegistration(1, vmDollarText);


                    if (vmDollarText != null) {
                        // read vm.dollarText.get()
                        vmDollarTextGet = vmDollarText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.rielText
                        vmRielText = vm.getRielText();
                    }
                    updateRegistration(2, vmRielText);


                    if (vmRielText != null) {
                        // read vm.rielText.get()
                        vmRielTextGet = vmRielText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.taxiFee
                        vmTaxiFee = vm.getTaxiFee();
                    }
                    updateRegistration(3, vmTaxiFee);


                    if (vmTaxiFee != null) {
                        // read vm.taxiFee.get()
                        vmTaxiFeeGet = vmTaxiFee.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnTotalBjFeeLabel, vmBjFeeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnTotalDollarLabel, vmDollarTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnTotalRielLabel, vmRielTextGet);
        }
        // Each label is written only when its own mask matched. A text local that was not read
        // stays null but is never applied.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnTotalTaxiFeeLabel, vmTaxiFeeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bjFeeText
        flag 1 (0x2L): vm.dollarText
        flag 2 (0x4L): vm.rielText
        flag 3 (0x8L): vm.taxiFee
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

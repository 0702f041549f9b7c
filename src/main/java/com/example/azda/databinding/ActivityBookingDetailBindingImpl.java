/*
 * Binds a booking-detail screen's views to a BookingDetailViewModel through androidx data binding:
 * sixteen observable fields and two click handlers on the view model drive text, one visibility
 * and two click listeners on views located by mapBindings. Every change is tracked in one long
 * bitmask, mDirtyFlags, where bits 0 to 15 stand for one observable field each, bit 16 for a newly
 * set view model and bit 17 for a full invalidate. onFieldChange and setVm only set bits and ask
 * for a rebind; executeBindings later snapshots and clears the mask under the lock, re-reads just
 * the fields whose bits are set, moves its change listeners onto them and pushes the values into
 * the matching views. The constructor has to end with invalidateAll so the first pass fills every
 * view.
 */
package com.example.azda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the booking-detail layout; the view-model variable and the seven id-bearing
 * views live in the parent ActivityBookingDetailBinding, while this class owns the unnamed bound
 * views, the dirty mask and the listener objects.
 */
public class ActivityBookingDetailBindingImpl extends ActivityBookingDetailBinding {

    /**
     * No included layouts, so mapBindings is given null and looks for no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-bearing views that take no binding expression to their slots in the bindings array,
     * so mapBindings can place them after the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 25 follow the bound views in slots 0 to 18, which is why mapBindings is
        // asked for an array of 26.
        sViewsWithIds.put(com.example.azda.R.id.customToolbar, 19);
        sViewsWithIds.put(com.example.azda.R.id.bookingDetailStatusLabel, 20);
        sViewsWithIds.put(com.example.azda.R.id.rvBookingDetailGallery, 21);
        sViewsWithIds.put(com.example.azda.R.id.bookingDetailItemView, 22);
        sViewsWithIds.put(com.example.azda.R.id.rvBookingDetailItem, 23);
        sViewsWithIds.put(com.example.azda.R.id.bookingDetailDescriptionView, 24);
        sViewsWithIds.put(com.example.azda.R.id.bookingDetailDescriptionDriverView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array, not a view id; slots 1
     * to 18 are the views that carry binding expressions.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * LinearLayout whose visibility follows vm.photoGalleryView (bit 1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * mboundView17 and mboundView18 are EditTexts that get desText and desDriverText; this class
     * only writes into them and never reads typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 and mboundView9 are the two rows that receive the pickup and drop-off click
     * listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Listener objects are created once and reused; each rebind only swaps the view model inside
     * them through setValue.
     */
    private OnClickListenerImpl mVmOnDropOffPhoneActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnPickupPhoneActionAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 17
     * alone. Every read and write takes the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns a 26-slot array holding the tagged views and
     * those listed in sViewsWithIds.
     */
    public ActivityBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, matching the updateRegistration ids 0 to
        // 15 used in executeBindings; the casts hand the id-bearing views from slots 19 to 25 to
        // the parent's fields.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Each bound view's tag is cleared after it is taken from the array, so the marker tag
        // that mapBindings used to find it does not stay on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 17, which every mask in executeBindings includes, so the first pass reads all
        // sixteen fields and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any bits already pending are covered anyway,
                // because bit 17 alone satisfies every mask (for example 0x20000 & 0x30004 is
                // non-zero).
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; nothing in the views changes during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the lone bit 17 left by invalidateAll before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is vm, the same id setVm later passes to notifyPropertyChanged; any other
        // id is ignored and reported back as false.
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a BookingDetailViewModel; a
            // null passes through and clears the view model.
            setVm((com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel Vm) {
        // mVm is inherited from the parent binding; the new value is only read when
        // executeBindings runs.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 16 is part of every mask, so a new view model, null included, makes the next
            // pass re-read all sixteen fields and rebuild both listeners; with null every text
            // becomes null, the visibility becomes 0 and both listeners are removed.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding know that the vm property changed.
        notifyPropertyChanged(1);
        // Requests a pass instead of binding right away, so several setters called in a row lead
        // to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration for
        // that field, and each case marks bit 1 << localFieldId; for example a change in slot 7
        // (reilTotalText) sets 0x80.
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because each slot is only ever registered with the
                // field type named here.
                return onChangeVmDesDriverText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhotoGalleryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTaxiFeeTaxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPickupAtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDeliveryNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmBookingNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmReilTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmBjFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPickupNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmDropOfAtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmDollarTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmDeliveryDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmDropOffNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot id returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value is set; any other id is
     * ignored. Returning true makes the base class request a rebind.
     */
    private boolean onChangeVmDesDriverText(androidx.databinding.ObservableField<java.lang.String> VmDesDriverText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only triggers the visibility update of mboundView16.
     */
    private boolean onChangeVmPhotoGalleryView(androidx.databinding.ObservableField<java.lang.Integer> VmPhotoGalleryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mboundView11.
     */
    private boolean onChangeVmTaxiFeeTaxt(androidx.databinding.ObservableField<java.lang.String> VmTaxiFeeTaxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mboundView5.
     */
    private boolean onChangeVmPickupAtText(androidx.databinding.ObservableField<java.lang.String> VmPickupAtText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mboundView3.
     */
    private boolean onChangeVmUserNameText(androidx.databinding.ObservableField<java.lang.String> VmUserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mboundView4.
     */
    private boolean onChangeVmDeliveryNameText(androidx.databinding.ObservableField<java.lang.String> VmDeliveryNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mboundView1.
     */
    private boolean onChangeVmBookingNoText(androidx.databinding.ObservableField<java.lang.String> VmBookingNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mboundView13.
     */
    private boolean onChangeVmReilTotalText(androidx.databinding.ObservableField<java.lang.String> VmReilTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the EditText mboundView17.
     */
    private boolean onChangeVmDesText(androidx.databinding.ObservableField<java.lang.String> VmDesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mboundView12.
     */
    private boolean onChangeVmBjFeeText(androidx.databinding.ObservableField<java.lang.String> VmBjFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mboundView7.
     */
    private boolean onChangeVmPickupNumberText(androidx.databinding.ObservableField<java.lang.String> VmPickupNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mboundView8.
     */
    private boolean onChangeVmDropOfAtText(androidx.databinding.ObservableField<java.lang.String> VmDropOfAtText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mboundView14.
     */
    private boolean onChangeVmDollarTotalText(androidx.databinding.ObservableField<java.lang.String> VmDollarTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds mboundView15.
     */
    private boolean onChangeVmTotalText(androidx.databinding.ObservableField<java.lang.String> VmTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds mboundView2.
     */
    private boolean onChangeVmDeliveryDateText(androidx.databinding.ObservableField<java.lang.String> VmDeliveryDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds mboundView10, the highest per-field bit.
     */
    private boolean onChangeVmDropOffNumberText(androidx.databinding.ObservableField<java.lang.String> VmDropOffNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the base class schedules; reads only what the dirty bits call for, then
     * writes only to the views whose source changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a field change that arrives while
        // this pass runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and keep those values when vm is null, which is what the views
        // then receive.
        java.lang.String vmDesDriverTextGet = null;
        // The default 0 is the value of View.VISIBLE, so a null view model or a null field leaves
        // mboundView16 visible.
        int vmPhotoGalleryViewGet = 0;
        com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel vm = mVm;
        java.lang.String vmTaxiFeeTaxtGet = null;
        OnClickListenerImpl vmOnDropOffPhoneActionListener = null;
        OnClickListenerImpl1 vmOnPickupPhoneActionListener = null;
        java.lang.String vmPickupAtTextGet = null;
        java.lang.String vmUserNameTextGet = null;
        java.lang.String vmDeliveryNameTextGet = null;
        java.lang.String vmBookingNoTextGet = null;
        java.lang.String vmReilTotalTextGet = null;
        java.lang.String vmDesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDesDriverText = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPhotoGalleryView = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaxiFeeTaxt = null;
        java.lang.String vmBjFeeTextGet = null;
        java.lang.String vmPickupNumberTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupAtText = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserNameText = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeliveryNameText = null;
        androidx.databinding.ObservableField<java.lang.String> vmBookingNoText = null;
        androidx.databinding.ObservableField<java.lang.String> vmReilTotalText = null;
        androidx.databinding.ObservableField<java.lang.String> vmDesText = null;
        androidx.databinding.ObservableField<java.lang.String> vmBjFeeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmPickupNumberText = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOfAtText = null;
        java.lang.String vmDropOffNumberTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDollarTotalText = null;
        java.lang.String vmTotalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalText = null;
        java.lang.String vmDeliveryDateTextGet = null;
        java.lang.String vmDropOfAtTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeliveryDateText = null;
        androidx.databinding.ObservableField<java.lang.String> vmDropOffNumberText = null;
        java.lang.String vmDollarTotalTextGet = null;

        // 0x3ffff covers all 18 bits; the block is skipped only when the mask is empty.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each field mask joins that field's own bit with bits 16 and 17: here 0x30001
            // re-reads desDriverText when the field changed, the view model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (vm != null) {
                    // read vm.desDriverText
                    vmDesDriverText = vm.getDesDriverText();
                }
                // Moves the change listener for slot 0 onto the field the view model returns now,
                // dropping it from any earlier one; with null the slot simply ends up
                // unregistered.
                updateRegistration(0, vmDesDriverText);
                // read vm.desDriverText.get()
                vmDesDriverTextGet = ((vmDesDriverText != null) ? vmDesDriverText.get() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (vm != null) {
                    // read vm.photoGalleryView
                    vmPhotoGalleryView = vm.getPhotoGalleryView();
                }
                // safeUnbox turns a null Integer into 0 so setVisibility always gets a primitive.
                updateRegistration(1, vmPhotoGalleryView);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.photoGalleryView.get())
                vmPhotoGalleryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(((vmPhotoGalleryView != null) ? vmPhotoGalleryView.get() : null));
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (vm != null) {
                    // read vm.taxiFeeTaxt
                    vmTaxiFeeTaxt = vm.getTaxiFeeTaxt();
                }
                updateRegistration(2, vmTaxiFeeTaxt);
                // read vm.taxiFeeTaxt.get()
                vmTaxiFeeTaxtGet = ((vmTaxiFeeTaxt != null) ? vmTaxiFeeTaxt.get() : null);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                if (vm != null) {
                    // read vm.pickupAtText
                    vmPickupAtText = vm.getPickupAtText();
                }
                updateRegistration(3, vmPickupAtText);
                // read vm.pickupAtText.get()
                vmPickupAtTextGet = ((vmPickupAtText != null) ? vmPickupAtText.get() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (vm != null) {
                    // read vm.userNameText
                    vmUserNameText = vm.getUserNameText();
                }
                updateRegistration(4, vmUserNameText);
                // read vm.userNameText.get()
                vmUserNameTextGet = ((vmUserNameText != null) ? vmUserNameText.get() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (vm != null) {
                    // read vm.deliveryNameText
                    vmDeliveryNameText = vm.getDeliveryNameText();
                }
                updateRegistration(5, vmDeliveryNameText);
                // read vm.deliveryNameText.get()
                vmDeliveryNameTextGet = ((vmDeliveryNameText != null) ? vmDeliveryNameText.get() : null);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (vm != null) {
                    // read vm.bookingNoText
                    vmBookingNoText = vm.getBookingNoText();
                }
                updateRegistration(6, vmBookingNoText);
                // read vm.bookingNoText.get()
                vmBookingNoTextGet = ((vmBookingNoText != null) ? vmBookingNoText.get() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (vm != null) {
                    // read vm.reilTotalText
                    vmReilTotalText = vm.getReilTotalText();
                }
                updateRegistration(7, vmReilTotalText);
                // read vm.reilTotalText.get()
                vmReilTotalTextGet = ((vmReilTotalText != null) ? vmReilTotalText.get() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (vm != null) {
                    // read vm.desText
                    vmDesText = vm.getDesText();
                }
                updateRegistration(8, vmDesText);
                // read vm.desText.get()
                vmDesTextGet = ((vmDesText != null) ? vmDesText.get() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if (vm != null) {
                    // read vm.bjFeeText
                    vmBjFeeText = vm.getBjFeeText();
                }
                updateRegistration(9, vmBjFeeText);
                // read vm.bjFeeText.get()
                vmBjFeeTextGet = ((vmBjFeeText != null) ? vmBjFeeText.get() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (vm != null) {
                    // read vm.pickupNumberText
                    vmPickupNumberText = vm.getPickupNumberText();
                }
                updateRegistration(10, vmPickupNumberText);
                // read vm.pickupNumberText.get()
                vmPickupNumberTextGet = ((vmPickupNumberText != null) ? vmPickupNumberText.get() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (vm != null) {
                    // read vm.dropOfAtText
                    vmDropOfAtText = vm.getDropOfAtText();
                }
                updateRegistration(11, vmDropOfAtText);
                // read vm.dropOfAtText.get()
                vmDropOfAtTextGet = ((vmDropOfAtText != null) ? vmDropOfAtText.get() : null);
            }
            // 0x31000 is bit 12 plus bits 16 and 17.
            if ((dirtyFlags & 0x31000L) != 0) {
                if (vm != null) {
                    // read vm.dollarTotalText
                    vmDollarTotalText = vm.getDollarTotalText();
                }
                updateRegistration(12, vmDollarTotalText);
                // read vm.dollarTotalText.get()
                vmDollarTotalTextGet = ((vmDollarTotalText != null) ? vmDollarTotalText.get() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (vm != null) {
                    // read vm.totalText
                    vmTotalText = vm.getTotalText();
                }
                updateRegistration(13, vmTotalText);
                // read vm.totalText.get()
                vmTotalTextGet = ((vmTotalText != null) ? vmTotalText.get() : null);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (vm != null) {
                    // read vm.deliveryDateText
                    vmDeliveryDateText = vm.getDeliveryDateText();
                }
                updateRegistration(14, vmDeliveryDateText);
                // read vm.deliveryDateText.get()
                vmDeliveryDateTextGet = ((vmDeliveryDateText != null) ? vmDeliveryDateText.get() : null);
            }
            // 0x38000 is bit 15 plus bits 16 and 17.
            if ((dirtyFlags & 0x38000L) != 0) {
                if (vm != null) {
                    // read vm.dropOffNumberText
                    vmDropOffNumberText = vm.getDropOffNumberText();
                }
                updateRegistration(15, vmDropOffNumberText);
                // read vm.dropOffNumberText.get()
                vmDropOffNumberTextGet = ((vmDropOffNumberText != null) ? vmDropOffNumberText.get() : null);
            }
        }
        // The listeners depend only on vm, so they are rebuilt only for bits 16 and 17, never for
        // a field change.
        if ((dirtyFlags & 0x30000L) != 0) {

                // With a null vm both locals stay null, and the views below then get their click
                // listeners removed.
                if (vm != null) {
                    // read (vm::onDropOffPhoneAction)::android.view.View
                    vmOnDropOffPhoneActionListener = (((mVmOnDropOffPhoneActionAndroidViewViewOnClickListener == null) ? (mVmOnDropOffPhoneActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnDropOffPhoneActionAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm::onPickupPhoneAction)::android.view.View
                    vmOnPickupPhoneActionListener = (((mVmOnPickupPhoneActionAndroidViewViewOnClickListener == null) ? (mVmOnPickupPhoneActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPickupPhoneActionAndroidViewViewOnClickListener).setValue(vm));
                }

        }
        // Each view write repeats its field's mask, so a change that sets only 0x40
        // (bookingNoText) rewrites mboundView1 and nothing else.
        if ((dirtyFlags & 0x30040L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBookingNoTextGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDropOffNumberTextGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTaxiFeeTaxtGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBjFeeTextGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmReilTotalTextGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmDollarTotalTextGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTotalTextGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The raw int from the field is handed straight to setVisibility, so the view model
            // must hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView16.setVisibility(vmPhotoGalleryViewGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Setting text on the EditText replaces whatever the user has typed whenever desText
            // changes or vm is reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmDesTextGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmDesDriverTextGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDeliveryDateTextGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserNameTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDeliveryNameTextGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPickupAtTextGet);
        }
        // Pickup goes to mboundView6 and drop-off to mboundView9; both are reassigned together
        // because they share the same bits.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.mboundView6.setOnClickListener(vmOnPickupPhoneActionListener);
            this.mboundView9.setOnClickListener(vmOnDropOffPhoneActionListener);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPickupNumberTextGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDropOfAtTextGet);
        }
    }
    /**
     * Click listener that forwards the clicked view to the view model's onDropOffPhoneAction.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel value;
        /**
         * Returns null for a null view model, so callers install no listener rather than one that
         * holds nothing.
         */
        public OnClickListenerImpl setValue(com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a view, because a null view
            // model leads to null being installed in its place.
            this.value.onDropOffPhoneAction(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding instead to onPickupPhoneAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel value) {
            // A null view model yields null, which removes the listener from mboundView6.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, mboundView6, as its argument.
            this.value.onPickupPhoneAction(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.desDriverText
        flag 1 (0x2L): vm.photoGalleryView
        flag 2 (0x4L): vm.taxiFeeTaxt
        flag 3 (0x8L): vm.pickupAtText
        flag 4 (0x10L): vm.userNameText
        flag 5 (0x20L): vm.deliveryNameText
        flag 6 (0x40L): vm.bookingNoText
        flag 7 (0x80L): vm.reilTotalText
        flag 8 (0x100L): vm.desText
        flag 9 (0x200L): vm.bjFeeText
        flag 10 (0x400L): vm.pickupNumberText
        flag 11 (0x800L): vm.dropOfAtText
        flag 12 (0x1000L): vm.dollarTotalText
        flag 13 (0x2000L): vm.totalText
        flag 14 (0x4000L): vm.deliveryDateText
        flag 15 (0x8000L): vm.dropOffNumberText
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
    flag mapping end*/
}

/*
 * Concrete binding for the battery info layout. It copies seven string observables from a
 * BatteryState into TextViews and routes two clicks to the activity. Setters and observable change
 * notices only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then reads, re-registers and writes only the fields whose bits
 * are set. Each state field occupies a local observable slot from 0 to 6, so its change notices
 * come back through onFieldChange carrying that slot number. Click listeners are attached once, on
 * a full invalidation, and they read mAct only when clicked.
 */
package com.lantanex.openclean.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.cleanmaster.open.R;
import com.lantanex.openclean.ScanResultActivity;
import com.kunminx.architecture.ui.page.State;

public final class BatteryInfoBindingImpl extends BatteryInfoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by id to binding slots 10 and 11. Every other bound view is located
     * by its binding tag at indexes 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no, 10);
        sViewsWithIds.put(R.id.c2, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 3 to 8 hold the TextViews that, per executeBindings, show health, temperature,
     * voltage, remaining capacity, remaining time and design capacity, in that order.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Clickable card in slot 9. Its clicks arrive with callback id 2.
     */
    @NonNull
    private final CardView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 (id 2) serves the card and mCallback42 (id 1) serves appCompatImageView2. Both
     * forward to _internalCallbackOnClick with their id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public BatteryInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, one entry per bound view. The private constructor
        // then casts and stores the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BatteryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one local observable slot per BatteryState string field. Slot 10, found
        // by id, becomes textView and slot 11 becomes appCompatImageView4.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate each of these views. Views 10 and
        // 11 were found by id instead, so they are left as they are.
        this.appCompatImageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2.setTag(null);
        // Records this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 2);
        mCallback42 = new ClickCallback(this, 1);
        // Sets only the invalidate-all bit, so the first executeBindings attaches both listeners
        // and fills every text. The listeners are created just above so they are non-null by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every block in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change is waiting for executeBindings. It uses the same lock as
        // the setters and executeBindings.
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
        // Variable id 1 is act and 3 is data. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setAct((com.lantanex.openclean.battery.BatteryInfoActivity) variable);
        }
        else if (3 == variableId) {
            setData((com.lantanex.openclean.battery.BatteryInfoActivity.BatteryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.lantanex.openclean.battery.BatteryInfoActivity Act) {
        this.mAct = Act;
        // Bit 0x80 is outside every mask that executeBindings tests, so a new activity causes no
        // view updates. The click handlers pick up mAct at click time.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lantanex.openclean.battery.BatteryInfoActivity.BatteryState Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is in every field mask, so a new state rereads and re-registers all seven
            // observables. For example, with flags 0x100 both 0x100 & 0x301 and 0x100 & 0x340 are
            // nonzero.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // remainingTime, 1 remainingCapacity, 2 batteryLevel, 3 temperature, 4 voltage, 5 health,
        // 6 designCapacity. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAvailableTime((State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCurrentCapacity((State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataLevel((State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataTemperature((State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataVoltage((State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataHealth((State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataTotalCapacity((State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAvailableTime(State<java.lang.String> DataAvailableTime, int fieldId) {
        // Field id 0 is what an observable field sends when its whole value is set. Any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the following handlers repeat that pattern, each with its own bit: 0x2 for slot 1
     * up through 0x40 for slot 6.
     */
    private boolean onChangeDataCurrentCapacity(State<java.lang.String> DataCurrentCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLevel(State<java.lang.String> DataLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTemperature(State<java.lang.String> DataTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVoltage(State<java.lang.String> DataVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHealth(State<java.lang.String> DataHealth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalCapacity(State<java.lang.String> DataTotalCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being set therefore adds fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVoltageGetValue = null;
        java.lang.String dataTemperatureGetValue = null;
        // Reads mData once, so every block in this pass works from the same state object.
        com.lantanex.openclean.battery.BatteryInfoActivity.BatteryState data = mData;
        java.lang.String dataDesignCapacityGetValue = null;
        ObservableField<java.lang.String> dataHealth = null;
        ObservableField<java.lang.String> dataLevel = null;
        ObservableField<java.lang.String> dataTemperature = null;
        ObservableField<java.lang.String> dataVoltage = null;
        java.lang.String dataLevelGetValue = null;
        ObservableField<java.lang.String> dataRemainingTime = null;
        java.lang.String dataHealthGetValue = null;
        ObservableField<java.lang.String> dataDesignCapacity = null;
        java.lang.String dataRemainingTimeGetValue = null;
        ObservableField<java.lang.String> dataRemainingCapacity = null;
        java.lang.String dataRemainingCapacityGetValue = null;

        // 0x37f is bits 0 to 6, 8 and 9. Every cause except a lone act change (0x80) needs the
        // observables read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 means invalidate all, new data, or a remainingTime change.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read Data.remainingTime
                        dataRemainingTime = data.getRemainingTime();
                    }
                    // Runs even when data is null. The slot then points at no observable, so a
                    // replaced state stops sending changes for its old field.
                    updateRegistration(0, dataRemainingTime);


                    // A null state or null field leaves the value null, and the view is later
                    // given null text.
                    if (dataRemainingTime != null) {
                        // read Data.remainingTime.get()
                        dataRemainingTimeGetValue = dataRemainingTime.get();
                    }
            }
            // Same steps for remainingCapacity on slot 1. The later blocks use slots 2 to 6 with
            // masks 0x304 to 0x340.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read Data.remainingCapacity
                        dataRemainingCapacity = data.getRemainingCapacity();
                    }
                    updateRegistration(1, dataRemainingCapacity);


                    if (dataRemainingCapacity != null) {
                        // read Data.remainingCapacity.get()
                        dataRemainingCapacityGetValue = dataRemainingCapacity.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read Data.batteryLevel
                        dataLevel = data.getBatteryLevel();
                    }
                    updateRegistration(2, dataLevel);


                    if (dataLevel != null) {
                        // read Data.batteryLevel.get()
                        dataLevelGetValue = dataLevel.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read Data.temperature
                        dataTemperature = data.getTemperature();
                    }
                    updateRegistration(3, dataTemperature);


                    if (dataTemperature != null) {
                        // read Data.temperature.get()
                        dataTemperatureGetValue = dataTemperature.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read Data.voltage
                        dataVoltage = data.getVoltage();
                    }
                    updateRegistration(4, dataVoltage);


                    if (dataVoltage != null) {
                        // read Data.voltage.get()
                        dataVoltageGetValue = dataVoltage.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (data != null) {
                        // read Data.health
                        dataHealth = data.getHealth();
                    }
                    updateRegistration(5, dataHealth);


                    if (dataHealth != null) {
                        // read Data.health.get()
                        dataHealthGetValue = dataHealth.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (data != null) {
                        // read Data.designCapacity
                        dataDesignCapacity = data.getDesignCapacity();
                    }
                    updateRegistration(6, dataDesignCapacity);


                    if (dataDesignCapacity != null) {
                        // read Data.designCapacity.get()
                        dataDesignCapacityGetValue = dataDesignCapacity.get();
                    }
            }
        }
        // Only a full invalidation attaches the click listeners. Later passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.appCompatImageView2.setOnClickListener(mCallback42);
            this.mboundView9.setOnClickListener(mCallback43);
        }
        // Each write uses the same mask as the read that produced its value, so a text is set only
        // in a pass where its value was read. For example, a voltage change gives flags 0x10,
        // which matches only 0x310 among the write masks, so only mboundView5 is updated.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataHealthGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dataTemperatureGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataVoltageGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, dataRemainingCapacityGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, dataRemainingTimeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, dataDesignCapacityGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The battery level goes to textView2, a view held by the base class rather than a
            // private field here.
            TextViewBindingAdapter.setText(this.textView2, dataLevelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act
        com.lantanex.openclean.battery.BatteryInfoActivity act = mAct;

        // sourceId is the id given to ClickCallback: 2 for the card, 1 for the image view. act
        // holds mAct as read at click time.
        switch(sourceId) {
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;



                // With no activity set, the click does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // Opens the result screen with the extra type set to deviceInfo, then finishes
                    // this activity, removing it from the back stack.
                    act.startActivity(new Intent(act, ScanResultActivity.class).putExtra("type", "deviceInfo"));
                    act.finish();
                }
                break;
            }
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // The image view click only closes the activity.
                    act.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.remainingTime
        flag 1 (0x2L): data.remainingCapacity
        flag 2 (0x4L): data.batteryLevel
        flag 3 (0x8L): data.temperature
        flag 4 (0x10L): data.voltage
        flag 5 (0x20L): data.health
        flag 6 (0x40L): data.designCapacity
        flag 7 (0x80L): act
        flag 8 (0x100L): data
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}

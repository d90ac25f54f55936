/*
 * Binds a device-information screen's views to three variables: a DeviceInfoState from which
 * eleven observable values are read, the DeviceInfoAct that owns the screen, and a RecyclerView
 * adapter. Setters and observable change callbacks each set one bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, re-registers those observables, and pushes text, visibility, the adapter and
 * the core list into the views. A full invalidate sets bit 14, which every guard includes, so the
 * first pass after construction fills every view and attaches the two click listeners. Clicks come
 * back through _internalCallbackOnClick, which either finishes the activity or first opens
 * ScanResultActivity.
 */
package com.lantanex.openclean.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.cleanmaster.open.R;
import com.lantanex.openclean.ScanResultActivity;
import com.lantanex.openclean.deviceinfo.DeviceInfoAct;
import com.lantanex.openclean.deviceinfo.SocCoreInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.kunminx.architecture.ui.page.State;

import java.util.List;

/**
 * Implements ClickCallback.Listener. The ClickCallback objects are built with this binding and
 * source ids 1 and 2, which match the two cases of _internalCallbackOnClick.
 */
public final class DeviceInfoActBinding extends DeviceInfoBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 14 and 15 in the
        // bindings array, and the constructor hands those two views to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no, 14);
        sViewsWithIds.put(R.id.c2, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at bindings[N], as the constructor's assignments
     * show. Indices 1, 14 and 15 go to the superclass instead.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Both listeners are built once in the constructor, with source ids 1 and 2. executeBindings
     * attaches them only when bit 14 (invalidate all) is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Holds the pending changes as bits, laid out in the flag mapping above executeBindings and
     * always read or written under synchronized(this). It starts at -1 (every bit set), but the
     * constructor's invalidateAll replaces that with 0x4000 before the first pass is scheduled.
     */
    private long mDirtyFlags = -1L;
    public DeviceInfoActBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which covers indices 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceInfoActBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 of onFieldChange and the
        // slot numbers passed to updateRegistration. bindings[1] becomes appCompatImageView2, the
        // view that later gets mCallback40.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag held the marker that mapBindings matched on. Clearing it leaves
        // the tag empty for the app's own use.
        this.appCompatImageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback40 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 2);
        // Must come after every view and listener is assigned, because it schedules the first
        // executeBindings pass, which uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing into them. Bit 14 alone already passes every
        // guard in executeBindings, so older bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from observable changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 1 and 2 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false, so a caller learns that this layout has no such variable, and
        // nothing is rebound.
        boolean variableSet = true;
            // 3: data, 1: act, 2: adapter
            if (3 == variableId) {
                setData((com.lantanex.openclean.deviceinfo.DeviceInfoState) variable);
            }
            else if (1 == variableId) {
                setAct((DeviceInfoAct) variable);
            }
            else if (2 == variableId) {
                setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new state before setting bit 11. Bit 11 is in every field mask, so the next pass
     * rereads all eleven observables, moves each registration to the new state's observables and
     * resubmits the core list.
     */
    public void setData(@Nullable com.lantanex.openclean.deviceinfo.DeviceInfoState Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports variable id 3 to anyone observing the binding object itself. This is separate
        // from the view update that requestRebind schedules.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 12 is in no guard of executeBindings, so a new act updates no view. It still takes
     * effect, because each click reads this.mAct at the moment of the click.
     */
    public void setAct(@Nullable com.lantanex.openclean.deviceinfo.DeviceInfoAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 13 passes only the 0x6fff, 0x6000 and 0x6840 guards. The new adapter is installed, and
     * the core list is reread and submitted to it, while the text views stay untouched.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration in executeBindings, and
        // each slot maps to a handler that sets that slot's own bit. For example, slot 1 (zRam)
        // sets 0x2; the next pass then rereads only zRam and rewrites only mboundView5. Returning
        // true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowZRamItem((State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataZRam((State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataRandomMemory((State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataPhoneName((State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataSystemStorage((State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataCpuHardware((State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataCoreList((State<List<SocCoreInfo>>) object, fieldId);
            case 7 :
                return onChangeDataInternalStorage((State<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataProcessor((State<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataCpuFrequency((State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataCpuUsage((State<java.lang.String>) object, fieldId);
        }
        // Unknown slots are ignored and trigger no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the notification for a change of the whole value, sets the bit; any other
     * field id returns false and schedules nothing. The ten handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeDataShowZRamItem(State<java.lang.Boolean> DataShowZRamItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataZRam(State<java.lang.String> DataZRam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRandomMemory(State<java.lang.String> DataRandomMemory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhoneName(State<java.lang.String> DataPhoneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSystemStorage(State<java.lang.String> DataSystemStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCpuHardware(State<java.lang.String> DataCpuHardware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCoreList(State<List<SocCoreInfo>> DataCoreList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInternalStorage(State<java.lang.String> DataInternalStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProcessor(State<java.lang.String> DataProcessor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCpuFrequency(State<java.lang.String> DataCpuFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCpuUsage(State<java.lang.String> DataCpuUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is the id each ClickCallback was built with: 1 for the listener on
     * appCompatImageView2 and 2 for the one on mboundView13. Any other id does nothing, and so
     * does a click while no act is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mAct != null
                boolean mAct1 = false;
                com.lantanex.openclean.deviceinfo.DeviceInfoAct mAct = this.mAct;

                mAct1 = (mAct) != (null);
                if (mAct1) {
                    ((mAct)).finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mAct != null
                boolean mAct1 = false;
                com.lantanex.openclean.deviceinfo.DeviceInfoAct mAct = this.mAct;

                mAct1 = (mAct) != (null);
                // The scan result screen is started from the still-running activity, with the
                // extra type set to deviceInfo. Only then is this activity finished, so this
                // screen does not stay underneath the new one.
                if (mAct1) {
                    ((mAct)).startActivity((new Intent((mAct), ScanResultActivity.class)).putExtra("type", "deviceInfo"));
                    ((mAct)).finish();
                }
                break;
            }
        }
    }
    /** flag mapping
        flag 0 (0x1L): data.showZRamItem
        flag 1 (0x2L): data.zRam
        flag 2 (0x4L): data.randomMemory
        flag 3 (0x8L): data.phoneName
        flag 4 (0x10L): data.systemStorage
        flag 5 (0x20L): data.cpuHardware
        flag 6 (0x40L): data.coreList
        flag 7 (0x80L): data.internalStorage
        flag 8 (0x100L): data.processor
        flag 9 (0x200L): data.cpuFrequency
        flag 10 (0x400L): data.cpuUsage
        flag 11 (0x800L): data
        flag 12 (0x1000L): act
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): data.showZRamItem is false
        flag 16 (0x10000L): data.showZRamItem is true
    flag mapping end*/
    @Override
    public void executeBindings() {
        // Snapshots and clears the bits in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> dataZRam = null;
        int dataShowZRamItemViewVISIBLEViewGONE = 0;
        java.lang.String dataCpuUsageGet = null;
        java.lang.String dataPhoneNameGet = null;
        // mData and mAdapter are read once into locals, so the whole pass uses one state and one
        // adapter even if a setter runs meanwhile.
        com.lantanex.openclean.deviceinfo.DeviceInfoState data = mData;
        ObservableField<java.lang.String> dataCpuHardware = null;
        java.lang.String dataSystemStorageGet = null;
        java.lang.String dataCpuHardwareGet = null;
        java.lang.String dataInternalStorageGet = null;
        ObservableField<java.lang.String> dataCpuFrequency = null;
        ObservableField<java.lang.Boolean> dataShowZRamItem = null;
        ObservableField<List<SocCoreInfo>> dataCoreList = null;
        List<SocCoreInfo> dataCoreListGet = null;
        boolean dataShowZRamItem1 = false;
        androidx.recyclerview.widget.RecyclerView.Adapter Adapter = mAdapter;
        ObservableField<java.lang.String> dataProcessor = null;
        java.lang.String dataZRamGet = null;
        ObservableField<java.lang.String> dataInternalStorage = null;
        java.lang.String dataProcessorGet = null;
        ObservableField<java.lang.String> dataSystemStorage = null;
        java.lang.String dataCpuFrequencyGet = null;
        java.lang.String dataRandomMemoryGet = null;
        ObservableField<java.lang.String> dataRandomMemory = null;
        ObservableField<java.lang.String> dataPhoneName = null;
        ObservableField<java.lang.String> dataCpuUsage = null;

        // The mask 0x6fff covers bits 0 to 11, 13 and 14: any data-related change, or a new
        // adapter, which needs the core list. Changes to act alone skip every field read.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Every field guard is 0x4800 plus that field's own bit. So bit 11 (data replaced) or
            // bit 14 (invalidate all) rereads every field, while a single observable change
            // rereads only its own field. Each later view update uses the identical mask, so a
            // local left null here is never written to a view.
            if ((dirtyFlags & 0x4801L) != 0) {

                        if (data != null) {
                            // read data.showZRamItem
                            dataShowZRamItem = data.getHasSwap();
                        }
                        // Called even when the observable is null. With data unset it clears slot
                        // 0; with a new state it moves the listener to the new observable, whose
                        // changes then arrive in onFieldChange as slot 0.
                        updateRegistration(0, dataShowZRamItem);


                        if (dataShowZRamItem != null) {
                            // read data.showZRamItem.get()
                            dataShowZRamItem1 = ViewDataBinding.safeUnbox(dataShowZRamItem.get());
                        }
                    // Bits 15 and 16 only record which branch was taken, and no guard below reads
                    // them.
                    if((dirtyFlags & 0x4801L) != 0) {
                        // safeUnbox turns a null Boolean into false, so a missing state or value
                        // hides the item. For example, data == null gives View.GONE.
                        if(dataShowZRamItem1) {
                                dirtyFlags |= 0x10000L;
                            dataShowZRamItemViewVISIBLEViewGONE = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                            dataShowZRamItemViewVISIBLEViewGONE = View.GONE;
                        }
                    }
            }
            if ((dirtyFlags & 0x4802L) != 0) {

                        if (data != null) {
                            // read data.zRam
                            dataZRam = data.getSwapUsage();
                        }
                        updateRegistration(1, dataZRam);


                        if (dataZRam != null) {
                            // read data.zRam.get()
                            dataZRamGet = dataZRam.get();
                        }
            }
            if ((dirtyFlags & 0x4804L) != 0) {

                        if (data != null) {
                            // read data.randomMemory
                            dataRandomMemory = data.getMemoryUsage();
                        }
                        updateRegistration(2, dataRandomMemory);


                        if (dataRandomMemory != null) {
                            // read data.randomMemory.get()
                            dataRandomMemoryGet = dataRandomMemory.get();
                        }
            }
            if ((dirtyFlags & 0x4808L) != 0) {

                        if (data != null) {
                            // read data.phoneName
                            dataPhoneName = data.getDeviceName();
                        }
                        updateRegistration(3, dataPhoneName);


                        if (dataPhoneName != null) {
                            // read data.phoneName.get()
                            dataPhoneNameGet = dataPhoneName.get();
                        }
            }
            if ((dirtyFlags & 0x4810L) != 0) {

                        if (data != null) {
                            // read data.systemStorage
                            dataSystemStorage = data.getSystemStorage();
                        }
                        updateRegistration(4, dataSystemStorage);


                        if (dataSystemStorage != null) {
                            // read data.systemStorage.get()
                            dataSystemStorageGet = dataSystemStorage.get();
                        }
            }
            // Besides the data and invalidate bits, this guard includes bit 13, so a newly set
            // adapter also causes the core list to be reread for the submission below.
            if ((dirtyFlags & 0x6840L) != 0) {

                        if (data != null) {
                            // read data.coreList
                            dataCoreList = data.getItems();
                        }
                        updateRegistration(6, dataCoreList);


                        if (dataCoreList != null) {
                            // read data.coreList.get()
                            dataCoreListGet = dataCoreList.get();
                        }
            }
            if ((dirtyFlags & 0x4880L) != 0) {

                        if (data != null) {
                            // read data.internalStorage
                            dataInternalStorage = data.getDataStorage();
                        }
                        updateRegistration(7, dataInternalStorage);


                        if (dataInternalStorage != null) {
                            // read data.internalStorage.get()
                            dataInternalStorageGet = dataInternalStorage.get();
                        }
            }
            if ((dirtyFlags & 0x4820L) != 0) {

                        if (data != null) {
                            // read data.cpuHardware
                            dataCpuHardware = data.getKernelVersion();
                        }
                        updateRegistration(5, dataCpuHardware);


                        if (dataCpuHardware != null) {
                            // read data.cpuHardware.get()
                            dataCpuHardwareGet = dataCpuHardware.get();
                        }
            }
            if ((dirtyFlags & 0x4900L) != 0) {

                        if (data != null) {
                            // read data.processor
                            dataProcessor = data.getCpuModel();
                        }
                        updateRegistration(8, dataProcessor);


                        if (dataProcessor != null) {
                            // read data.processor.get()
                            dataProcessorGet = dataProcessor.get();
                        }
            }
            if ((dirtyFlags & 0x4a00L) != 0) {

                        if (data != null) {
                            // read data.cpuFrequency
                            dataCpuFrequency = data.getCpuFreqRange();
                        }
                        updateRegistration(9, dataCpuFrequency);


                        if (dataCpuFrequency != null) {
                            // read data.cpuFrequency.get()
                            dataCpuFrequencyGet = dataCpuFrequency.get();
                        }
            }
            if ((dirtyFlags & 0x4c00L) != 0) {

                        if (data != null) {
                            // read data.cpuUsage
                            dataCpuUsage = data.getCpuUsage();
                        }
                        updateRegistration(10, dataCpuUsage);


                        if (dataCpuUsage != null) {
                            // read data.cpuUsage.get()
                            dataCpuUsageGet = dataCpuUsage.get();
                        }
            }
        }
        // Listeners are attached only on a full invalidate. They read mAct only when clicked, so
        // later changes to act or data need no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.appCompatImageView2.setOnClickListener(mCallback40);
            this.mboundView13.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, dataCpuUsageGet);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dataCpuFrequencyGet);
        }
        // Runs before the core-list submission, so that when both run in one pass, submitList
        // reaches the newly set adapter.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView12.setAdapter(Adapter);
        }
        // The adapter is cast to ListAdapter with no check. Any non-null adapter of another type
        // throws ClassCastException here once the core list, data or adapter changes. With no
        // adapter set, the list is dropped until the next change.
        if ((dirtyFlags & 0x6840L) != 0) {
            // hand the core list to the list adapter, if one is set
            if (this.mboundView12.getAdapter() != null) {
                ((androidx.recyclerview.widget.ListAdapter) this.mboundView12.getAdapter()).submitList(dataCoreListGet);
            }
        }
        // When data or an observable is null, the text views receive null text. For example, after
        // setData(null) each one shows no text.
        if ((dirtyFlags & 0x4808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataPhoneNameGet);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataRandomMemoryGet);
        }
        // Shows or hides the container of the zRam item; GONE also removes its space from the
        // layout.
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView4.setVisibility(dataShowZRamItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataZRamGet);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataSystemStorageGet);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataInternalStorageGet);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, dataProcessorGet);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, dataCpuHardwareGet);
        }
    }
}

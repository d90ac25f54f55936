/*
 * Turns one GroupNode into a header row's views during executeBindings, calling the node's getters
 * once per pass. setData stores the node and requests a rebind. invalidateAll does the same
 * without new data, and the constructor calls it so a first pass always runs. Nothing on the node
 * is observed, so changes to its title, size, selection or expansion appear only after setData or
 * invalidateAll is called again. Of the six bound views, five are found by layout tags and one,
 * p6, by id; the p6 view is handed to the base class as viewEmpty.
 */
package com.lantanex.openclean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.model.GroupNode;

import com.cleanmaster.open.R;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a GroupNode header: title, size text, a check icon from selected, and an arrow turned
 * by expanded. Dirty bits are 0x1 for data replaced and 0x2 for a full invalidate; 0x4/0x8 record
 * expanded and 0x10/0x20 record selected.
 */
public final class ItemGarbageFirstBinding extends HeaderItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only R.id.p6 is mapped, to slot 5; that view becomes viewEmpty and is never written while
	 * binding.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	private long mDirtyFlags = -1L;
	private final android.widget.LinearLayout mboundView0;
	private final android.widget.TextView mboundView1;
	private final androidx.appcompat.widget.AppCompatImageView mboundView2;
	private final android.widget.TextView mboundView3;

	static {
		sViewsWithIds.put(R.id.p6, 5);
	}
	public ItemGarbageFirstBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: 0 to 4 are found by layout tags and 5 by the id above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ItemGarbageFirstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 becomes checkFirst and slot 5 becomes viewEmpty; slots 0 to 3 are kept as private
		// fields.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.view.View) bindings[5]
		);
		// checkFirst was found by tag like slots 0 to 3, so its binding tag is cleared too;
		// viewEmpty, found by id, keeps its tag.
		this.checkFirst.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 3 is the id setData announces; any other id returns false with nothing changed.
		if (3 == variableId) {
			setData((GroupNode) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(GroupNode Data) {
		this.mData = Data;
		synchronized(this) {
			// ORed so that a pending 0x2 from invalidateAll is kept.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Read and cleared under one lock, so a concurrent setData lands in this pass or the
			// next.
			mDirtyFlags = 0;
		}
		java.lang.String DataSizeText = null;
		boolean javaLangObjectObjectJavaLangObjectMDataSelected = false;
		java.lang.String DataSizeTextDataSizeJavaLangObjectNull = null;
		java.lang.String DataTitle = null;
		android.graphics.drawable.Drawable checkFirstAndroidAppCompatAppCompatDrawableCheckFirstAndroidAppCompatAppCompatDrawableDataSelectedCheckFirstAndroidAppCompatAppCompatDrawableDataSelected = null;
		boolean javaLangObjectObjectJavaLangObjectMDataExpanded = false;
		GroupNode DataJavaLangObjectNullData = mData;
		// Degrees for the arrow: 180 when expanded, otherwise 0.
		int mboundView2RotationX = 0;


		// With null data, title and size stay null and selected and expanded are false, giving
		// the fo icon and the arrow at 0 degrees.
		if ((dirtyFlags & 0x3L) != 0) {


				// Each getter is called once per pass, and only when the node is non-null.
				if (DataJavaLangObjectNullData != null) {
					// read Data.sizeText
					DataSizeTextDataSizeJavaLangObjectNull = DataJavaLangObjectNullData.getSizeText();
					DataSizeText = DataSizeTextDataSizeJavaLangObjectNull;
					// read Data.title
					DataTitle = DataJavaLangObjectNullData.getTitle();
					// read Data.selected
					javaLangObjectObjectJavaLangObjectMDataSelected = DataJavaLangObjectNullData.getCheckState();
					// read Data.expanded
					javaLangObjectObjectJavaLangObjectMDataExpanded = DataJavaLangObjectNullData.isExpanded();
				}
			if((dirtyFlags & 0x3L) != 0) {
				if(javaLangObjectObjectJavaLangObjectMDataSelected) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(javaLangObjectObjectJavaLangObjectMDataExpanded) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read Data.selected ? R.drawable.fn : R.drawable.fo
				checkFirstAndroidAppCompatAppCompatDrawableCheckFirstAndroidAppCompatAppCompatDrawableDataSelectedCheckFirstAndroidAppCompatAppCompatDrawableDataSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkFirst.getContext(), javaLangObjectObjectJavaLangObjectMDataSelected ? R.drawable.fn : R.drawable.fo);
				// read javaLangObjectObjectJavaLangObjectMDataExpanded ? 180 : 0
				mboundView2RotationX = javaLangObjectObjectJavaLangObjectMDataExpanded ? 180 : 0;
		}
		// Example: a node that is selected and expanded gives drawable fn and rotation 180; one
		// that is neither selected nor expanded gives fo and 0.
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBindingAdapter.setImageDrawable(this.checkFirst, checkFirstAndroidAppCompatAppCompatDrawableCheckFirstAndroidAppCompatAppCompatDrawableDataSelectedCheckFirstAndroidAppCompatAppCompatDrawableDataSelected);
			TextViewBindingAdapter.setText(this.mboundView1, DataTitle);
			TextViewBindingAdapter.setText(this.mboundView3, DataSizeText);
			// View.setRotation arrived in API level 11, so older platforms leave the arrow
			// unrotated.
			if(ViewDataBinding.getBuildSdkInt() >= 11) {
				this.mboundView2.setRotation(mboundView2RotationX);
			}
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero local fields were passed to the base class, so no field change can trigger a
		// rebind.
		return false;
	}
}

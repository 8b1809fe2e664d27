/*
 * Maps data-binding layout ids to the generated binding classes for two layouts. A static table
 * turns each layout id into a small index, 1 or 2. getDataBinder looks up that index, checks the
 * root view's tag against the expected string and builds the matching binding. getLayoutId goes
 * the other way, from tag to layout id, and collectDependencies adds the base adapters mapper.
 */
package com.ralvenex.services.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvenex.unitecommonservicesapp.R;

import bindings.FragmentPttBinding;
import bindings.PttSessionItemBinding;

import java.util.ArrayList;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper{
	
	/**
	 * SparseIntArray.get returns 0 for a missing key, so an unregistered layout reads as index 0
	 * and counts as unknown; the indices must therefore start at 1.
	 */
	private static final SparseIntArray layoutIds;
    static {
        Integer fragmentPttLayout = R.layout.fragment_ptt;
        int fragmentPttIndex = 1;   
        android.util.SparseIntArray ids = new android.util.SparseIntArray(2);
        ids.put(fragmentPttLayout, fragmentPttIndex);
        Integer pttSessionItemLayout = R.layout.ptt_session_item;
        int pttSessionItemIndex = 2;
        ids.put(pttSessionItemLayout, pttSessionItemIndex);
        layoutIds = ids;
    }

    @Override
	public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
         
        int size = 1;
        ArrayList<DataBinderMapper> result = new java.util.ArrayList<>(size);
        
        int index = 0;
        DataBinderMapper object = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        DataBinderMapper result2 = object;
        result.add(index, result2);
        
        return result;
    }

    @Override
	public ViewDataBinding getDataBinder(DataBindingComponent component,View view, int layoutId) {
         
	        	// For example, R.layout.ptt_session_item yields 2 and selects the session-item
	        	// case, while an unregistered layout yields 0 and falls through to return null.
	        	int localizedLayoutId = layoutIds.get(layoutId);
	        	if(localizedLayoutId > 0) {
	        		Object tag = view.getTag();
	        		if(tag == null) {
	        			// A registered layout whose root view has no tag cannot be matched, so
	        			// this throws instead of returning null.
	        			throw new RuntimeException("view must have a tag");
	        		}
	        		
	        		switch(localizedLayoutId) {
	        			case 1
   							:if("layout/fragment_ptt_0".equals(tag)) {
				                    return new FragmentPttBinding(component, view);
				                }
				                // A tag mismatch means the view was not inflated from this layout.
				                throw new IllegalArgumentException("The tag for fragment_ptt is invalid. Received: " + tag);
				            case 2
				            :if("layout/ptt_session_item_0".equals(tag)) {
				                    return new PttSessionItemBinding(component, view);
				                }
				                throw new IllegalArgumentException("The tag for ptt_session_item is invalid. Received: " + tag);
				         default:break;
	        		}
	        		
	        		
	        	}
	        	
	        	return null;
    }

    @Override
	public ViewDataBinding getDataBinder(DataBindingComponent component,View[] viewArray, int layoutId) {
        if(viewArray == null || viewArray.length == 0) {
            return null;
            }
            if(layoutIds.get(layoutId) <= 0) {
                return null;
            }
            Object tagObj = viewArray[0].getTag();
            if(tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
            
            // For both registered layouts this variant returns null after its checks; only the
            // single-view method builds bindings.
            ViewDataBinding result = null;
            
            return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_ptt_0".equals(tag)) {
            return R.layout.fragment_ptt;
        }
        // Unknown tags, including null, give 0.
        return "layout/ptt_session_item_0".equals(tag) ? R.layout.ptt_session_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here; every other id maps to null.
        return localId == 0 ? "_all" : null;
    }
}

package aona.architecture.commen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module. Layouts not found here are looked up through the mappers
 * listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private final static SparseIntArray tagRequired = new SparseIntArray(0);

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for unknown ids, so the tag check only applies to layouts
        // entered in tagRequired, which starts empty.
        int tagValue =  tagRequired.get(layoutId);
        if(tagValue > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }

        int tagValue =  tagRequired.get(layoutId);
        if(tagValue > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {

        // 0 is the not-found result for both a null tag and an unknown one.
        if(tag == null) {
            return  0;
        }

        final Integer layoutId = LayoutIdHolder.layoutIds.get(tag);
        if (layoutId != null) {
            return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered; any other id gives null.
        return  BrIdHolder.brIds.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {

        ArrayList<DataBinderMapper> result = new ArrayList<>(8);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new anno.httpconnection.httpslib.DataBinderMapperImpl());
        result.add(new aona.architecture.opensource.DataBinderMapperImpl());
        result.add(new com.bravin.btoast.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());


        return result;

    }

    private static class BrIdHolder {
        static final SparseArray<String> brIds = new SparseArray<>(2);
        static {
            brIds.put(0, "_all");
        }
    }


}

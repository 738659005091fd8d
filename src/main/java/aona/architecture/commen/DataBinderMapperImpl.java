/*
 * Maps this module's four data-binding layouts to their binding classes. tagRequired turns a
 * layout resource id into a local constant. getDataBinder uses that constant and the root view's
 * tag to choose and build the binding, and getLayoutId maps a tag string back to a layout id.
 * collectDependencies names the mappers of the linked libraries, and convertBrIdToString resolves
 * variable ids through BrIdHolder.
 */
package aona.architecture.commen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.databinding.DialogSchFilterBindingImpl;
import aona.architecture.commen.databinding.ListVoiceFailBindingImpl;
import aona.architecture.commen.databinding.ListVoiceQuestionBindingImpl;
import aona.architecture.commen.databinding.ListVoiceResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local keys start at 1 because SparseIntArray.get returns 0 for an id it lacks, so 0 means
     * this mapper does not handle the layout.
     */
    private static final int LAYOUT_DIALOGSCHFILTER = 1;
    private static final int LAYOUT_LISTVOICEFAIL = 2;
    private static final int LAYOUT_LISTVOICEQUESTION = 3;
    private static final int LAYOUT_LISTVOICERESULT = 4;

    private final static SparseIntArray tagRequired = new SparseIntArray(4);
    static {
        tagRequired.put(R.layout.dialog_sch_filter, LAYOUT_DIALOGSCHFILTER);
        tagRequired.put(R.layout.list_voice_fail, LAYOUT_LISTVOICEFAIL);
        tagRequired.put(R.layout.list_voice_question, LAYOUT_LISTVOICEQUESTION);
        tagRequired.put(R.layout.list_voice_result, LAYOUT_LISTVOICERESULT);
    }

    private static class LayoutIdHolder {
        /**
         * Kept in a nested holder class so the map is only built the first time getLayoutId reads
         * it.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(4);
        static {
            layoutIds.put("layout/dialog_sch_filter_0", R.layout.dialog_sch_filter);
            layoutIds.put("layout/list_voice_fail_0", R.layout.list_voice_fail);
            layoutIds.put("layout/list_voice_question_0", R.layout.list_voice_question);
            layoutIds.put("layout/list_voice_result_0", R.layout.list_voice_result);
        }
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id missing from tagRequired gives 0, skips the tag check, matches no
        // case and returns null.
        int tagValue =  tagRequired.get(layoutId);
        // A handled layout whose root has no tag is an error, and this is checked before the tag
        // is compared.
        if(tagValue > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        final Object tag = view.getTag();
        switch (tagValue) {
            case LAYOUT_DIALOGSCHFILTER:
                // The tag must name this same layout with the _0 suffix. A handled layout carrying
                // another layout's tag throws instead of returning null.
                if ("layout/dialog_sch_filter_0".equals(tag)) {
                    return new DialogSchFilterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sch_filter is invalid. Received: " + tag);
            case LAYOUT_LISTVOICEFAIL:
                if ("layout/list_voice_fail_0".equals(tag)) {
                    return new ListVoiceFailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_voice_fail is invalid. Received: " + tag);
            case LAYOUT_LISTVOICEQUESTION:
                if ("layout/list_voice_question_0".equals(tag)) {
                    return new ListVoiceQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_voice_question is invalid. Received: " + tag);
            case LAYOUT_LISTVOICERESULT:
                if ("layout/list_voice_result_0".equals(tag)) {
                    return new ListVoiceResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_voice_result is invalid. Received: " + tag);
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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

        // A null tag, or one missing from the map, yields 0.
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
        // Ids 0 to 2 are registered; any other id gives null.
        return  BrIdHolder.brIds.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {

        // Capacity 8 matches the eight mappers added below.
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
        /**
         * Index 0 holds "_all"; ids 1 and 2 name the binding variables handler and item.
         */
        static final SparseArray<String> brIds = new SparseArray<>(3);
        static {
            brIds.put(0, "_all");
            brIds.put(1, "handler");
            brIds.put(2, "item");
        }
    }


}

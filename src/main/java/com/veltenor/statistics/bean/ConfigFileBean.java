/*
 * Holds the parsed event map as three groups: view, click and exposure. Each group is a ViewModel,
 * ClickModel or OtherModel carrying a type string and a list of entries. The three entry classes
 * have the same three string fields and differ only in the group that owns them. Every group
 * object and list starts non-null, so a map lacking a group yields an empty group with a null type
 * rather than a null reference, unless a setter is later handed null.
 */
package com.veltenor.statistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The event map of assets/smap.txt: {"view":{"type":..,"list":[{"name":..,"event_id":..}]},
 * "click":{...}, "exposure":{...}}. Each entry gets its group's type as event_category.
 */
public class ConfigFileBean {
    /**
     * Created up front so getView() returns a usable group before any setter runs; the same holds
     * for click and exposure below.
     */
    private ViewModel view = new ViewModel();
    private ClickModel click = new ClickModel();
    /**
     * The field name matches the map's "exposure" key while its type is the plainly named
     * OtherModel, so search by the key, not the type, to find it.
     */
    private OtherModel exposure = new OtherModel();

    public ViewModel getView() {
        return view;
    }

    public void setView(ViewModel view) {
        // Stores the reference as given, with no null check, so passing null here makes getView()
        // return null to callers that otherwise rely on the default group.
        this.view = view;
    }

    public ClickModel getClick() {
        return click;
    }

    public void setClick(ClickModel click) {
        this.click = click;
    }

    public OtherModel getExposure() {
        return exposure;
    }

    public void setExposure(OtherModel exposure) {
        this.exposure = exposure;
    }

    public static class ViewModel {
        private String type;
        /**
         * Starts empty so a loop over getList() runs zero times when no list was set.
         */
        private List<ViewModel.ListModel> list = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ViewModel.ListModel> getList() {
            return list;
        }

        public void setList(List<ViewModel.ListModel> list) {
            // Keeps the caller's list object itself, so later additions or removals made through
            // that reference show up here.
            this.list = list;
        }

        /**
         * One named event in the view group. name and event_id mirror the entry keys listed in the
         * class comment, and event_category stays null until setEvent_category is called.
         */
        public static class ListModel {
            private String name;
            private String event_id;
            private String event_category;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEvent_id() {
                return event_id;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public String getEvent_category() {
                return event_category;
            }

            public void setEvent_category(String event_category) {
                this.event_category = event_category;
            }
        }
    }

    /**
     * Same shape as ViewModel, but its entries are a separate ListModelX type, so lists cannot be
     * passed between the two groups.
     */
    public static class ClickModel {
        private String type;
        private List<ClickModel.ListModelX> list = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ClickModel.ListModelX> getList() {
            return list;
        }

        public void setList(List<ClickModel.ListModelX> list) {
            this.list = list;
        }

        /**
         * Field for field identical to ViewModel.ListModel; a change to one entry shape must be
         * repeated in the other two to keep the groups alike.
         */
        public static class ListModelX {
            private String name;
            private String event_id;
            private String event_category;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEvent_id() {
                return event_id;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public String getEvent_category() {
                return event_category;
            }

            public void setEvent_category(String event_category) {
                this.event_category = event_category;
            }
        }
    }

    /**
     * Backs the exposure group; type and list behave exactly as in the view and click groups.
     */
    public static class OtherModel {
        private String type;
        private List<OtherModel.ListModelXX> list = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<OtherModel.ListModelXX> getList() {
            return list;
        }

        public void setList(List<OtherModel.ListModelXX> list) {
            this.list = list;
        }

        /**
         * The third copy of the entry shape. event_category is null here too until a caller fills
         * it.
         */
        public static class ListModelXX {
            private String name;
            private String event_id;
            private String event_category;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEvent_id() {
                return event_id;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public String getEvent_category() {
                return event_category;
            }

            public void setEvent_category(String event_category) {
                this.event_category = event_category;
            }
        }
    }
}

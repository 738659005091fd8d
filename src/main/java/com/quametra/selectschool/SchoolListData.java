package com.quametra.selectschool;

import java.util.List;

/**
 * One page of schools as the school list and school search requests return it (the "data" of the
 * reply). Rows are bound by ItemSchoolListBinding and ItemSearchSchoolBinding through the getters.
 */
public class SchoolListData {
    public List<SchoolItem> sch_list;

    public List<SchoolItem> getSchoolList() {
        return sch_list;
    }

    public static class SchoolItem {
        public String sch_id;
        public String sch_name;
        public String sch_logo;
        public String location;
        public List<String> sch_tags;

        public String getSchoolId() {
            return sch_id;
        }

        public String getTitle() {
            return sch_name;
        }

        public String getSubtitle() {
            return location;
        }

        public String getLogoUrl() {
            return sch_logo;
        }

        public List<String> getTags() {
            return sch_tags;
        }
    }
}

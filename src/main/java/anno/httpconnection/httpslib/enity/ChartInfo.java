/*
 * Serializable model of chart data: one section Range, a Grade marker, a ratio-type statistic, and
 * two lists of Range entries, sch_level and ratio_type. Range and Grade both place their points
 * through the static Axis, which pairs a float abscissa with display text. Range also carries a
 * target height and a volatile current height, so a curHeight written by one thread is visible to
 * another reading it. Every member is read and written through getters and setters with no checks.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class ChartInfo implements Serializable {
    private Grade grade;
    private Range section;
    private RatioTypeStat ratio_stat;
    private List<Range> sch_level;
    private List<Range> ratio_type;
    public RatioTypeStat getRatio_stat() {
        return ratio_stat;
    }

    public void setRatio_stat(RatioTypeStat ratio_stat) {
        this.ratio_stat = ratio_stat;
    }

    public Grade getGrade() {
        return grade;
    }

    public void setGrade(Grade grade) {
        this.grade = grade;
    }

    public List<Range> getRatio_type() {
        return ratio_type;
    }

    public void setRatio_type(List<Range> ratio_type) {
        this.ratio_type = ratio_type;
    }

    public Range getSection() {
        return section;
    }

    public void setSection(Range section) {
        this.section = section;
    }

    public List<Range> getSch_level() {
        return sch_level;
    }

    public void setSch_level(List<Range> sch_level) {
        this.sch_level = sch_level;
    }

    @Override
    public String toString() {
        // ratio_stat is left out of this text; section, grade and both lists are printed through
        // their own toString.
        return "ChartInfo{" +
                "section=" + section +
                ", grade=" + grade +
                ", sch_level=" + sch_level +
                ", ratio_type=" + ratio_type +
                '}';
    }


    /**
     * Non-static inner class, so each instance is tied to an enclosing ChartInfo; it describes one
     * span with a tag, an int ratio type, left and right Axis bounds, an extra Axis, a level and
     * two heights.
     */
    public class Range implements Serializable {
        private String tag;
        private int ratio_type;
        private Axis left;
        private Axis right;
        private Axis extra;
        private float height;
        private int level;
        private volatile float curHeight;

        public Axis getExtra() {
            return extra;
        }

        public void setExtra(Axis extra) {
            this.extra = extra;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public float getCurHeight() {
            return curHeight;
        }

        public void setCurHeight(float curHeight) {
            this.curHeight = curHeight;
        }

        @Override
        public String toString() {
            // Calls toString on left and right directly, so both must be set before printing or a
            // NullPointerException is thrown; extra and curHeight do not appear in the text.
            return "Range{" +
                    "tag='" + tag + '\'' +
                    ", ratio_type=" + ratio_type +
                    ", left=" + left.toString() +
                    ", right=" + right.toString() +
                    ", height=" + height +
                    ", level=" + level +
                    '}';
        }

        /**
         * getId and setId are aliases for level and touch the same field, so setId(3) makes
         * getLevel() return 3.
         */
        public int getId() {
            return level;
        }

        public void setId(int id) {
            this.level = id;
        }

        public String getTag() {
            return tag;
        }

        public int getRatio_type() {
            return ratio_type;
        }

        public void setRatio_type(int ratio_type) {
            this.ratio_type = ratio_type;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Axis getLeft() {
            return left;
        }

        public void setLeft(Axis left) {
            this.left = left;
        }

        public Axis getRight() {
            return right;
        }

        public void setRight(Axis right) {
            this.right = right;
        }
    }

    /**
     * Non-static inner class that wraps a single Axis, grade_dot.
     */
    public class Grade implements Serializable {
        private Axis grade_dot;

        public Axis getGrade_dot() {
            return grade_dot;
        }

        public void setGrade_dot(Axis grade_dot) {
            this.grade_dot = grade_dot;
        }

        @Override
        public String toString() {
            // grade_dot must be non-null here, since its toString is called directly.
            return "Grade{" +
                    "grade_dot=" + grade_dot.toString() +
                    '}';
        }
    }

    /**
     * A point on the horizontal axis with the text shown for it; display may be null and then
     * prints as null. Static: it is parsed inside a Range or a Grade, which a ChartInfo-bound
     * inner class could not be created from.
     */
    public static class Axis implements Serializable {
        private float abscissa;
        private String display;

        @Override
        public String toString() {
            return "Axis{" +
                    "abscissa=" + abscissa +
                    ", display='" + display + '\'' +
                    '}';
        }

        public float getAbscissa() {
            return abscissa;
        }

        public void setAbscissa(float abscissa) {
            this.abscissa = abscissa;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }
    }

    /**
     * Non-static inner class holding a total, a resp_index and per-ratio-type counts; its fields
     * are package-private, so code in this package can also read them without the getters.
     */
    public class RatioTypeStat implements Serializable {
        int resp_index;
        int total;
        List<RatioTypeList> ratio_type_list;

        /**
         * One count for one ratio type; being non-static, each entry is bound to an enclosing
         * RatioTypeStat instance.
         */
        public class RatioTypeList implements Serializable {
            int ratio_type;
            int count;
            public int getRatio_type() {
                return ratio_type;
            }

            public void setRatio_type(int ratio_type) {
                this.ratio_type = ratio_type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

        }

        public int getResp_index() {
            return resp_index;
        }

        public void setResp_index(int resp_index) {
            this.resp_index = resp_index;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RatioTypeList> getRatio_type_list() {
            return ratio_type_list;
        }

        public void setRatio_type_list(List<RatioTypeList> ratio_type_list) {
            this.ratio_type_list = ratio_type_list;
        }
    }
}
